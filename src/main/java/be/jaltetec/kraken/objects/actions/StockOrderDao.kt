/*
 * Room DAO for StockOrder rows, all suspend calls, with get fixed to type 5.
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
interface StockOrderDao {

    /**
     * Rows whose type is not 5 are never returned here, yet count still includes them.
     */
    @Query("SELECT * FROM StockOrder WHERE complete IS (:finished) AND type IS 5")
    suspend fun get(finished : Boolean = false) : MutableList<StockOrder>?

    @Insert
    suspend fun insert(action: StockOrder)

    @Update
    suspend fun update(action: StockOrder)

    @Delete
    suspend fun delete(action: StockOrder)

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): MutableList<StockOrder>

    /**
     * Counts all rows, of any type or completion state.
     */
    @Query("SELECT COUNT(*) FROM StockOrder")
    suspend fun count(): Int

}
