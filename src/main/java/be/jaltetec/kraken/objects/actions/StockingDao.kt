/*
 * Room DAO for Stocking rows, all suspend calls, with get fixed to type 3.
 */
package be.jaltetec.kraken.objects.actions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface StockingDao {

    /**
     * Returns unfinished rows by default; rows of any other type are skipped.
     */
    @Query("SELECT * FROM Stocking WHERE complete IS (:finished) AND type IS 3")
    suspend fun get(finished : Boolean = false) : MutableList<Stocking>?

    @Insert
    suspend fun insert(action: Stocking)

    @Update
    suspend fun update(action: Stocking)

    @Delete
    suspend fun delete(action: Stocking)

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): MutableList<Stocking>

    /**
     * Counts all rows, ignoring type and the complete flag.
     */
    @Query("SELECT COUNT(*) FROM Stocking")
    suspend fun count(): Int

}
