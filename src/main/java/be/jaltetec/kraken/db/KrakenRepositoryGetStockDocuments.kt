/*
 * Gets stock documents from the filter, passing the API URL and the token without a Bearer prefix.
 */
package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentsFilter

internal suspend fun KrakenRepository.getStockDocuments(filter: DocumentsFilter): List<Document> {
    val webDocuments = doAuthorizedCall {
        filter.getStock(getApiUrl(), getToken())
    }
    return webDocuments
}
