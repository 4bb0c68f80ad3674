/*
 * Holds one stock line for a part, with Gson names mapping the JSON keys and a local scan status,
 * parent action id and button-visibility flag. Because partNumber defaults from part, passing part
 * alone fills the number (part number 42 gives partNumber 42; no part gives 0).
 */
package be.jaltetec.kraken.objects.stock

import be.jaltetec.core.annotations.Exclude
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.parts.Part

import com.google.gson.annotations.SerializedName

/**
 * The partNumber default is read only once, at construction, so later reassigning part leaves
 * partNumber unchanged.
 */
data class StockPart(
        @Exclude var part: Part? = null,
        @SerializedName("PartNr")   var partNumber: Int = part?.number ?: 0,
        @SerializedName("Amount")   var amount: Int=0,
        @SerializedName("CurrentStock") var currentStockAmount: Int? = null,
        @SerializedName("LocationNr") var locationNumber: Int = 0,
        var documentNumber: Int = 0,
        @SerializedName("SupplierNr") var supplierNumber: Int = 0,


        @SerializedName("Remark") var remark: String? = null,
        @Exclude var status: ScanStatus = ScanStatus.IDLE,

        @Exclude var parts: List<Part>? = null,
        @Exclude var uuid: String = "",
        @Exclude var type: Int = 0,
        @Exclude var actionUUID: String? = null,
        var showButtons: Boolean = true) : TimestampHolder()
