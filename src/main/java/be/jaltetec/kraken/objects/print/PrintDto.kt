/*
 * Print request sent to or read from the server with Gson, holding print options, a JSON payload
 * and a document number.
 */
package be.jaltetec.kraken.objects.print

import com.google.gson.annotations.SerializedName

data class PrintDto(
		@SerializedName("PrintPropertiesDto")
		val dtoProperties: PrintPropertiesDTO?,
		@SerializedName("Json")
		val json: String? = null,
		@SerializedName("DocNr")
		val documentNumber: Int? = null
	)
