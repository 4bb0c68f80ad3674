package be.jaltetec.kraken.objects.parts

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Data access object for Part Groups.
 */
@Dao
interface GroupsDao {

    /**
     * Get all Part Groups
     */
    @Transaction
    @Query("SELECT * FROM krakenPartGroups ORDER BY description ASC")
    suspend fun get(): List<Group>

    /**
     * Runs SQL built by the caller. The result columns must map onto Group's fields. Room cannot
     * check this query at compile time, unlike the annotated queries here.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Group>

    /**
     * Get all Part Groups as observable data.
     */
    @Transaction
    @Query("SELECT * FROM krakenPartGroups ORDER BY description ASC")
    fun getLive(): LiveData<List<Group>>

    /**
     * Get all Groups whose description contains the given text.
     *
     * @param description: Text to search for in the group descriptions.
     */
    @Transaction
    @Query("SELECT * FROM krakenPartGroups WHERE description LIKE '%' || :description || '%' ORDER BY description ASC")
    suspend fun get(description: String): List<Group>

    /**
     * Insert a list of groups in the database.
     * If the group already exists, replace it.
     *
     * @param groups: The list of groups to be inserted.
     */
    @Transaction
    @Insert(onConflict = REPLACE)
    fun insert(groups: List<Group>)

    /**
     * Update a list of groups in the database.
     *
     * @param groups: The list of groups to be updated.
     */
    @Transaction
    @Update(onConflict = REPLACE)
    fun update(groups: List<Group>)

    /**
     * Delete a list of groups from the database.
     *
     * @param groups: The list of groups to be deleted.
     */
    @Transaction
    @Delete
    fun delete(groups: List<Group>)

    /**
     * Deletes all groups from the database.
     */
    @Transaction
    @Query("DELETE FROM krakenPartGroups")
    fun clear()

    /**
     * Get the number of groups in the database.
     *
     * @return The number of groups.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM krakenPartGroups")
    suspend fun count(): Int
}
