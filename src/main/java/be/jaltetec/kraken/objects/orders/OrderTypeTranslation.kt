/*
 * One language's description of an order type; OrderType.toString picks the entry whose
 * languageNumber matches the default locale.
 */
package be.jaltetec.kraken.objects.orders

import com.google.gson.annotations.SerializedName

data class OrderTypeTranslation(
        @SerializedName("Id") val id: Int,
        @SerializedName("TaalNr") val languageNumber: Int,
        @SerializedName("TypeNr") val typeNumber: Int,
        @SerializedName("Omschrijving") val description: String
)
