/*
 * Room entity for recovery actions in the Recoveries table. It records the source location number,
 * 0 if none is given, and its type defaults to Action.RECOVERY, which is 6.
 */
package be.jaltetec.kraken.objects.actions

import androidx.room.Entity

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.stock.StockPart

import com.google.gson.annotations.SerializedName

@Entity(tableName = "Recoveries")
class Recovery(@SerializedName("FromLocationNr") var fromLocationNumber: Int = 0,
               stockParts: MutableList<StockPart> = mutableListOf(),
               remark: String? = null,
               uuid: String = "",
               timestamp: Timestamp = Timestamp(),
               type: Int = 6) : Action(stockParts, remark, timestamp, uuid, type = type)
