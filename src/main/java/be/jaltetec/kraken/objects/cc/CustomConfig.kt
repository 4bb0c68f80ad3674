/*
 * Holds one Gson-mapped configuration record: its identity keys, a description, and the detail
 * rows and per-language labels from which ICustomConfig picks a display label and judges
 * completeness.
 */
package be.jaltetec.kraken.objects.cc

import com.google.gson.annotations.SerializedName

import java.util.Date

open class CustomConfig : ICustomConfig {

	@SerializedName("AuthKey")
	override var authKey:String? = null

	@SerializedName("EntityId")
	override var entityId:Int = 0

	@SerializedName("EntityTypeId")
	override var entityTypeId:Int = 0

	@SerializedName("Nr")
	override var number:Int = 0

	override var orderId:Long = 0

	@SerializedName("RealmId")
	override var realmId:Long = 0

	override var savedDate:Date? = null

	@SerializedName("SequenceNr")
	override var sequenceNumber:Int = 0

	@SerializedName("TypeNr")
	override var type:Int = 0

	/**
	 * Takes number's value at construction, when number is still 0, so it does not track later
	 * changes to number.
	 */
	@SerializedName("OriginalCustomConfigNr")
	override var originalNumber:Int = number

	@SerializedName("Description")
	override var description:String = ""

	@SerializedName("Details")
	override var details:List<CustomConfigDetail> = ArrayList()

	@SerializedName("Labels")
	override var labels:List<CustomConfigLanguage> = ArrayList()
}
