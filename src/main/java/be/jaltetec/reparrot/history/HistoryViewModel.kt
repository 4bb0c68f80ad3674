/*
 * Holds the state for a document history screen of one briefcase. sync pulls document overviews
 * through ParrotRepository using the shared ApiFilter, publishes them as LiveData, then reloads
 * the print configurations. Suspend helpers copy, fetch or Base64-encode a single document.
 * setFilter changes the filter in place, so it only takes effect on the next sync.
 */
package be.jaltetec.reparrot.history

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.utils.ApiFilter
import be.jaltetec.reparrot.db.ParrotRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class HistoryViewModel(app: Application, val briefcaseId: Long) : AndroidViewModel(app) {
    private val repo = ParrotRepository(app)
    val activeDocType = MutableStateFlow(1)
    val loadingResource = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    var configurations: MutableList<Configuration> = ArrayList()
    var documents = MutableLiveData<List<DocumentOverview>>()
    var filter = ApiFilter()

    fun sync(){
        // Observers get null first, marking the list as cleared until the sync result arrives.
        documents.value = null
        viewModelScope.launch{
            val result = repo.syncDocumentHistory(briefcaseId, filter)

            withContext(Dispatchers.Main){
                Timber.d("Refreshed documents)")
                documents.value= result
            }
            // Configurations are replaced only after the documents are posted, so
            // savePrintConfiguration during a sync saves the earlier list.
            configurations = repo.getConfiguration(false).toMutableList()
        }
    }

    suspend fun copyDocument(document: Document): Long? {
        return repo.importDocument(briefcaseId, document.number,true)
    }

    suspend fun savePrintConfiguration() {
        repo.save(configurations)
    }

    suspend fun getDocument(document: Document): Long? {
        return repo.fetchDocument(briefcaseId, document.number)
    }

    suspend fun getBase64(document: Document): String? {
        val doc = repo.getDocument(document)
        // The prices list is emptied before encoding, so getBase64 receives the document without
        // prices.
        doc?.prices = ArrayList()
        return if (doc != null) repo.getBase64(doc) else null
    }

    fun setDocumentType(docType: Int) {
        loading.value = true
        activeDocType.value = docType
    }

    /**
     * Returns true when no filter is active. For example, (null, null, 0) returns true and
     * (someDate, null, null) returns false.
     */
    fun setFilter(from: Date?, to: Date?, status: Int?): Boolean {
        filter.status = status
        filter.from = from
        filter.to = to

        return (status == null || status == 0) && from == null && to == null
    }
}
