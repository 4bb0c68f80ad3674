/*
 * Room data access for stored Location rows. Each call is a suspend function and must run inside a
 * coroutine.
 */
package be.jaltetec.kraken.objects.locations

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocationDao {


    /**
     * Conflicting rows in a batch are skipped, while a single insert overwrites the conflicting
     * row and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(locations: List<Location>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(location: Location): Long

    @Update
    suspend fun update(location: Location)

    @Delete
    suspend fun delete(location: Location)

    @Query("SELECT * FROM parts WHERE realPartId=:number")
    suspend fun getOfPart(number: Int): Location

    @Query("SELECT * FROM locations WHERE active=0")
    suspend fun get(): List<Location>

    @Query("SELECT * FROM locations WHERE number=:number")
    suspend fun get(number: Int): Location

    @Query("DELETE FROM locations")
    suspend fun clear()

}
