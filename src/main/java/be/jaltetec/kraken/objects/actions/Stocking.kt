/*
 * Stocking action carrying a freeScan flag, passing false and a default type of 3 to Action.
 */
package be.jaltetec.kraken.objects.actions

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.stock.StockPart

/**
 * Keep type 3, which StockingDao.get filters on.
 */
class Stocking(
    var freeScan: Boolean = false,
    stockParts: MutableList<StockPart> = mutableListOf(),
    remark: String? = null,
    uuid: String = "",
    timestamp: Timestamp = Timestamp(),
    type : Int = 3
) : Action(
    stockParts,
    remark,
    timestamp,
    uuid,
    false,
    type
)
