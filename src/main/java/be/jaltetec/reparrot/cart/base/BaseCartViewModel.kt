/*
 * Shared cart view model: on creation it reads the document's addresses in the background to set
 * the default VAT rate, and save numbers the selected parts and stores them under the document
 * when documentId is positive, otherwise under the template.
 */
package be.jaltetec.reparrot.cart.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.db.ParrotRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import be.jaltetec.reparrot.utils.GroupId

abstract class BaseCartViewModel(app: Application, val documentId: Long, val templateId: Long) : AndroidViewModel(app) {

    private val repo = ParrotRepository(app)
    var defaultVat: Int? = 21

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val addresses = repo.getAddresses(GroupId.DOCUMENT, documentId)
            // The preset 21 is replaced by the first address's rate, so no addresses leaves null.
            defaultVat = addresses.firstOrNull()?.vatRate
        }
    }

    open fun save(selectedParts: List<Part>) {
        // Sequence numbers follow list order, e.g. the third part gets 2.
        selectedParts.forEachIndexed { index, part -> part.sequenceNumber = index }
        val parts = selectedParts.toList()
        // NonCancellable lets the write finish even after viewModelScope is cancelled when the
        // screen closes.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            if (documentId > 0) {
                repo.saveDocumentsParts(documentId, parts, false)
            } else {
                repo.saveTemplatesParts(templateId, parts, false)
            }
        }
    }
}
