/*
 * Links one attachment to one owning record, identified by an entity type id and an entity id.
 * Both are set at construction, and attachmentId is assigned afterwards.
 */
package be.jaltetec.kraken.objects.attachments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

import be.jaltetec.kraken.objects.TimestampHolder

import com.google.gson.annotations.SerializedName

@Entity(tableName = "EntityAttachment")
data class EntityAttachment(
    @SerializedName("EntityTypeId")
    @ColumnInfo(name = "entityTypeId")
    var entityTypeId: Int,

    @SerializedName("EntityId")
    @ColumnInfo(name = "entityId")
    var entityId: Long,

) : TimestampHolder() {

    /**
     * Defaults to 0 until assigned; Gson reads and writes it under the name EvidenceId.
     */
    @ColumnInfo(name = "attachmentId")
    @SerializedName("EvidenceId")
    var attachmentId: Long = 0L

    /**
     * Values stored in entityTypeId.
     */
    companion object {
        const val DOCUMENT = 33
        const val CONTACT = 32
        const val BRIEFCASE = 31
        const val PART = 13
    }

    /**
     * Unlike the primary constructor, this also carries attachmentId over.
     */
    @Ignore
    constructor(copy: EntityAttachment): this(copy.entityTypeId, copy.entityId) {
        attachmentId = copy.attachmentId
    }
}
