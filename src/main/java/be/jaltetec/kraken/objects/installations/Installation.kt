/*
 * Open base model for an installation record that Gson reads and writes under the JSON keys in its
 * annotations; InstallationDto extends it.
 */
package be.jaltetec.kraken.objects.installations

import com.google.gson.annotations.SerializedName

/**
 * Only number, typeNumber and active are non-nullable; the other seven values may be null.
 */
open class Installation
(
		@SerializedName("Nr") val number : Int,
		@SerializedName("Omschrijving") val description : String?,
		@SerializedName("Merk") val brand : String?,
		@SerializedName("Type") val type : String?,
		@SerializedName("Serienr") val serialNumber : String?,
		@SerializedName("Bouwjaar") val fabricationYear : String?,
		@SerializedName("ExternalNr") val externalNumber : String?,
		@SerializedName("Opmerking") val remark : String?,
		@SerializedName("TypeNr") val typeNumber : Int,
		@SerializedName("Actief") val active : Boolean
)
