/*
 * A Document whose parts start as a new, empty mutable list.
 */
package be.jaltetec.kraken.objects.documents

import be.jaltetec.kraken.objects.parts.Part

data class DocumentsWithStuff (
    override var parts:MutableList<Part> = arrayListOf(),
) : Document()
