package be.jaltetec.reparrot.db

import androidx.room.withTransaction
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.objects.ro.ReturnObject
import be.jaltetec.kraken.utils.ApiFilter
import be.jaltetec.core.extensions.isNotNullOrBlank

@Suppress("unused")
open class ParrotRepository : KrakenRepository() {

    suspend fun getExchangeDocument(documentId: Long): Document? {
        val document = getDb().documentDao().getDocumentNotLive(documentId) ?: return null
        val briefcase = getExchangeBriefcase(document.briefcaseId)
        val returnDocument = document.returnDocument
        // Only mail documents get a mailTo: it is written into the first return entry, or into a
        // new one when the list is empty.
        if (document.mail == true) {
            if (returnDocument.isEmpty()) {
                document.returnDocument.add(ReturnObject(mailTo = briefcase.returnBriefcase?.mailTo))
            } else {
                val returnObject = returnDocument[0] as ReturnObject
                returnObject.mailTo = briefcase.returnBriefcase?.mailTo
            }
        }
        // Throws if the briefcase has no client.
        document.addresses = briefcase.client!!.addresses
        // A non-blank customNumber means the document's own stored client is used, falling back to
        // the briefcase client when none is found.
        document.client = if (document.customNumber.isNotNullOrBlank()) {
            getDb().clientDao().get(
                33, document.mobileId
            ) ?: briefcase.client
        } else {
            briefcase.client
        }
        // Type 10 attachments are left out.
        document.attachments.addAll(getAttachments(document.mobileId, 33).filter { it.type != 10 })
        document.attachmentAmount
        // Cleared first so the parts list holds only what is stored, even if this document was
        // loaded before.
        document.parts.clear()
        document.parts.addAll(getPartsNotLive(document.mobileId))
        document.parts.forEach { part ->
            if (part.type == 0) {
                part.attachments = getAttachments(part.mobileId, 13)
            }
        }
        return document
    }

    suspend fun importDocument(briefcaseId: Long, documentNumber: Int, copy: Boolean): Long {
        val document = call { importDocumentDocument(copy, documentNumber) }
        document?.groupRecIdMobile = briefcaseId
        document?.groupId = 31
        document?.briefcaseId = briefcaseId
        return importDocument(document)
    }

    suspend fun importDocument(document: Document?): Long {
        // 0 signals that nothing was imported.
        if (document == null) {
            return 0L
        }

        val login = getDb().loginDao().get()
        val clientId = login?.clientId

        document.importTimestamp()
        document.importStatus()

        // Room rolls the whole import back if any step throws.
        getDb().withTransaction { importDocumentTransaction(document, clientId) }
        return document.mobileId
    }

    suspend fun syncDocumentHistory(briefcaseId: Long, historyFilter: ApiFilter): List<DocumentOverview> {
        val briefcase = getFilledBriefcase(briefcaseId)
        historyFilter.clientNumber = briefcase.client?.clientNumber
        return getDocuments(historyFilter) ?: listOf()
    }

    suspend fun saveDocument(document: Document) {
        when {
            // A mobileId of 0 means the document was never stored; this method only updates.
            document.mobileId == 0L -> throw IllegalArgumentException("Creation not allowed through this method.")
            else -> {
                val modificationName = getLogin()!!.clientId
                document.modificationName = modificationName
                getDb().documentDao().update(document)
            }
        }
    }
    
}
