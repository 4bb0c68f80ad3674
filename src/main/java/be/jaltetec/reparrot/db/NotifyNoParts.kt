/*
 * Reports no results by invoking the callback with an empty list.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.parts.Part

internal fun notifyNoParts(foundParts: (parts: List<Part>) -> Unit){
    foundParts(mutableListOf())
}
