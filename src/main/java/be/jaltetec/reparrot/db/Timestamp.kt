/*
 * Base fields for stored records: a primary key plus creation and modification names and dates,
 * where setting a name also stamps the matching date.
 */
package be.jaltetec.reparrot.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

open class Timestamp {

    @PrimaryKey
    @SerializedName("MobileId")
    var mobileId = 0L

    @ColumnInfo(name = "creation_name")
    @SerializedName("Cdcr")
    var creationName: String? = null
        set(value) {
            field = value
            // Setting creationName also sets modificationName, whose own setter stamps
            // modificationDate, so both dates become the current time.
            this.modificationName = value
            this.creationDate = Date()
        }
    @ColumnInfo(name = "creation_date")
    @SerializedName("Cd")
    var creationDate: Date? = null
    @ColumnInfo(name = "modification_name")
    @SerializedName("Lmcr")
    var modificationName: String? = null
        set(value) {
            field = value
            this.modificationDate = Date()
        }
    @ColumnInfo(name = "modification_date")
    @SerializedName("Lm")
    var modificationDate: Date? = null

}
