/*
 * Print options read by Gson. The hide flags control which document sections are left out; docType
 * and docLanguage are integer codes whose meanings are not defined in this class.
 */
package be.jaltetec.kraken.objects.print

import com.google.gson.annotations.SerializedName

data class PrintPropertiesDTO(
		@SerializedName("HideParts")
		val hideParts : Boolean,
		@SerializedName("HideDetails")
		val hideDetails : Boolean,
		@SerializedName("HideTotalPrices")
		val hideTotalPrices : Boolean,
		@SerializedName("Title")
		val title : String?,
		@SerializedName("FooterText")
		val footer: String?,
		@SerializedName("DocType")
		val docType: Int,
		@SerializedName("DocLanguage")
		val docLanguage: Int,
		@SerializedName("HideSaldoOpenstaand")
		val hideOutstandingBalance: Boolean
)
