/*
 * Room access to templates, their part links and the TemplateWithParts view. Reads go through that
 * view, and writes go to the Template and TemplatesParts tables.
 */
package be.jaltetec.reparrot.template.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface TemplateDao {
    /**
     * Observed list sorted by description, so the UI sees changes when these tables change.
     */
    @Query("SELECT * FROM TemplateWithParts ORDER BY description") fun get(): LiveData<List<TemplatesWithParts>>

    @Transaction
    @Query("SELECT * FROM TemplateWithParts WHERE id = :id") fun get(id: Long): LiveData<Template>

    @Transaction
    @Query("SELECT * FROM TemplateWithParts WHERE id = :id") fun getTemplateWithParts(id: Long): LiveData<TemplatesWithParts>

    /**
     * One-shot read ordered by template number, for callers that don't observe.
     */
    @Transaction @Query("SELECT * FROM TemplateWithParts ORDER BY number") suspend fun getAll(): List<TemplatesWithParts>

    /**
     * Returns the new row id.
     */
    @Insert fun insert(template: Template): Long
    @Insert fun insertTemplatesParts(templatesParts: TemplatesParts): Long
    /**
     * The caller builds the SQL, so Room cannot check it at compile time.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery) : List<Template>
    @RawQuery
    suspend fun queryParts(query: SupportSQLiteQuery) : List<TemplatesParts>

    @Update fun update(template: Template)
    @Update fun updateTemplatesParts(templatesParts: TemplatesParts)
    @Delete fun delete(template: Template)
    @Delete fun deleteTemplatesParts(templatesParts: TemplatesParts)

    @Transaction
    @Query("SELECT * FROM TemplatesParts WHERE templateId = :templateId ORDER BY partId") fun getTemplatesParts(templateId: Long): List<TemplatesParts>

    /**
     * The key is templateId and partId, so at most one row can match.
     */
    @Transaction
    @Query("SELECT * FROM TemplatesParts WHERE templateId = :templateId AND partId = :partId LIMIT 1") fun getTemplatesParts(templateId: Long, partId: Long): TemplatesParts

    /**
     * Counts link rows, so a template with three parts adds three.
     */
    @Query("SELECT COUNT(templateId) FROM TemplatesParts") suspend fun countParts(): Int
    /**
     * The view yields one row per template-part pair, so this counts pairs, not distinct
     * templates.
     */
    @Query("SELECT COUNT(id) FROM TemplateWithParts") suspend fun count(): Int
}
