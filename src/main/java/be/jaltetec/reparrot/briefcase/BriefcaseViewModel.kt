/*
 * Backs a briefcase screen by exposing the briefcase, its documents and its templates as LiveData,
 * and by loading the client addresses that the user edits. New documents are built from a
 * CreateDocumentViewModel, or copied from an exchange document after the mobileId of every nested
 * record is reset to 0 and the copy is re-pointed at this briefcase. Expiration settings are read
 * from configuration in init on a background coroutine, so getExpirationDate takes its addDays
 * branch with 0 until that read has finished. save stores the briefcase, copies the edited address
 * fields onto same-type addresses of each document, and saves them all in one call. hasChanges
 * compares the edited list against the snapshot that getAddresses takes.
 */
package be.jaltetec.reparrot.briefcase

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import be.jaltetec.core.extensions.copyTo
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.briefcases.BriefcaseFilled
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel
import be.jaltetec.reparrot.client.ClientViewModel
import be.jaltetec.reparrot.template.db.TemplatesWithParts
import be.jaltetec.reparrot.utils.ext.addDays
import be.jaltetec.reparrot.utils.ext.addMonths
import be.jaltetec.reparrot.utils.ext.get
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import be.jaltetec.reparrot.utils.GroupId

class BriefcaseViewModel(app: Application, val briefcaseId: Long): ClientViewModel(app, 0) {
    /**
     * The repository query runs on first access only, and later reads reuse the same LiveData
     * instance.
     */
    val documents: LiveData<List<Document>> by lazy {
        repo.getDocuments(briefcaseId)
    }
    val briefcase: LiveData<BriefcaseFilled?> by lazy {
        repo.getBriefcase(briefcaseId)
    }
    val templates: LiveData<List<TemplatesWithParts>> by lazy {
        repo.getTemplates()
    }
    /**
     * The baseline for hasChanges, filled by getAddresses and refreshed by save only when the
     * client has updateBaseRecord set.
     */
    var ogAddresses: List<Address>? = null
    var ogClient: Client? = null
    var defaultExpirationUnit: String? = null
    var defaultExpiration: String? = null
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val configs = repo.getConfiguration(false)
            // Both values stay null when their configuration code is absent, which sends
            // getExpirationDate to its day-based branch.
            defaultExpirationUnit = configs.firstOrNull { it.code == "defaultExpirationUnit" }?.value
            defaultExpiration = configs.firstOrNull { it.code == "defaultExpiration" }?.value
        }
    }
    fun copyDocument(document: Document) {
        viewModelScope.launch(Dispatchers.IO) {
            // When no exchange document exists for the mobileId, nothing is copied or imported.
            repo.getExchangeDocument(document.mobileId)?.let { doc ->
                val creationName = repo.getLogin()?.clientId
                // reset the ids so that every record of the copy is stored as new
                doc.client?.creationName = creationName
                doc.client?.mobileId = 0
                doc.addresses.forEach { address ->
                    address.contacts?.forEach {
                        it.creationName = creationName
                        it.mobileId = 0
                    }
                    address.creationName = creationName
                    address.mobileId = 0
                }
                doc.attachments.forEach {
                    it.creationName = creationName
                    // Entity links are cleared so the copied attachments do not carry over the
                    // original's associations.
                    it.entities?.clear()
                    it.mobileId = 0
                }
                doc.parts.forEach { part ->
                    part.attachments?.forEach {
                        it.creationName = creationName
                        it.entities?.clear()
                        it.mobileId = 0
                    }
                    part.groups?.forEach {
                        it.creationName = creationName
                        // Groups are detached by zeroing partId, not mobileId.
                        it.partId = 0
                    }
                    part.price?.creationName = creationName
                    part.price?.mobileId = 0
                    part.creationName = creationName
                    part.mobileId = 0
                }
                doc.returnDocument.forEach {
                    it.creationName = creationName
                    it.mobileId = 0
                }
                doc.creationName = creationName
                doc.mobileId = 0
                // The copy lands in this briefcase, whichever briefcase the source document
                // belonged to.
                doc.groupRecIdMobile = briefcaseId
                doc.groupId = GroupId.BRIEFCASE
                doc.briefcaseId = briefcaseId
                repo.importDocument(doc)
            }
        }
    }
    suspend fun getSignature(documentId: Long): Attachment? {
        return repo.getAttachments(documentId, GroupId.DOCUMENT).firstOrNull { it.type == Attachment.SIGNATURE_DOCUMENT }
    }
    override suspend fun getAddresses(): List<Address> {
        ogClient = repo.getClient(GroupId.BRIEFCASE, briefcaseId)
        addresses.addAll(repo.getAddresses(GroupId.CLIENT, ogClient?.mobileId ?: 0))
        // Only the first invoice address takes the client's name; when no client is found, that
        // name becomes null.
        addresses.firstOrNull { it.addressType == Address.INVOICE_ADDRESS }?.name = ogClient?.name
        // The addresses are fetched again so the snapshot is kept apart from the list the user
        // edits.
        ogAddresses = repo.getAddresses(GroupId.CLIENT, ogClient?.mobileId ?: 0)
        liveAddresses.postValue(addresses)
        return addresses
    }
    fun getExpirationDate(from: Date = Date()): Date {
        // A unit of "2" adds months, "3" jumps to the end of a later month, and any other value,
        // null included, adds days. For example, with unit "3", a date in March and
        // defaultExpiration "2", the month is set to March + 1 + 2, which is June, with day 0,
        // giving 31 May.
        return when (defaultExpirationUnit) {
            "2"->
                addMonths(from, defaultExpiration?.toIntOrNull() ?: 0)
            "3"->
                // day 0 of the following month is the last day of the target month
                Calendar.getInstance().apply { set(get(from, Calendar.YEAR), get(from, Calendar.MONTH) + 1 + (defaultExpiration?.toIntOrNull() ?: 0), 0) }.time
            else->
                addDays(from, defaultExpiration?.toIntOrNull() ?: 0)
        }
    }
    fun deleteBriefcase() {
        // This does nothing while the briefcase LiveData holds no value yet.
        briefcase.value?.let { briefcase ->
            GlobalScope.launch(Dispatchers.IO) {
                repo.deleteBriefcase(briefcase)
            }
        }
    }
    fun createDocument(docVM: CreateDocumentViewModel?) {
        if(docVM != null) {
            val doc = Document().apply {
                groupRecIdMobile = this@BriefcaseViewModel.briefcaseId
                briefcaseId = this@BriefcaseViewModel.briefcaseId
                date = docVM.date
                expirationDate = docVM.validUntil
                description = docVM.description
                type = docVM.chosenDocumentIndex
                groupId = GroupId.BRIEFCASE
                // Only the client's addresses are copied, with ids cleared so they are stored as new
                // records.
                addresses = this@BriefcaseViewModel.addresses.filter { it.groupId == GroupId.CLIENT }.map { address -> (address.copyTo(Address("", "", "", "", "")) as Address).apply { mobileId = 0 } }.toMutableList()
            }
            var template: TemplatesWithParts? = null
            // Index 0 means no template, and 1..size maps to templates[index - 1]. For example,
            // index 3 with two loaded templates leaves template null.
            if(docVM.chosenTemplateIndex > 0 && docVM.chosenTemplateIndex <= (templates.value?.size ?: 0))
                template = templates.value?.get(docVM.chosenTemplateIndex - 1)
            viewModelScope.launch(Dispatchers.IO) {
                repo.createDocument(doc, template)
            }
        }
    }
    /**
     * Returns true when an original address has no match by mobileId in the edited list, or when
     * its match is not equal to it; addresses added without an original are not counted.
     */
    fun hasChanges(): Boolean {
        ogAddresses?.forEach { oa ->
            val na = addresses.firstOrNull { it.mobileId == oa.mobileId }
            // Equality here depends on Address.equals, so which fields it compares decides what
            // counts as a change.
            if(na == null || na != oa) return true
        }
        return false
    }
    fun save() {
        // As in deleteBriefcase, nothing is saved while the briefcase LiveData is still empty.
        briefcase.value?.let { briefcase ->
            GlobalScope.launch(Dispatchers.IO) {
                repo.saveBriefcase(briefcase)
                val documentAddresses = mutableListOf<Address>()
                // push the edited address data to the addresses of every document in the briefcase
                repo.getDocumentsNotLive(briefcaseId).forEach { doc ->
                    repo.getAddresses(GroupId.DOCUMENT, doc.mobileId).forEach { a ->
                        // A type the edited addresses lack is left as it is.
                        val edited = addresses.firstOrNull { it.addressType == a.addressType } ?: return@forEach
                        a.name = edited.name
                        a.street = edited.street
                        a.postalCode = edited.postalCode
                        a.city = edited.city
                        a.telephone = edited.telephone
                        a.mobile = edited.mobile
                        a.email = edited.email
                        a.languageNumber = edited.languageNumber
                        a.country = edited.country
                        a.vat = edited.vat
                        a.vatRate = edited.vatRate
                        // Collected apart from the edited list, so one saveAddresses call stores them together.
                        documentAddresses.add(a)
                    }
                }
                // The edited client addresses and the updated document addresses are saved
                // together in a single call.
                repo.saveAddresses(addresses + documentAddresses)
                ogClient?.let { client ->
                    if(client.updateBaseRecord) {
                        repo.saveClient(client)
                        ogAddresses = repo.getAddresses(GroupId.CLIENT, client.mobileId)
                    }
                }
            }
        }
    }
}
