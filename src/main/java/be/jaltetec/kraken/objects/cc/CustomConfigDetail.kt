/*
 * Models one field of a configuration: its input type, mandatory flag, labels and a value kept as
 * a single string. Typed accessors turn that string into numbers, dates, date-times or integer
 * flags and back. Each setter writes only when inputType matches its own type, so inputType must
 * be assigned first. Probe values go to rawContent instead of input.
 */
package be.jaltetec.kraken.objects.cc

import be.jaltetec.core.extensions.toDate
import be.jaltetec.core.extensions.toString

import com.google.gson.annotations.SerializedName

import java.util.Date

open class CustomConfigDetail : ICustomConfigDetail {
	override var check:Boolean = false

	@SerializedName("CustomConfigNr")
	override var customConfigNumber:Int = 0

	override var customConfigRealmId:Long = 0

	@SerializedName("CustomList")
	override var customList:CustomList? = null

	@SerializedName("Label")
	override var defaultLabel:String? = null

	@SerializedName("ExternalValue")
	override
	/**
	 * Gson fills the backing field by reflection, so JSON values bypass this setter even for
	 * probes.
	 */
	var input:String? = null
		set(value) {
			// For a probe, input itself keeps its previous value and only rawContent changes.
			if(inputType==PROBE) {
				rawContent = value
			} else {
				field = value
			}
		}   // The value

	@SerializedName("ExternalNr")
	override var inputCustomListNumber:Int = 0

	@SerializedName("InputNr")
	override var inputType:Int = 0   // 2: Text / 3: Number / 4: Boolean / 5: DateTime / 6: Date

	@SerializedName("InternalField")
	override var internalField:String? = null

	@SerializedName("Mandatory")
	override var mandatory:Int = 0

	@SerializedName("Nr")
	override var number:Int = 0

	@SerializedName("RawContent")
	override var rawContent:String? = null

	@SerializedName("RealmId")
	override var realmId:Long = 0

	@SerializedName("SequenceNr")
	override var sequenceNumber:Int = 0

	@SerializedName("OriginalDetailNr")
	override var originalDetailNumber:Int = number

	@SerializedName("Labels")
	override var labels:List<CustomConfigDetailLanguage> = ArrayList()

	override var inputSpinner:String?
		get() = input
		set(value) {
			// Spinner writes are accepted only for types 1000 and above, outside the range of the
			// constants below.
			if(inputType>=1000) {
				input = value
			}
		}

	override var inputNumber:String?
		get() = input
		set(value) {
			if(inputType in 3..3) {
				input = value
			}
		}

	override var inputText:String?
		get() = input
		set(value) {
			if(inputType in 2..2) {
				input = value
			}
		}


	override var inputDate:Date?
		get() = input.toDate("yyyyMMdd")
		set(value) {
			if(inputType in 6..6) {
				input = value.toString("yyyyMMdd")
			}
		}


	override var inputDateTime:Date?
		get() {
			return input.toDate("yyyyMMddHHmmss")
		}
		set(value) {
			if(inputType in 5..5) {
				input = value.toString("yyyyMMddHHmmss")
			}
		}

	override var inputBoolean:Int
		get() {
			// Yields 1 or 2 only for the exact strings "1" or "2"; anything else, such as "true"
			// or null, reads as 0.
			return if(input=="1" || input=="2") input?.toInt() ?: 0 else 0
		}
		set(value) {
			if(inputType in 4..4) {
				// Any Int is stored, but values other than 1 or 2 read back as 0.
				input = value.toString()
			}
		}

	companion object {
		/**
		 * No typed setter accepts TITLE, SIGNATURE or PHOTO.
		 */
		const val NUMBER:Int = 3
		const val TEXT:Int = 2
		const val BOOLEAN:Int = 4
		const val DATETIME:Int = 5
		const val DATE:Int = 6
		const val SIGNATURE:Int = 7
		const val PHOTO:Int = 8
		const val PROBE:Int = 9
		const val TITLE:Int = 1
	}
}
