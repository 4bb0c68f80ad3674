/*
 * Room data access for the prices table, mixing suspend calls with blocking ones that must run off
 * the main thread.
 */
package be.jaltetec.kraken.objects.parts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface PriceDao {
	/**
	 * Replaces a row with a conflicting key and returns the new row id.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(price: Price): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(prices: List<Price>): List<Long>

	@Update
	suspend fun update(price: Price)

	/**
	 * Removes every price belonging to the given part.
	 */
	@Query("DELETE FROM prices WHERE partId = :partId")
	fun delete(partId: Long)

	@Query("SELECT COUNT(*) FROM prices")
	suspend fun count(): Int

	/**
	 * Runs caller-built SQL, which must select price rows.
	 */
	@RawQuery
	suspend fun query(query: SupportSQLiteQuery): List<Price>

	@Query("SELECT * FROM prices where Id = :id")
	fun get(id: Long): Price
}
