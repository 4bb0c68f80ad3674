/*
 * Holds one attachment as both a Room row in the attachments table and a Gson model, with its kind
 * stored in type as one of the companion codes. Its links to owning records live in
 * EntityAttachment rows; entities carries them only in JSON and in memory. The copy constructor
 * copies those links into new objects, so editing a copy's links leaves the source untouched.
 */
package be.jaltetec.kraken.objects.attachments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import be.jaltetec.kraken.objects.TimestampHolder

import com.google.gson.annotations.SerializedName

@Entity(tableName = "attachments")
data class Attachment(
    @ColumnInfo(name = "type")
    @SerializedName("Type")
    var type: Int,

    @ColumnInfo(name = "filename")
    @SerializedName("FileName")
    var filename: String? = null,

    @ColumnInfo(name = "extension")
    @SerializedName("Extension")
    var extension: String? = null,

    @ColumnInfo(name = "content")
    @SerializedName("Content")
    var content: String? = null,

    @Ignore
    var path: String? = null
) : TimestampHolder() {

    /**
     * Stored in the table, but has no Gson name mapping like the other columns.
     */
    @ColumnInfo(name = "selected")
    var selected: Boolean = false

    /**
     * Stays null until Room inserts the row and generates the key; AttachmentsDao.insert returns
     * that key.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("Id")
    var id: Int? = null

    /**
     * Gson writes fields directly and can leave this null, so the getter below replaces null with
     * an empty list and reads never return null.
     */
    @SerializedName("Entities")
    @Ignore
    var entities: MutableList<EntityAttachment>? = mutableListOf()
        get() {
            if(field == null) field = mutableListOf()
            return field
        }

    /**
     * Copies the five constructor values plus id; selected and inherited timestamp fields keep
     * their defaults.
     */
    @Ignore
    constructor(copy: Attachment) : this(copy.type, copy.filename, copy.extension, copy.content, copy.path) {
        id = copy.id
        // Each link goes through EntityAttachment's copy constructor, so the new list shares no
        // link objects with the source.
        entities = copy.entities?.map { input -> EntityAttachment(input) }?.toMutableList()
    }

    companion object {
        const val PICTURE = 1
        const val ATTACHMENT = 2
        const val SIGNATURE_DOCUMENT = 10
        const val SIGNATURE_WORK_ORDER = 11
        const val SIGNATURE_CERT6 = 12
        const val SIGNATURE_ICE = 13
        const val SIGNATURE_ICO = 14
        const val SIGNATURE_IMA = 15
        const val SIGNATURE_USER = 16
    }
}
