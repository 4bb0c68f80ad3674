package be.jaltetec.reparrot.db

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentsParts
import be.jaltetec.kraken.objects.documents.DocumentsWithStuff
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.template.db.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

open class ParrotRepository : KrakenRepository() {

    /**
     * Links a part to the document and returns the part id; returns 0 when the part is dropped
     * instead.
     */
    private suspend fun insertDocumentsPart(p: Part, s: String?, documentId: Long): Long {
        // Parts of type 0 or 99 without a price are dropped instead of linked
        if (listOf(0, 99).contains(p.type) && p.price == null) {
            deletePart(p)
            return 0
        } else {
            val pair = insertPart(p, s, documentId, 0)
            db.documentDao().insertDocumentsParts(DocumentsParts(pair.first, documentId, pair.second))
            return pair.first
        }
    }

    suspend fun createDocument(document: Document, template: Template?) {
        // One transaction, so the document, its addresses and its template parts are stored
        // together or not at all.
        db.withTransaction {
            val login = db.loginDao().get()
            val clientId = login?.clientId
            document.creationName = clientId
            document.mobileId = db.documentDao().insert(document)
            for (address in document.addresses) {
                address.groupRecIdMobile = document.mobileId
                address.groupId = 33
                address.creationName = clientId
                address.mobileId = 0
                // The id returned by the insert replaces the zeroed mobileId, so each address
                // keeps its new row id.
                address.mobileId = getDB().addressDao().insert(address)
            }
            template?.parts?.forEach { part ->
                part.attachments = db.attachmentDao().getBlocking(part.mobileId, 13)
                // A part with no matching template price keeps a null price, so type 0 or 99 parts
                // are then dropped.
                part.price = template.prices.find { price -> price.partId == part.mobileId }
                insertDocumentsPart(part, clientId, document.mobileId)
            }
        }
    }

    suspend fun getDocumentsNotLive(briefcaseId: Long): List<Document> {
        return db.documentDao().getDocumentsNotLive(briefcaseId)
    }

    suspend fun getDocumentNotLive(mobileId: Long): DocumentsWithStuff? {
        return db.documentDao().getDocumentNotLive(mobileId)
    }

    fun getDocuments(briefcaseId: Long): LiveData<List<Document>> {
        return db.documentDao().getDocuments(briefcaseId)
    }

    fun getDocument(mobileId: Long): LiveData<DocumentsWithStuff> {
        return db.documentDao().getDocument(mobileId)
    }

    suspend fun getFilledDocument(documentId: Long): Document?{
        // Returns null when no document exists; return objects are only added when returnDocument
        // is already non-null.
        db.documentDao().getDocumentNotLive(documentId)?.also { document ->
            document.returnDocument?.also { r ->
                r.addAll(getDB().returnObjectDao().get(33, documentId))
            }
            return document
        }
        return null
    }

    suspend fun saveDocumentsParts(documentId: Long, parts: List<Part>, onlyParts: Boolean) {
        try {
            val login = withContext(Dispatchers.IO) { db.loginDao().get() }
            val clientId: String? = login?.clientId
            val documentParts = withContext(Dispatchers.IO) {loadDocumentParts(onlyParts, documentId)}
            // Existing links are matched to incoming parts by id: matches are updated, and parts
            // no longer listed are deleted.
            documentParts.forEach {
                val partIndex = parts.indexOfFirst { p -> p.mobileId == it.partId }
                if (partIndex >= 0) {
                    parts[partIndex]?.also { part ->
                        updatePart(clientId, part)
                    }
                } else {
                    db.partsDao().delete(it.partId)
                }
            }

            // Only parts with no existing link are inserted, so a second save adds no duplicates.
            parts.forEach { part ->
                if (documentParts.none { it.partId == part.mobileId }) {
                    insertDocumentsPart(part, clientId, documentId)
                }
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so callers never see a failure.
            Timber.e(e)
        }
    }
}
