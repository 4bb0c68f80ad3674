/*
 * Pairs a part number, which may be null, with its document status.
 */
package be.jaltetec.kraken.objects.parts

import com.google.gson.annotations.SerializedName

data class PartDocuments(
    @SerializedName("PartNr")
    val partNumber: Int?,
    @SerializedName("DocumentStatus")
    val status: DocumentStatus
)
