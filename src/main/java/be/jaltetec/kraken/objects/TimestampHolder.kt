/*
 * Lets an entity keep its audit fields as flat Room columns while Gson sees them as a nested
 * Timestamp object. exportTimestamp copies the columns into the nested object, and importTimestamp
 * copies them back.
 */
package be.jaltetec.kraken.objects

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

abstract class TimestampHolder : Timestamp() {
        @Ignore
        @SerializedName("Timestamp")
        open var timestamp: Timestamp? = null
                get() {
                        // Created lazily so this getter never returns null; importing from an
                        // empty Timestamp copies nulls into the columns.
                        if (field == null) field = Timestamp()
                        return field
                }

        fun exportTimestamp() {
                val time = Timestamp()
                time.creationName = creationName
                time.creationDate = creationDate
                time.modificationName = modificationName
                time.modificationDate = modificationDate
                timestamp = time
        }

        fun importTimestamp() {
                creationName = timestamp?.creationName
                creationDate = timestamp?.creationDate
                modificationName = timestamp?.modificationName
                modificationDate = timestamp?.modificationDate
        }
}
