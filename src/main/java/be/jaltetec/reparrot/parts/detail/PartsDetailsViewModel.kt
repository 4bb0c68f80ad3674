/*
 * Loads one part for editing and writes it back to either a document or a template. The part comes
 * as LiveData built from the template, document and part ids. getDocument fills the doc field,
 * which savePart reads to number a new part, so getDocument should finish before savePart runs.
 */
package be.jaltetec.reparrot.parts.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.document.DocumentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PartsDetailsViewModel(app: Application, val partId: Long, documentId: Long, val templateId: Long) :
    DocumentViewModel(app, documentId) {

    val part: LiveData<Part> = repo.getPart(viewModelScope, templateId, documentId, partId)
    var ogAmount: Double = 0.0
    var doc: Document? = null

    suspend fun getDocument(): Document? {
        var doc = withContext(Dispatchers.IO) {
            repo.getFilledDocument(documentId)
        }
        var parts = withContext(Dispatchers.IO) {
            repo.getPartsNotLive(documentId)
        }
        // The parts are fetched separately and attached as a mutable list; if the document is null
        // they are dropped and doc stays null.
        doc?.parts = parts.toMutableList()
        this.doc = doc
        return doc
    }

    suspend fun savePart(): Long {
        // The LiveData must already hold a part here, or the !! throws.
        var part = this.part.value!!
        return if (!(documentId <= 0)) {
            // A part that is not yet linked to a document gets the next sequence number.
            if ((part.documentId ?: 0L) == 0L) {
                // With three parts already loaded, the new part gets 3; if doc was never loaded,
                // it gets 1.
                part.sequenceNumber = doc?.parts?.size ?: 1
            }
            repo.savePartToDocument(documentId, part)
        } else {
            repo.savePartToTemplate(templateId, part)
        }
    }
}
