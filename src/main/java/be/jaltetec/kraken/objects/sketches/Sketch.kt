/*
 * Room entity storing a sketch's description and drawing text, keyed by GroupId plus
 * GroupRecIdMobile, with timestamps inherited from TimestampHolder.
 */
package be.jaltetec.kraken.objects.sketches

import androidx.room.ColumnInfo
import androidx.room.Entity
import be.jaltetec.kraken.objects.TimestampHolder
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Sketch", primaryKeys = ["GroupId", "GroupRecIdMobile"])
data class Sketch(
    @ColumnInfo var description: String? = null,
    @ColumnInfo var drawing: String? = null,
    @SerializedName("GroupId") @ColumnInfo var groupId: Int = 0,
    @SerializedName("GroupRecId") @ColumnInfo var groupRecId: Int = 0,
    @ColumnInfo var groupRecIdMobile: Long = 0
) : TimestampHolder()
