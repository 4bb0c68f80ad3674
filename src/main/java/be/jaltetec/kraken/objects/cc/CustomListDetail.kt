/*
 * Holds one entry of a custom list, mapped by Gson, with its labels in a typed list that the
 * interface accessors do not expose.
 */
package be.jaltetec.kraken.objects.cc

import com.google.gson.annotations.SerializedName

open class CustomListDetail : ICustomListDetail {
	@SerializedName("CustomListNr")
	override var customListNumber:Int = 0

	@SerializedName("Label")
	override var label:String? = null

	@SerializedName("Nr")
	override var number:Int = 0

	@SerializedName("RealmId")
	override var realmId:Long = 0

	@SerializedName("SequenceNr")
	override var sequenceNumber:Int = 0

	@SerializedName("Labels")
	var labels:List<CustomListDetailLanguage> = ArrayList()

	/**
	 * Returns a new empty list whatever labels contains.
	 */
	override fun getILabels():List<ICustomConfigLanguage> {
		return ArrayList()
	}

	override fun setILabels(value:List<ICustomConfigLanguage>) {
		// Ignored: labels are kept in the typed list
	}
}
