/*
 * Reads and writes attachments and their EntityAttachment link rows through Room. Attachments are
 * looked up by the owning entity's id and type id through the link table, either as LiveData or on
 * the calling thread. Link rows are managed separately from attachment rows, so removing links
 * never removes the attachments they point to.
 */
package be.jaltetec.kraken.objects.attachments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface AttachmentsDao {
    /**
     * The WHERE clause tests the joined columns, so attachments without a matching link are
     * dropped and the LEFT JOIN acts as an inner join; rows come oldest first by time. The
     * LiveData emits again when Room sees these tables change.
     */
    @Query("SELECT * FROM attachments LEFT JOIN EntityAttachment ON attachments.id = EntityAttachment.attachmentId WHERE EntityAttachment.entityId == :entityId AND EntityAttachment.entityTypeId == :entityTypeId ORDER BY attachments.time ASC")
    fun get(entityId : Long, entityTypeId: Int): LiveData<List<Attachment>?>

    /**
     * The caller builds the SQL, so Room cannot check it at compile time; the result columns must
     * map onto Attachment.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): MutableList<Attachment>

    @RawQuery
    suspend fun queryEntities(query: SupportSQLiteQuery): MutableList<EntityAttachment>

    /**
     * Same query as get, but it runs on the calling thread and returns a plain list.
     */
    @Query("SELECT * FROM attachments LEFT JOIN EntityAttachment ON attachments.id = EntityAttachment.attachmentId WHERE EntityAttachment.entityId == :entityId AND EntityAttachment.entityTypeId == :entityTypeId ORDER BY attachments.time ASC")
    fun getBlocking(entityId : Long, entityTypeId: Int): MutableList<Attachment>

    @Query("SELECT * FROM EntityAttachment WHERE entityId = :entityId AND entityTypeId = :entityTypeId")
    suspend fun getEntityAttachments(entityId: Long, entityTypeId: Int): MutableList<EntityAttachment>

    @Query("SELECT * FROM EntityAttachment WHERE attachmentId = :attachmentId")
    fun getEntitiesOf(attachmentId : Long): MutableList<EntityAttachment>

    @Query("SELECT COUNT(*) FROM attachments")
    suspend fun count(): Int

    @Query("SELECT COUNT(*) FROM EntityAttachment")
    suspend fun countEntities(): Int

    @Update
    fun update(attachment: Attachment)

    @Insert
    fun insert(attachment: Attachment) : Long

    /**
     * Deletes by primary key; attachments with no matching row are skipped.
     */
    @Delete
    fun delete(attachments: MutableList<Attachment>)

    /**
     * Removes only the link rows; the attachment rows remain.
     */
    @Query("DELETE FROM EntityAttachment WHERE entityId = :entityId AND entityTypeId = :entityTypeId")
    fun deleteFrom(entityId : Long, entityTypeId: Int)

    @Insert
    fun insertEntity(attachmentEntity : EntityAttachment)

    @Insert
    fun insertEntities(attachmentEntities : List<EntityAttachment>)

    @Delete
    fun deleteEntity(attachmentEntity : EntityAttachment)

    /**
     * Removes links of the given entity type whose entityId is 0, leaving links with any other
     * entityId.
     */
    @Query("DELETE FROM EntityAttachment WHERE EntityAttachment.entityId = 0 AND EntityAttachment.entityTypeId = :entityTypeId")
    fun clearType(entityTypeId: Int)
}
