/*
 * Exposes one document and its related data as LiveData from the repository inherited from
 * DocumentViewModel, and saves or deletes whatever snapshot that LiveData currently holds.
 */
package be.jaltetec.reparrot.document.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import be.jaltetec.kraken.objects.documents.DocumentsWithStuff
import be.jaltetec.reparrot.document.DocumentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentDashboardViewModel(app: Application, documentId : Long) : DocumentViewModel(app, documentId) {

    val document: LiveData<DocumentsWithStuff> = repo.getDocument(documentId)

    fun save() {
        // Nothing happens until the LiveData has a value; the GlobalScope work is not cancelled
        // when this ViewModel is cleared.
        document.value?.let { documentWithStuff ->
            GlobalScope.launch {
                repo.saveDocument(documentWithStuff)
            }
        }
    }
    fun deleteDocument() {
        document.value?.let { documentWithStuff ->
            GlobalScope.launch(Dispatchers.IO) {
                repo.deleteDocument(documentWithStuff)
            }
        }
    }
}
