package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.kraken.objects.stock.ProcessedPart
import be.jaltetec.kraken.utils.ApiFilter

abstract class KrakenRepository {

    companion object

    // New parts (mobileId 0) are inserted, known ones updated; then their price, locations and suppliers are stored.
    protected suspend fun saveParts(parts: List<Part>, groupId: Int, groupRecIdMobile: Long, login: Login) {
        parts.forEach { part ->
            part.groupRecIdMobile = groupRecIdMobile
            part.groupId = groupId
            if (part.mobileId == 0L) {
                part.timestamp = Timestamp.create(login.clientId)
                part.importTimestamp()
                // The id returned by the insert becomes mobileId, so a later save of the same part
                // takes the update branch.
                part.mobileId = db.partsDao().insert(part)
            } else {
                // A part without a timestamp is updated with no modification name recorded.
                part.timestamp?.modificationName = login.clientId
                part.importTimestamp()
                db.partsDao().update(part)
            }
            // Runs after the insert above, so a new part's generated mobileId is what links the
            // price to it.
            part.price?.partId = part.mobileId
            part.price?.let {  price ->
                if (price.mobileId == 0L) {
                    price.timestamp = Timestamp.create(login.clientId)
                    price.importTimestamp()
                    price.mobileId = db.priceDao().insert(price)
                } else {
                    price.modificationName = login.clientId
                    price.importTimestamp()
                    db.priceDao().update(price)
                }
            }
            // A null list is passed as empty, so the save still runs for every part.
            saveLocations(part.mobileId, part.locations ?: ArrayList(), login)
            saveSuppliers(part.mobileId, part.suppliers ?: ArrayList(), login)
        }
    }

    suspend fun getDetails(groupId: Int, groupRecId: Int): List<ProcessedPart>? = call {
        getCalls().getPartDetails(bearer = "Bearer ${getToken()}", groupId, groupRecId)
    }

    suspend fun getPartOverviews(filter: ApiFilter?, amount: Int, lastNumber: Int):  List<PartOverview>? =
        call { getCalls().getAllPartsOverview(bearer = "Bearer ${getToken()}", version, filter) }

    suspend fun getAliasParts(externalNumbers: List<String?>): List<Part>? = call {
        getCalls().getAllAliasParts(bearer = "Bearer ${getToken()}", version, inputList = externalNumbers)
    }


}
