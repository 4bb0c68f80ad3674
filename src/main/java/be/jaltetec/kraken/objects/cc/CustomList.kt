package be.jaltetec.kraken.objects.cc

import com.google.gson.annotations.SerializedName

/**
 * The list of choices behind a custom config detail whose input type is 1000 or above.
 */
open class CustomList : ICustomList {
	@SerializedName("Nr")
	override var number:Int = 0

	@SerializedName("AuthKey")
	override var authKey:String? = null

	@SerializedName("Description")
	override var description:String? = null

	@SerializedName("Details")
	override var details:List<CustomListDetail>? = null

	@SerializedName("RealmId")
	override var realmId:Long = 0
}
