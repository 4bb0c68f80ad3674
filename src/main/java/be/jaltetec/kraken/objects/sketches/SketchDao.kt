/*
 * Suspending Room access to Sketch rows: lookup, insert, update, count and delete by the GroupId
 * and GroupRecIdMobile key, plus raw queries.
 */
package be.jaltetec.kraken.objects.sketches

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface SketchDao {
    /**
     * Result columns of the caller's SQL must map onto Sketch fields.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Sketch>

    /**
     * Returns null when no row has this key pair.
     */
    @Query("SELECT * FROM Sketch WHERE GroupId = :groupId AND GroupRecIdMobile = :groupRecIdMobile")
    suspend fun get(groupId: Int, groupRecIdMobile: Long): Sketch?

    @Insert
    suspend fun insert(sketch: Sketch): Long

    /**
     * Matches by mobileId; changes nothing if no row matches.
     */
    @Update
    suspend fun update(sketch: Sketch)

    /**
     * Counts non-null GroupRecIdMobile values, which as a key column equals the row count.
     */
    @Query("SELECT COUNT(GroupRecIdMobile) FROM Sketch")
    suspend fun count(): Int

    /**
     * A missing key pair simply deletes nothing.
     */
    @Query("DELETE FROM Sketch WHERE GroupId = :groupId AND GroupRecIdMobile = :groupRecIdMobile")
    suspend fun delete(groupId: Int, groupRecIdMobile: Long)
}
