/*
 * Holds the cart screen's state for one document. The part list comes from the repository as
 * LiveData, and the two totals are string LiveData that the screen fills in. The terms text is
 * loaded once in a coroutine at creation, so it stays null until that finishes or when no "tac"
 * entry exists.
 */
package be.jaltetec.reparrot.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartsWithPrices
import be.jaltetec.reparrot.cart.base.BaseCartViewModel
import be.jaltetec.reparrot.db.ParrotRepository
import kotlinx.coroutines.launch

class CartViewModel(app: Application, documentId: Long) : BaseCartViewModel(app, documentId, 0L) {
    private val repo = ParrotRepository(app)
    val parts: LiveData<List<PartsWithPrices>> = repo.getParts(documentId)
    val totalPriceExcl = MutableLiveData<String>()
    val totalPriceIncl = MutableLiveData<String>()
    var vatIncluded = 0
    var terms: String? = null

    init {
        // terms and conditions are stored under the "tac" configuration code
        viewModelScope.launch {
            terms = repo.getConfiguration(false).find { it.code == "tac" }?.value
        }
    }

    suspend fun getBase64(parts: List<Part>): String {
        // An empty parts list keeps the stored document's own parts. The result is "" when the
        // repository has no exchange document for this id.
        return repo.getExchangeDocument(documentId)?.apply { if (parts.isNotEmpty()) this.parts = parts.toMutableList() }
            ?.let { repo.getBase64(it) } ?: ""
    }
}
