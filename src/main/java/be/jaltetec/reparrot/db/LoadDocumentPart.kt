/*
 * Fetches the single row linking a document to a given part, matched on the document id and the
 * part's mobileId.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.documents.DocumentsParts
import be.jaltetec.kraken.objects.parts.Part

internal fun loadDocumentPart(repository: ParrotRepository, documentId: Long, part: Part): DocumentsParts {
    return repository.getDb().documentDao().getDocumentsParts(documentId, part.mobileId)
}
