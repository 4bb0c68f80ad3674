/*
 * Gives Room access to Address rows through suspend functions, so callers need a coroutine. Rows
 * are found by the GroupId and GroupRecIdMobile key pair.
 */
package be.jaltetec.kraken.objects.addresses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface AddressDao {

    /**
     * A stored row with the same key pair is replaced, and the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(address: Address): Long

    @Update
    suspend fun update(address: Address)

    @Query("delete from tbl_address where GroupId=:groupId and GroupRecIdMobile=:groupRecIdMobile")
    suspend fun delete(groupId: Int, groupRecIdMobile: Long)

    /**
     * The pair is the primary key, so the list holds at most one address.
     */
    @Query("select * from tbl_address where GroupId=:groupId and GroupRecIdMobile=:groupRecIdMobile")
    suspend fun get(groupId: Int, groupRecIdMobile: Long): List<Address>

    @Query("select count() from tbl_address")
    suspend fun count(): Int

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Address>
}
