/*
 * Room access to Contact rows for counting, saving and reading them by group.
 */
package be.jaltetec.kraken.objects.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface ContactDao {
    @Query("SELECT count(*) FROM Contact")
    suspend fun count(): Int

    /**
     * REPLACE removes any existing row with the same number first; the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(contact: Contact): Long

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(contact: Contact)

    /**
     * An empty list means no row matches both values.
     */
    @Query("SELECT * FROM Contact WHERE groupId = :groupId AND groupRecIdMobile = :groupRecIdMobile")
    suspend fun get(groupId: Int, groupRecIdMobile: Long): List<Contact>

    /**
     * The caller's SQL must return columns that map onto Contact.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Contact>
}
