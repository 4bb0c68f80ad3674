package be.jaltetec.kraken.objects.todos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface TodoDao {

    suspend fun count(): Int

    suspend fun delete(groupId: Int, groupRecIdMobile: Long)

    /**
     * Returns observable LiveData; getTodoListNotLive takes the same arguments and gives a
     * one-shot list instead.
     */
    fun getTodoList(groupId: Int, returnObjectId: Long): LiveData<List<Todo>>

    suspend fun getTodoListNotLive(groupId: Int, returnObjectId: Long): List<Todo>

    fun insert(todo: Todo): Long

    suspend fun query(query: SupportSQLiteQuery): List<Todo>

    suspend fun update(todo: Todo)

}
