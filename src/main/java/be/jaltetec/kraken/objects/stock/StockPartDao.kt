/*
 * Room DAO for the StockParts table, with suspend functions run from coroutines.
 */
package be.jaltetec.kraken.objects.stock

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface StockPartDao {
    /**
     * Matches rows of the given type whose actionUUID equals their own parent column and whose
     * showButtons flag is set, highest part number first.
     */
    @Query("SELECT * FROM StockParts WHERE type = :type and actionUUID = parent and showButtons = 1 ORDER BY part_number DESC")
    suspend fun getPartOf(type: Int): List<StockPart>

    @Insert
    suspend fun insert(stockPart: StockPart): Long

    @Query("SELECT * FROM StockParts WHERE localId = :uuid")
    suspend fun get(uuid: String): StockPart

    @Delete(entity = StockPart::class)
    suspend fun delete(stockPart: StockPart)

    /**
     * Children are found by parent; rows without a parent fall back to actionUUID. A null uuid
     * matches nothing, since SQL equality with NULL is never true.
     */
    @Query("""SELECT * FROM StockParts
        WHERE  (parent is not null and parent = :uuid) 
        or (parent is null and actionUUID = :uuid)
        ORDER BY part_number DESC""")
    suspend fun getOfAction(uuid: String?): List<StockPart>

    @Update
    suspend fun update(stockPart: StockPart)

    /**
     * Runs caller-built SQL, so the caller must select columns that map onto StockPart.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery?): List<StockPart>?

    @Query("SELECT COUNT(*) FROM StockParts where showButtons = 1")
    suspend fun count(): Int
}
