/*
 * Holds the data shared by the admin screens: the table count list from ParrotRepository, plus
 * actions that change the database.
 */
package be.jaltetec.reparrot.admin

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import be.jaltetec.reparrot.db.ParrotRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdminViewModel(app: Application) : AndroidViewModel(app) {
    private val pRepo = ParrotRepository(app)
    val tables = pRepo.getTableCount()

    suspend fun refreshJWT(): String? {
        return pRepo.getToken()
    }

    fun clear(table: String) {
        // The delete and the recount run on the IO dispatcher; the LiveData value is then set on
        // Main, because its setter must be called on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            pRepo.query("DELETE FROM ${pRepo.getRealTableName(table)}")

            val tCount = pRepo.getTableCountList()
            withContext(Dispatchers.Main){
                tables.value = tCount
            }
        }
    }
}
