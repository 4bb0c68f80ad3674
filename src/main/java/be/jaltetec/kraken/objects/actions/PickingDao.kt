/*
 * Room suspend accessors for the Pickings table, returning mutable lists: listing by finished
 * flag, counting, caller-built raw queries, and transactional insert, update and delete that abort
 * on conflict.
 */
package be.jaltetec.kraken.objects.actions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface PickingDao {

        @Query("select * from Pickings where finished = :finished")
        suspend fun get(finished: Boolean = false): MutableList<Picking>

        @Query("select count(*) from Pickings")
        suspend fun count(): Int

        @RawQuery
        suspend fun query(query: SupportSQLiteQuery): MutableList<Picking>

        @Transaction
        @Insert(onConflict = OnConflictStrategy.ABORT)
        suspend fun insert(action: Picking)

        @Transaction
        @Update(onConflict = OnConflictStrategy.ABORT)
        suspend fun update(action: Picking)

        @Transaction
        @Delete
        suspend fun delete(action: Picking)
}
