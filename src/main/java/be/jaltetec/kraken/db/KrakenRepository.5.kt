package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartDocuments
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson

abstract class KrakenRepository {

    //rooms

    suspend fun getDocuments(type: Int): List<Document> {
        val documents = getDb().documentDao().getDocuments(type)
        return fillDocuments(documents)
    }

    suspend fun fillDocuments(documents: List<Document>): List<Document> {
        // Overwrites each document's parts and returns the same list.
        for (document in documents)
            document.parts = getDb().partsDao().get(33, document.mobileId).toMutableList()
        return documents
    }

    suspend fun getPartGroups(filter: ApiFilter, amount: Int, lastNumber: Int): List<Group> {
        // The filter is sent as a JSON string. A null result from call becomes an empty list,
        // unlike getDocumentsOf, which passes null through.
        return call { getCalls().getAllPartGroups("Bearer ${getToken()}", Gson().toJson(filter), lastNumber, amount).toMutableList() } ?: mutableListOf()
    }

    suspend fun getDocumentsOf(
        partDocuments: PartDocuments
    ): List<Document>? {
        return call { getCalls().getDocumentsOf("Bearer ${getToken()}", partDocuments) }
    }

    protected suspend fun deleteParts(parts: List<Part>) {
        for (part in parts){
            // Locations and suppliers are deleted before the part row itself; null lists count as
            // empty, so the part is still deleted.
            deleteLocations(part.locations ?: mutableListOf())
            deleteSuppliers(part.suppliers ?: mutableListOf())
            getDb().partsDao().delete(part)
        }
    }
}
