/*
 * Passes the received parts unchanged to the foundParts callback.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.parts.Part

internal fun notifyFoundParts(
    foundParts: (found: List<Part>) -> Unit,
    receivedParts: List<Part>
) {
    foundParts(receivedParts)
}
