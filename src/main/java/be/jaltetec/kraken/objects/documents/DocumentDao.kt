/*
 * Room data access for the documents and documentsParts tables: reads by mobileId, briefcaseId or
 * type, plus insert, update, delete, raw queries and counts. LiveData reads re-emit when the
 * tables change. Suspend methods use Room's coroutine support, while the non-suspend methods block
 * the calling thread.
 */
package be.jaltetec.kraken.objects.documents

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
interface DocumentDao {

    @Query("SELECT * FROM documents WHERE mobileId = :mobileId")
    @Transaction
    suspend fun getDocumentNotLive(mobileId: Long): DocumentsWithStuff

    @Transaction
    @Query("SELECT * FROM documents WHERE mobileId = :mobileId")
    fun getDocument(mobileId: Long): LiveData<DocumentsWithStuff>?

    @Query("SELECT * FROM documents WHERE briefcaseId = :briefcaseId")
    fun getDocuments(briefcaseId: Long): LiveData<MutableList<Document>>

    @Query("SELECT * FROM documents WHERE briefcaseId = :briefcaseId")
    suspend fun getDocumentsNotLive(briefcaseId: Long): List<Document>

    @Query("SELECT * FROM documents WHERE type = :type")
    suspend fun getDocuments(type: Int): List<Document>

    /**
     * Returns the new row id.
     */
    @Insert
    suspend fun insert(document: Document): Long

    @Delete
    suspend fun delete(document: Document)

    @Update
    suspend fun update(document: Document)

    /**
     * The caller builds the SQL, and the result rows are mapped onto Document columns.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Document>

    /**
     * Blocks the calling thread and returns the new row id.
     */
    @Insert
    fun insertDocumentsParts(documentsParts: DocumentsParts): Long

    @Transaction
    @Query("SELECT * FROM documentsParts WHERE documentId=:documentId AND mobilePartId=:partId")
    fun getDocumentsParts(documentId: Long, partId: Long): DocumentsParts

    @Transaction
    @Query("SELECT * FROM documentsParts WHERE documentId=:documentId")
    fun getDocumentsParts(documentId: Long): List<DocumentsParts>

    @RawQuery
    suspend fun queryParts(query: SupportSQLiteQuery): MutableList<DocumentsParts>

    @Query("SELECT COUNT(1) FROM documents")
    suspend fun count(): Int

    /**
     * This statement deletes only from documents and does not touch documentsParts rows.
     */
    @Query("DELETE FROM documents WHERE briefcaseId = :briefcaseId")
    suspend fun deleteBelongingTo(briefcaseId: Long)

    @Query("SELECT COUNT(1) FROM documentsParts")
    suspend fun countParts(): Int
}
