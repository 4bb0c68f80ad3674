/*
 * Records who created and last modified a row and when, mapped both to Room columns and to Gson
 * keys. Setting a name through its setter also stamps the matching date with the current time.
 * Setting the creation name also sets the modification name, so the order of assignments decides
 * which values survive.
 */
package be.jaltetec.kraken.objects

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import be.jaltetec.core.annotations.Exclude

import com.google.gson.annotations.SerializedName

import java.util.Date

open class Timestamp {

        @ColumnInfo(name = "creation_name")
        @SerializedName("Cdcr")
        var creationName: String? = null
                set(value) {
                        field = value
                        // This assignment runs the modificationName setter, so modificationDate is
                        // stamped as well.
                        modificationName = value
                        creationDate = Date()
                }

        @ColumnInfo(name = "creation_date")
        @SerializedName("Cd")
        var creationDate: Date? = null


        @ColumnInfo(name = "modification_name")
        @SerializedName("Lmcr")
        var modificationName: String? = null
                set(value) {
                        field = value
                        modificationDate = Date()
                }

        @ColumnInfo(name = "modification_date")
        @SerializedName("Lm")
        var modificationDate: Date? = null

        @Exclude
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "mobile_id")
        @SerializedName("MobileId") var mobileId: Long = 0

        companion object {
                /**
                 * All four fields end with the given name and the current time, because setting
                 * creationName last runs both setters again and overwrites the earlier
                 * assignments.
                 */
                fun create(name: String?): Timestamp {
                        val result = Timestamp()
                        result.modificationDate = Date()
                        result.modificationName = name
                        result.creationDate = Date()
                        result.creationName = name
                        return result
                }
        }
}
