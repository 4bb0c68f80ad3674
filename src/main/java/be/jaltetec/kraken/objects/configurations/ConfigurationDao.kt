/*
 * Room data-access interface for the configurations table, whose implementation Room generates;
 * every call is suspend and must run from a coroutine. Both inserts replace any row with the same
 * code primary key, so writing a fresh list overwrites settings in place.
 */
package be.jaltetec.kraken.objects.configurations

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface ConfigurationDao {
    /**
     * REPLACE overwrites any existing row with the same mobileId instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(configuration: Configuration): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(configurationList: List<Configuration>): List<Long>

    @Query("SELECT * FROM configurations")
    suspend fun get(): List<Configuration>

    /**
     * The caller supplies the SQL, and Room maps each result row to Configuration, so the query
     * must select this table's columns.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Configuration>

    @Update
    suspend fun update(configuration: Configuration)

    @Delete
    suspend fun delete(configurationList: List<Configuration>)

    @Delete
    suspend fun delete(configuration: Configuration)

    @Query("DELETE FROM configurations")
    suspend fun clear()

    /**
     * Returns null when no row has that code.
     */
    @Query("SELECT * FROM configurations WHERE code = :code")
    suspend fun getConfiguration(code: String): Configuration?

    @Query("SELECT COUNT(*) FROM configurations")
    suspend fun count(): Int?
}
