/*
 * Room suspend accessors for the Mutations table: listing by finished flag, counting, caller-built
 * raw queries, and transactional insert, update and delete that abort on conflict.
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
interface MutationDao {

        @Query("select * from Mutations where finished = :finished")
        suspend fun get(finished: Boolean = false): List<Mutation>

        @Query("select count(*) from Mutations")
        suspend fun count(): Int

        @RawQuery
        suspend fun query(query: SupportSQLiteQuery): List<Mutation>

        @Transaction
        @Insert(onConflict = OnConflictStrategy.ABORT)
        suspend fun insert(action: Mutation)

        @Transaction
        @Update(onConflict = OnConflictStrategy.ABORT)
        suspend fun update(action: Mutation)

        @Transaction
        @Delete
        suspend fun delete(action: Mutation)
}
