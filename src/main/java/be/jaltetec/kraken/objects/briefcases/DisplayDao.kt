/*
 * Counts, inserts and queries Display rows in the display table.
 */
package be.jaltetec.kraken.objects.briefcases

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface DisplayDao {
    /**
     * Counts rows with briefcaseId 0 (IS 0 does not match NULL), and COUNT(column1Row1) skips rows
     * where that column is NULL.
     */
    @Query("SELECT COUNT(column1Row1) FROM display WHERE briefcaseId IS 0")
    suspend fun count() : Int

    @Insert
    fun insert(display: Display)

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): MutableList<Display>
}
