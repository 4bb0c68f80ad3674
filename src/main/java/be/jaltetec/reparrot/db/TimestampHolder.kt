package be.jaltetec.reparrot.db

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

abstract class TimestampHolder: Timestamp() {

    /**
     * Room does not store this field; only the flat columns inherited from Timestamp are
     * persisted.
     */
    @Ignore
    @SerializedName("Timestamp")
    var timestamp: Timestamp? = null

    /**
     * Copies the creation and modification data of this object into a
     * separate Timestamp object, which is serialized under "Timestamp".
     */
    fun exportTimestamp() {
        // Each date is assigned after its name, because the name setters overwrite the dates with
        // the current time.
        val time = Timestamp()
        time.creationName = this.creationName
        time.creationDate = this.creationDate
        time.modificationName = this.modificationName
        time.modificationDate = this.modificationDate
        this.timestamp = time
    }

    /**
     * If timestamp is null, all four fields end up null. Lines 202 and 204 overwrite the dates
     * stamped by the name setters, so this order must be kept.
     */
    fun importTimestamp(){
        this.creationName = this.timestamp?.creationName
        this.creationDate = this.timestamp?.creationDate
        this.modificationName = this.timestamp?.modificationName
        this.modificationDate = this.timestamp?.modificationDate
    }
}
