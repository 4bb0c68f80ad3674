/*
 * The JSON keys Id, LanguageNr, Label and RealmId map onto the ICustomConfigLanguage fields.
 * Numbers start at 0 and the label starts null until Gson sets them.
 */
package be.jaltetec.kraken.objects.cc

import com.google.gson.annotations.SerializedName

/**
 * One translated label of a custom list entry.
 */
open class CustomListDetailLanguage : ICustomConfigLanguage {
	@SerializedName("Id")
	override var id:Int = 0

	@SerializedName("LanguageNr")
	override var languageNumber:Int = 0

	@SerializedName("Label")
	override var label:String? = null

	@SerializedName("RealmId")
	override var realmId:Long = 0
}
