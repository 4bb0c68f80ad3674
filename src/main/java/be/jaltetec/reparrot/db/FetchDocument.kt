/*
 * Fetches one document by number from the API, sending the token as a bearer header: the original
 * through a filtered query, or a copy made by the server.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.utils.ApiFilter

import com.google.gson.Gson

internal suspend fun ParrotRepository.fetchDocument(
    copy: Boolean,
    documentNumber: Int
): Document? =
    when {
        // An empty result list yields null; otherwise the first match is returned.
        !copy -> getCalls().getDocuments(
            "Bearer ${getToken()}",
            Gson().toJson(
                ApiFilter().apply {
                    numbers = arrayListOf(documentNumber)
                    recursive = arrayListOf(
                        "all"
                    )
                }
            )
        ).firstOrNull()
        else -> getCalls().getCopyOfDocument(
            "Bearer ${getToken()}",
            documentNumber
        )
    }
