/*
 * A part group that also serves as an autocomplete entry, filtering and displaying itself by its
 * description.
 */
package be.jaltetec.kraken.objects.parts

import be.jaltetec.core.autocomplete.AutoCompleteEntity
import be.jaltetec.kraken.objects.Timestamp
import com.google.gson.annotations.SerializedName

data class Group(
        @SerializedName("Nr") var number: Int,
        @SerializedName("Description") var description: String?,
        /**
         * Id of the part the group is created for
         */
        var partId: Long
) : Timestamp(), AutoCompleteEntity {

    /**
     * Builds a new instance from the three constructor properties of the given group.
     */
    constructor(copy: Group) : this(copy.number, copy.description, copy.partId)

    /**
     * Queries of two characters or fewer never match; longer ones match a case-insensitive
     * substring, so "bolt" matches "Hex Bolts", and a null description never matches.
     */
    override fun filter(query: String): Boolean {
        return if (query.length <= 2) {
            false
        } else {
            description?.contains(query, true) ?: false
        }
    }
    /**
     * A null description displays as an empty string.
     */
    override fun getDisplayValue(): String {
        return description ?: ""
    }
    override fun toString(): String {
        return description ?: ""
    }
}
