/*
 * Room access to the briefcases table. Single and list reads return BriefcaseFilled so that the
 * display columns come along, while raw queries return plain Briefcase rows. The report methods
 * work on ReturnObject rows through the same DAO.
 */
package be.jaltetec.kraken.objects.briefcases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import be.jaltetec.kraken.objects.ro.ReturnObject

@Dao
interface BriefcaseDao {

    @Insert
    fun insert(briefcase: Briefcase) : Long

    /**
     * Emits null while no row has this id, and emits again when the table changes.
     */
    @Query("SELECT * FROM briefcases WHERE id = :briefcaseId")
    fun get(briefcaseId : Long): LiveData<BriefcaseFilled?>

    @Query("SELECT * FROM briefcases WHERE id = :briefcaseId")
    suspend fun getNotLive(briefcaseId : Long): BriefcaseFilled?

    @Query("SELECT * FROM briefcases WHERE identifier = :identifier")
    suspend fun getFromIdentifier(identifier : String): BriefcaseFilled?

    @Query("SELECT * from briefcases ORDER BY briefcases.id DESC")
    fun get(): LiveData<MutableList<BriefcaseFilled>?>

    /**
     * Counts rows whose displayId is not 0; SQLite's IS NOT is true for NULL, so NULL displayIds
     * are counted. A row is then excluded when its displayId equals the id of any briefcase whose
     * lastStatus is 4002, 4003 or 4004.
     */
    @Query("SELECT COUNT(*) from briefcases WHERE displayId IS NOT 0" +
            " AND displayId NOT IN (SELECT id from briefcases WHERE lastStatus IN (4002,4003,4004))")
    suspend fun count(): Int

    // Update whole briefcase
    @Update
    fun update(briefcase: Briefcase)


    /**
     * Returns the row id of the new report.
     */
    @Insert
    suspend fun insertReport(report: ReturnObject) : Long

    @Delete
    suspend fun deleteReport(report: ReturnObject)

    /**
     * Returns Briefcase rather than BriefcaseFilled, so display is not filled from embedded
     * columns.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<Briefcase>

    @Delete
    suspend fun delete(briefcase : Briefcase)

    @Update
    suspend fun updateReport(report: ReturnObject)
}
