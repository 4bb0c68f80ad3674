/*
 * Declares Room queries on the parts table: reads by id, lists of parts linked to a sales
 * document, template or group, plus writes and a count. The links join on mobileId, while the
 * single-row reads match id. LiveData methods re-emit when the table changes, suspend methods run
 * once from a coroutine, and the rest block their calling thread.
 */
package be.jaltetec.kraken.objects.parts

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface PartsDao {

    @Query("SELECT * FROM parts WHERE id = :id")
    fun get(id: Long): LiveData<PartsWithPrices>

    @Query("SELECT * FROM parts WHERE id = :id")
    fun getPart(id: Long): PartsWithPrices

    @Transaction
    @Query("SELECT DISTINCT * FROM parts WHERE mobileId IN (SELECT partId FROM salesdocumentdetails WHERE salesDocumentId = :documentId)")
    fun getNotLive(documentId: Long?): List<PartsWithPrices>

    @Transaction
    @Query("SELECT DISTINCT * FROM parts WHERE mobileId IN (SELECT partId FROM templatesdetails WHERE templateId = :templateId)")
    suspend fun getTemplateParts(templateId: Long?): List<PartsWithPrices>

    @Transaction
    @Query("SELECT DISTINCT * FROM parts WHERE mobileId IN (SELECT partIdMobile FROM partsgroups WHERE groupNr = :groupId AND groupRecIdMobile = :groupRecIdMobile)")
    suspend fun get(groupId: Int, groupRecIdMobile: Long): List<PartsWithPrices>

    /**
     * The caller supplies the full SQL, and each row maps to Part rather than PartsWithPrices.
     */
    @RawQuery(observedEntities = [Part::class])
    suspend fun query(query: SupportSQLiteQuery): List<Part>

    @Transaction
    @Query("SELECT DISTINCT * FROM parts WHERE mobileId IN (SELECT partId FROM salesdocumentdetails WHERE salesDocumentId = :documentId)")
    fun get(documentId: Long?): LiveData<List<PartsWithPrices>>

    @Insert
    suspend fun insert(part: Part): Long

    @Insert
    fun insertPrice(price: Price)

    @Insert
    fun insert(part: List<Part>): List<Long>

    @Transaction
    @Query("SELECT DISTINCT * FROM parts WHERE mobileId IN (SELECT partId FROM salesdocumentdetails WHERE salesDocumentId = :documentId) AND mobileId IN (SELECT partId FROM templatesdetails WHERE templateId = :templateId)")
    fun get(documentId: Long?, templateId: Long?): LiveData<List<PartsWithPrices>>

    @Update
    suspend fun update(part: Part)

    @Delete
    suspend fun delete(part: Part)

    /**
     * Matches mobileId, not the id used by the get reads.
     */
    @Query("DELETE FROM parts WHERE mobileId = :id")
    fun delete(id: Long)

    @Query("DELETE FROM parts")
    suspend fun clear()

    @Query("SELECT COUNT(*) FROM parts")
    suspend fun count(): Int
}
