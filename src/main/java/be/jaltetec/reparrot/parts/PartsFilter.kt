/*
 * Holds the criteria for a parts search, with the annotated fields written by Gson under the
 * PascalCase names shown. clear() resets only text, group, min, max and sortType, leaving the
 * group ids, lastNumber, recursive and the display flags unchanged.
 */
package be.jaltetec.reparrot.parts

import be.jaltetec.core.extensions.isNotNullOrBlank

import com.google.gson.annotations.SerializedName

data class PartsFilter(
            @SerializedName("GroupId")
            var groupId: Int = 0,
            @SerializedName("GroupRecId")
            var groupRecId: Int = 0,
            @SerializedName("LastNr")
            var lastNumber: Int = 0,
            @SerializedName("Recursive")
            var recursive: MutableList<String> = ArrayList(),

            var text: String? = null,
            var group: String? = null,
            var min: Double? = null,
            var max: Double? = null,
            var sortType: PartsFilterSort? = null,
            var showCategoryName: Boolean? = false,
            var showFirstLetter: Boolean? = false) {

    enum class PartsFilterSort {
        PRICE_ASC, PRICE_DESC,
        DESCRIPTION_ASC, DESCRIPTION_DESC,
        CATEGORY_ASC, CATEGORY_DESC
    }

    fun clear() {
        text = null
        group = null
        min = null
        max = null
        sortType = null
    }

    /**
     * sortType is not checked here, so a filter with only a sort order set counts as not filled.
     */
    fun isFilled() = text.isNotNullOrBlank() || group.isNotNullOrBlank() || min != null || max != null
}
