/*
 * Room DAO for writing suppliers; insert returns the new row id.
 */
package be.jaltetec.kraken.objects.suppliers

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

@Dao
interface SupplierDao {
    @Insert()
    suspend fun insert(supplier: Supplier): Long

    @Update
    suspend fun update(supplier: Supplier)

    @Delete(entity = Supplier::class)
    suspend fun delete(supplier: Supplier)
}
