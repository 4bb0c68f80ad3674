/*
 * Room entity for moves between two locations, stored in the Mutations table. Room ignores the
 * Location objects, so only their numbers are persisted.
 */
package be.jaltetec.kraken.objects.actions

import androidx.room.Entity
import androidx.room.Ignore

import be.jaltetec.core.annotations.Exclude
import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.stock.StockPart

import com.google.gson.annotations.SerializedName

@Entity(tableName = "Mutations")
class Mutation(@Exclude @Ignore @SerializedName("FromLocation") var locationFrom: Location? = null,
               @SerializedName("FromLocationNr") var locationFromNumber: Int = locationFrom?.number ?: 0,
               @Exclude @Ignore @SerializedName("ToLocation") var locationTo: Location? = null,
               @SerializedName("ToLocationNr") var locationToNumber: Int = locationTo?.number ?: 0,
               stockParts: MutableList<StockPart> = mutableListOf(),
               remark: String? = null,
               uuid: String = "",
               timestamp: Timestamp = Timestamp(),
               type: Int = 2) : Action(stockParts, remark, timestamp, uuid, type = type)
