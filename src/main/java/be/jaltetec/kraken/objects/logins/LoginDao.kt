package be.jaltetec.kraken.objects.logins

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface LoginDao {

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Login>

    @Query("SELECT count(*) FROM logins")
    suspend fun count(): Int

    /**
     * On conflict nothing is written and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(login: Login): Long

    @Update
    suspend fun update(login: Login)

    /**
     * Both reads target the one stored login, the row the last insert wrote. getLive emits again
     * whenever that row changes.
     */
    @Query("SELECT * FROM logins WHERE id=0")
    suspend fun get(): Login?

    @Query("SELECT * FROM logins WHERE id=0")
    fun getLive(): LiveData<Login>

}
