/*
 * Backs a report screen for one briefcase, loading it, its configuration and a document's
 * signature through ParrotRepository, then delivering or saving it. getBriefcase must run before
 * send or save, since both read the briefcase it stores. The documents LiveData is copied into the
 * briefcase on save and passed to delivery on send.
 */
package be.jaltetec.reparrot.briefcase.report

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.db.ParrotRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber
import be.jaltetec.reparrot.utils.GroupId

open class ReportViewModel(app: Application, val briefcaseId: Long) : AndroidViewModel(app) {

    private val repo = ParrotRepository(app)
    /**
     * Reading this before getBriefcase has run throws UninitializedPropertyAccessException.
     */
    lateinit var briefcase: Briefcase
    val documents : LiveData<List<Document>> = repo.getDocuments(briefcaseId)
    val sending = MutableLiveData<Boolean>()

    suspend fun getConfiguration() : List<Configuration> {
        return repo.getConfiguration(false)
    }

    suspend fun getBriefcase() : Briefcase {
        briefcase = repo.getFilledBriefcase(briefcaseId)

        return briefcase
    }

    /**
     * Returns the first document-group attachment of signature type, or null if there is none.
     */
    open suspend fun getSignature(documentId: Long) : Attachment? {
        val allAttachments = repo.getAttachments(documentId, GroupId.DOCUMENT)
        for (attachment in allAttachments) {
            if (attachment.type == Attachment.SIGNATURE_DOCUMENT) {
                return attachment
            }
        }

        return null
    }

    fun send(listener: () -> Unit) {
        // Ignores repeated calls while a delivery runs; the flag is read and set here, so send
        // must be called on the main thread.
        if (sending.value == true) return

        sending.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // If documents has no value yet, an empty list is delivered.
            val send = repo.deliverBriefcase(briefcase, documents.value ?: ArrayList())
            Timber.d("Sending $send")
            withContext(Dispatchers.Main) {
                sending.value = false
                listener()
            }
        }
    }

    fun save() {
        // A null or empty list leaves the briefcase's existing documents untouched.
        documents.value?.let {
            if (it.isNotEmpty()) {
                if (briefcase.documents == null)
                    briefcase.documents = ArrayList()
                briefcase.documents?.clear()
                briefcase.documents?.addAll(it)
            }
        }

        // GlobalScope lets the update finish even after the ViewModel is cleared.
        GlobalScope.launch {
            repo.updateBriefcase(briefcase)
        }
    }
}
