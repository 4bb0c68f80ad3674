/*
 * Room access to the clients table, keyed by group_id together with group_rec_id_mobile. Reads and
 * count leave out rows with deleted_on_mobile_yn = 1, while delete and clear remove rows outright.
 */
package be.jaltetec.kraken.objects.clients

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface ClientDao {

    /**
     * The IS NULL test is needed because NULL != 1 is not true in SQL. The LiveData re-emits
     * whenever the table changes.
     */
    @Query(value = "SELECT * FROM clients WHERE deleted_on_mobile_yn != 1 OR deleted_on_mobile_yn IS NULL ORDER BY name")
    fun get(): LiveData<List<Client>>

    @Query(value = "SELECT * FROM clients WHERE (deleted_on_mobile_yn != 1 OR deleted_on_mobile_yn IS NULL) " +
            "AND " +
            "(group_id = :groupId AND group_rec_id_mobile = :groupRecIdMobile)")
    /**
     * Returns null when no undeleted row matches the key pair.
     */
    suspend fun get(
        groupId: Int,
        groupRecIdMobile: Long,
    ): Client?

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Client>

    /**
     * Returns the new row id.
     */
    @Insert
    suspend fun insert(client: Client): Long

    @Query(value = "DELETE FROM clients")
    suspend fun clear()

    /**
     * Removes the row even if it is flagged as deleted.
     */
    @Query(value = "DELETE FROM clients WHERE group_id = :groupId AND group_rec_id_mobile = :groupRecIdMobile")
    suspend fun delete(
        groupId: Int,
        groupRecIdMobile: Long,
    )

    @Update
    suspend fun update(client: Client)

    /**
     * Uses the same filter as get().
     */
    @Query(value = "SELECT COUNT(*) FROM clients WHERE deleted_on_mobile_yn != 1 OR deleted_on_mobile_yn IS NULL")
    suspend fun count(): Int
}
