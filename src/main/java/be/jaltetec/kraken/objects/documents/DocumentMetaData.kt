/*
 * Holds one description string, read from the JSON key "a".
 */
package be.jaltetec.kraken.objects.documents

import com.google.gson.annotations.SerializedName

data class DocumentMetaData(
        @SerializedName("a")
        val description: String
)
