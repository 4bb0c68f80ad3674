/*
 * Backs a parts screen for either a document or a template, where an id of 0 stands for none and
 * is passed on to the repository as null. When the document id is positive, construction loads
 * addresses in the background and copies them into the addresses list on the main thread. search
 * sends the text, group and enabled wholesales to the repository and hands the priced overviews
 * back on the main thread. save marks newly chosen parts with the owner ids, a sequence offset and
 * a VAT rate before writing all selected parts in the background.
 */
package be.jaltetec.reparrot.parts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.kraken.utils.ApiFilter
import be.jaltetec.reparrot.document.DocumentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import be.jaltetec.reparrot.utils.GroupId

class PartsViewModel(
    app: Application,
    documentId: Long,
    val templateId: Long
) : DocumentViewModel(app, documentId) {

    var grid = false
    val loading = MutableLiveData(true)
    /**
     * Parts are selected by document and template, with a zero id sent as null.
     */
    val parts = repo.getParts(
        if (documentId == 0L) null else documentId,
        if (templateId == 0L) null else templateId
    )
    /**
     * Stays empty when the document id is 0 or before loading ends. save reads its first entry for
     * the VAT rate.
     */
    val addresses = mutableListOf<Address>()
    val groups = repo.getGroups()

    var filter = PartsFilter()

    init {
        if (documentId > 0L) {
            viewModelScope.launch(Dispatchers.IO) {
                val stuffAddresses = repo.getAddresses(GroupId.DOCUMENT, documentId)
                val loaded = if (stuffAddresses.isNotEmpty()) {
                    stuffAddresses
                } else {
                    // No document addresses: fall back to the addresses of the document's client
                    val doc = repo.getDocumentNotLive(documentId)
                    // The document must exist here. A missing client makes the lookup use mobile
                    // id 0.
                    val client = repo.getClient(GroupId.BRIEFCASE, doc!!.briefcaseId)
                    repo.getAddresses(GroupId.CLIENT, client?.mobileId ?: 0L)
                }
                // Changing the list only on the main thread keeps it on the same thread as save,
                // which reads it.
                withContext(Dispatchers.Main) {
                    addresses.clear()
                    addresses.addAll(loaded)
                }
            }
        }

    }

    fun getPart(partId: Long) =
        repo.getPart(
            viewModelScope,
            if (templateId == 0L) null else templateId,
            if (documentId == 0L) null else documentId,
            partId
        )

    /**
     * Counts only parts tied to this document, and returns 0 while the LiveData has no value.
     */
    fun getAmount() = parts.value?.count { it.documentId == documentId } ?: 0

    fun sync() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.syncParts()
        }
    }

    fun search(result: (List<PartOverview>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val limit = 250
            val additionalResults = mutableListOf("price", "groups", "translations")
            val textSearch = filter.text?.trim()
            // Only wholesales whose flag is set are sent, by name. The value is null if the
            // repository returns null.
            val wholeSales = repo.getWholesales()?.filter { it.bool }?.map { it.name }

            val apiFilter = ApiFilter(
                description = textSearch,
                partGroupDescription = filter.group,
                limit = limit,
                recursive = additionalResults,
                wholeSales = wholeSales?.toMutableList()
            )

            val searchResult = repo.getPartOverviews(apiFilter, limit, 0)

            withContext(Dispatchers.Main) {
                // A full page of results counts as too many and is reported as null
                result(
                    if (searchResult?.size != 250) {
                        searchResult?.map {
                            it.apply {
                                // Builds the price from the overview's flat default and purchase
                                // fields and leaves the other fields null. apply changes the same
                                // objects in place.
                                price = Price(
                                    vatExcludedDefault = it.vatExcludedDefault,
                                    vatExcludedPrice = it.vatExcludedPurchase,
                                    vatRate = null, usedAmount = null, vatExcludedSales = null, reduction = null
                                )
                            }
                        }
                    } else null
                )
            }
        }
    }

    /**
     * Flips the grid flag and returns its new value.
     */
    fun toggleGrid() = (!grid).also { grid = it }

    fun save(selectedParts: List<PartOverview>) {
        // Only parts with no document or template yet are changed, but every selected part is
        // passed to the save below.
        selectedParts.filter { it.documentId == null && it.templateId == null }.forEach {
            it.documentId = if (documentId == 0L) null else documentId
            it.templateId = if (templateId == 0L) null else templateId
            // For example, sequence 3 with 5 selected parts becomes 8.
            it.sequenceNumber = it.sequenceNumber + selectedParts.size
            if (documentId > 0) {
                // Uses the first loaded address's rate, or 21 if there is none. Nothing is set
                // when the price is null.
                it.price?.vatRate = addresses.firstOrNull()?.vatRate ?: 21
            }
            Timber.d("Saving ${it.description}")
        }

        // GlobalScope keeps the write running even after viewModelScope is cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            repo.savePartOverviews(documentId, templateId, selectedParts)
        }
    }

    /**
     * Each overview takes its name and number from the part's first group and prefers the sales
     * price over the default. The results are sorted by groupRecIdMobile, highest first.
     */
    fun convertToOverview(parts: List<Part>) =
        parts.map {
            with(it) {
                PartOverview(
                    overviewDescription = description,
                    overviewType = type,
                    partGroup = groups?.firstOrNull()?.description,
                    vatExcludedPurchase = price?.vatExcludedPrice,
                    vatExcludedDefault = price?.vatExcludedSales ?: price?.vatExcludedDefault,
                    partGroupNumber = groups?.firstOrNull()?.number
                ).apply {
                    // Inside apply the receiver is the new overview, so it refers to the source
                    // Part.
                    sequenceNumber = it.sequenceNumber
                    partNumber = it.partNumber
                    mobileId = it.mobileId
                    templateId = it.templateId
                    documentId = it.documentId
                    groupRecId = it.groupRecId
                    this.groupId = it.groupId
                    groupRecIdMobile = it.groupRecIdMobile
                    number = it.number
                    price = it.price
                    groups = it.groups
                }
            }
        }.sortedByDescending { it.groupRecIdMobile }
}
