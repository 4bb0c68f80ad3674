/*
 * Pairs the JSON CountryIso value, exposed as language, with a description.
 */
package be.jaltetec.kraken.objects.documents

import com.google.gson.annotations.SerializedName

data class TypeText
(
    @SerializedName("CountryIso") val language: String,
    @SerializedName("Description") val description: String
)
