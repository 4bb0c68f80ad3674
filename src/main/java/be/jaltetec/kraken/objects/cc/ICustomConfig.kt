/*
 * Defines a configuration contract whose default members pick a display label from the device
 * locale and check that every mandatory detail has a value.
 */
package be.jaltetec.kraken.objects.cc

import java.util.Date
import java.util.Locale

interface ICustomConfig {
	var authKey:String?
	var description:String
	var details:List<CustomConfigDetail>
	var entityId:Int
	var entityTypeId:Int
	/**
	 * Under a French locale, language is 2, so the first label with languageNumber 2 is used, else
	 * description.
	 */
	val label:String get() = labels.firstOrNull { it.languageNumber==language }?.label ?: description
	var labels:List<CustomConfigLanguage>
	val language:Int
		get() {
			// 1: Dutch / 2: French / 3: German / 4: English
			return when(Locale.getDefault().language.lowercase(Locale.ENGLISH)) {
				"en" -> 4
				"de" -> 3
				"nl" -> 1
				"fr" -> 2
				else -> 0
			}
		}

	var number:Int
	var orderId:Long
	var originalNumber:Int
	var realmId:Long
	var savedDate:Date?
	var sequenceNumber:Int
	var type:Int
	val isComplete:Boolean
		get() {
			if(details.firstOrNull{ it.mandatory>0 }==null) return true
			// Probe details count as filled through rawContent, others through input; blank
			// strings count as empty.
			details.forEach {
				if(it.inputType!=CustomConfigDetail.PROBE) {

					if(it.mandatory>0 && it.input.isNullOrBlank()) return false

				} else {

					if(it.mandatory>0 && it.rawContent.isNullOrBlank()) return false

				}
			}
			return true
		}

}
