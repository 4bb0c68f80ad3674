package be.jaltetec.kraken.objects.parts

import com.google.gson.annotations.SerializedName

/**
 * The wholesaler's side of a part; alias is the wholesaler's own name for it.
 */
data class PartWholeSale(
        @SerializedName("Alias") var alias: String?
)
