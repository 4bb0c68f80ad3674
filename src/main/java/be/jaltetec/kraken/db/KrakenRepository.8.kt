package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentsFilter
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.kraken.objects.suppliers.Supplier

abstract class KrakenRepository {

    companion object

    protected suspend fun getStockDocuments(filter: DocumentsFilter): List<Document> {
        // Local documents are looked up by type, so a filter without one is rejected before any
        // call is made.
        val type = filter.type ?: throw IllegalArgumentException("filter type cannot be NULL in this function")
        val webList = call { getCalls().getStockDocuments("Bearer " + getToken(), filter).body() }?.toMutableList()
        val dbList = getDocuments(type)

        // Remove all documentlines with partNumber == 0.
        webList?.forEach { document ->
            document.parts = document.parts.filter { it.partNumber != 0 }.toMutableList()
        }

        // Local documents replace the web documents with the same number.
        dbList.forEach { document ->
            val index = webList?.indexOfFirst{ document.number == it.number }
            if (webList == null) {
                return@forEach
            }

            // Index is -1 when no web document has the same number, so documents that exist only
            // locally are not added.
            if (index != null && index >= 0 && index <= (webList.size -1)) {
                webList[index]= document
            }
        }

        // When the web call yields nothing, the local documents are returned unfiltered; otherwise
        // documents left without parts are dropped, including local replacements.
        return webList?.filter { it.parts.isNotEmpty() } ?: dbList
    }

    private suspend fun deleteSuppliers(suppliers: List<Supplier>) {
        suppliers.forEach {
            db.supplierDao().delete(it)
        }
    }

    private suspend fun saveSuppliers(partId: Long, suppliers: List<Supplier>, login: Login) {
        suppliers.forEach {
            it.partId = partId
            // A mobileId of 0 marks a supplier not yet stored; the id returned by insert is
            // written back so a later save updates instead.
            if (it.mobileId == 0L) {
                it.timestamp = Timestamp.create(login.clientId)
                it.importTimestamp()
                it.mobileId = db.supplierDao().insert(it)
            } else {
                it.timestamp?.setModificationName(login.clientId)
                it.importTimestamp()
                db.supplierDao().update(it)
            }
        }
    }

    private suspend fun deleteLocations(locations: List<Location>) {
        locations.forEach {
            db.locationDao().delete(it)
        }
    }

    private suspend fun saveLocations(partId: Long, locations: List<Location>, login: Login) {
        locations.forEach {
            it.partId = partId
            if (it.mobileId == 0L) {
                it.timestamp = Timestamp.create(login.clientId)
                it.importTimestamp()
                it.mobileId = db.locationDao().insert(it)
            } else {
                it.timestamp?.setModificationName(login.clientId)
                it.importTimestamp()
                db.locationDao().update(it)
            }
        }
    }

    suspend fun createLocation(location: Location): Int? {
        val resp = call {
            getCalls().createLocation("Bearer " + getToken(), location)
        }
        // Null covers both a failed call and a non-success response.
        return if (resp != null && resp.isSuccessful) resp.body() else null
    }

}
