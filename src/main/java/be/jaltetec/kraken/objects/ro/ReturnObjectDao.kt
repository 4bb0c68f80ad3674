/*
 * Suspending Room access to ReturnObject rows, addressed by the GroupId and GroupRecIdMobile pair,
 * plus arbitrary SQL.
 */
package be.jaltetec.kraken.objects.ro

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface ReturnObjectDao {
    /**
     * The caller builds the SQL, and its result columns must map onto ReturnObject fields.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<ReturnObject>

    /**
     * Returns an empty list when the pair has no row.
     */
    @Query("SELECT * FROM ReturnObject WHERE GroupId = :groupId AND GroupRecIdMobile = :groupRecIdMobile")
    suspend fun get(groupId: Int, groupRecIdMobile: Long): List<ReturnObject>

    @Query("SELECT COUNT(GroupRecIdMobile) FROM ReturnObject")
    suspend fun count(): Int

    /**
     * Does nothing if the pair has no row.
     */
    @Query("DELETE FROM ReturnObject WHERE GroupId = :groupId AND GroupRecIdMobile = :groupRecIdMobile")
    suspend fun delete(groupId: Int, groupRecIdMobile: Long)
}
