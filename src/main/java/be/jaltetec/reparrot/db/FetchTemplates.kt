/*
 * Requests documents from the remote API using a bearer token and a JSON filter, returning the
 * call's list or null.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.utils.ApiFilter

import com.google.gson.Gson

suspend fun ParrotRepository.fetchTemplates(): List<Document>? {
    val calls = getCalls()
    val templatesFilter = ApiFilter(limit = 4)
    templatesFilter.recursive = arrayListOf<String>("all")
    return calls.getDocuments(
        "Bearer ${getToken()}",
        Gson().toJson(templatesFilter)
    )
}
