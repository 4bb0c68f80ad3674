/*
 * Query filter for installations that Gson turns into JSON under the annotated keys; every
 * parameter has a default, so callers can pass only the criteria they need as named arguments.
 */
package be.jaltetec.kraken.objects.installations

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin also gives this class a no-argument constructor.
 */
data class InstallationFilter
(
		@SerializedName("AdresNr") val addressNumber : Int? = null,
		@SerializedName("KlantNr") val clientNumber : Int? = null,
		@SerializedName("FromMobile") val fromMobile : Boolean = true,
		@SerializedName("Actief") val active : Boolean = true,
		@SerializedName("Limit") val limit : Int = 0,
		@SerializedName("DbOrderByDesc") val orderByDB : String = "m.tmNr",
		@SerializedName("ListOrderByDesc") val orderByList : String = "Nr",
		@SerializedName("Omschrijving") val description : String? = null,
		@SerializedName("Region") val region : String? = null,
		@SerializedName("Merk") val brand : String? = null,
		@SerializedName("Bouwjaar") val constructionYear : String? = null,
		@SerializedName("Serienr") val serialNumber : String? = null,
		@SerializedName("Type") val type : String? = null,
		@SerializedName("TypeGroupNr") val installTypeGroup : Int? = null,
		@SerializedName("WerfGemeente") val city : String? = null,
		@SerializedName("WerfPostcode") val postalCode : String? = null
)
