/*
 * Holds a two-by-two grid of nullable text cells, each mapped by Gson to a key naming its column
 * and row.
 */
package be.jaltetec.kraken.objects.briefcases

import com.google.gson.annotations.SerializedName

open class Overview(
	@SerializedName("K1R1")
	var column1Row1: String?,
	@SerializedName("K2R1")
	var column2Row1: String?,
	@SerializedName("K1R2")
	var column1Row2: String?,
	@SerializedName("K2R2")
	var column2Row2: String?
) {
}
