/*
 * Room entity for stock counts in the Countings table; it adds no fields to Action and its type
 * defaults to Action.COUNT, which is 4.
 */
package be.jaltetec.kraken.objects.actions

import androidx.room.Entity

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.stock.StockPart

@Entity(tableName = "Countings")
class StockCount(stockParts: MutableList<StockPart> = mutableListOf(),
                 remark: String? = null,
                 uuid: String = "",
                 timestamp: Timestamp = Timestamp(),
                 type: Int = 4) : Action(stockParts, remark, timestamp, uuid, type = type)
