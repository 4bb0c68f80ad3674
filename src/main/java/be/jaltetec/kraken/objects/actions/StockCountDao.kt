/*
 * Room DAO for the StockCount table; every call is a suspend function, so it must run inside a
 * coroutine.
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
interface StockCountDao {

    /**
     * Open counts come back by default (finished = false); the type is matched against the
     * caller's argument, and IS also matches NULL.
     */
    @Query("SELECT * FROM StockCount WHERE complete IS (:finished) AND type IS (:type)")
    suspend fun get(type : Int, finished : Boolean = false) : MutableList<StockCount>?

    @Insert
    suspend fun insert(action: StockCount)

    @Update
    suspend fun update(action: StockCount)

    @Delete
    suspend fun delete(action: StockCount)

    /**
     * The caller's SQL must return StockCount columns.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): MutableList<StockCount>

    /**
     * Counts every row, of any type or completion state.
     */
    @Query("SELECT COUNT(*) FROM StockCount")
    suspend fun count(): Int

}
