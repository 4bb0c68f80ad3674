package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.documents.Document

/**
 * An empty list does nothing; each document is deleted on its own.
 */
internal suspend fun KrakenRepository.deleteDocumentsTransaction(documents: List<Document>) {
    // parts are removed before the document itself
    documents.forEach {
        deleteParts(it.parts)
        getDb().documentDao().delete(it)
    }
}
