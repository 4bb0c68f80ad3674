/*
 * Room suspend accessors for the Recoveries table, returning mutable lists: listing by finished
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
interface RecoveryDao {

        @Query("select * from Recoveries where finished = :finished")
        suspend fun get(finished: Boolean = false): MutableList<Recovery>

        @Query("select count(*) from Recoveries")
        suspend fun count(): Int

        @RawQuery
        suspend fun query(query: SupportSQLiteQuery): MutableList<Recovery>

        @Transaction
        @Insert(onConflict = OnConflictStrategy.ABORT)
        suspend fun insert(action: Recovery)

        @Transaction
        @Update(onConflict = OnConflictStrategy.ABORT)
        suspend fun update(action: Recovery)

        @Transaction
        @Delete
        suspend fun delete(action: Recovery)
}
