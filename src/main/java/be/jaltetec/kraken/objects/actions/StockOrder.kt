/*
 * Stock order action that adds a supplier number and passes a fixed false and a default type of 5
 * to Action.
 */
package be.jaltetec.kraken.objects.actions

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.stock.StockPart
import com.google.gson.annotations.SerializedName

/**
 * SupplierNr is the JSON key Gson uses; keep type 5, which StockOrderDao.get filters on.
 */
class StockOrder(
    @SerializedName("SupplierNr") var supplierNumber: Int = 0,
    stockParts: MutableList<StockPart> = mutableListOf(),
    remark: String? = null,
    uuid: String = "",
    timestamp: Timestamp = Timestamp(),
    type : Int = 5
) : Action(
    stockParts,
    remark,
    timestamp,
    uuid,
    false,
    type
)
