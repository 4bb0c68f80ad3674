/*
 * Holds the query text and the latest result rows for the table screen. search runs the current
 * query through the repository on the IO dispatcher and sets tableContent on the main thread,
 * where the activity's observer rebuilds the list.
 */
package be.jaltetec.reparrot.admin.table

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import be.jaltetec.reparrot.db.ParrotRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TableViewModel(app: Application) : AndroidViewModel(app) {
    private val pRepo = ParrotRepository(app)

    val tableContent = MutableLiveData<List<Any>>()

    val query = MutableLiveData<String>()

    fun search() {
        GlobalScope.launch(Dispatchers.IO) {
            // A null query is passed on as an empty string.
            val list = pRepo.query(query.value ?: "")
            withContext(Dispatchers.Main) {
                tableContent.value = list
            }
        }
    }

    fun getTableName(name: String?) = pRepo.getRealTableName(name)
}
