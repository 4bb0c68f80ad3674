/*
 * Returns the rows linking a document to its parts from the local database, optionally narrowed to
 * those that have a price.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.documents.DocumentsParts

internal fun loadDocumentParts(repository: ParrotRepository, onlyParts: Boolean, documentId: Long): List<DocumentsParts> {
    return if (onlyParts) {
        // Keep only the entries that carry a price
        repository.getDb().documentDao().getDocumentsParts(documentId).filter { it.priceId != 0L }
    } else {
        // This branch is unfiltered, so entries whose priceId is 0 are returned as well.
        repository.getDb().documentDao().getDocumentsParts(documentId)
    }

}
