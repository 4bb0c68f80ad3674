/*
 * Gson-mapped holder of three optional numbers; each defaults to null when absent.
 */
package be.jaltetec.kraken.objects.documents

import com.google.gson.annotations.SerializedName

data class TreeRoot
(
		@SerializedName("DocNr") val documentNumber : Int? = null,
		@SerializedName("ActionNr") val actionNumber : Int? = null,
		@SerializedName("StocklineNr") val stockLineNumber : Int? = null
)
