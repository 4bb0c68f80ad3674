package be.jaltetec.reparrot.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.db.KrakenRoomDatabase
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartsWithPrices
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class ParrotRepository(override val db: KrakenRoomDatabase) : KrakenRepository() {

    suspend fun getPart(description: String?, partGroup: String?,
                foundParts: (List<Part>?) -> Unit) {
        try {
            val filterObj = ApiFilter(0, 0, 0, arrayListOf("price", "groups","translations"),
                description = description, partGroup = partGroup)

            // Parts without a price are dropped.
            val parts = call {
                getCalls().getAllParts(
                    authorization = "Bearer ${getToken()}",
                    filterObj = Gson().toJson(filterObj),
                    0, 0
                )
            }?.filter { it.price != null } ?: emptyList()

            parts.forEach {
                // The server number is kept as partNumber and number is reset to zero before the
                // parts are handed on.
                it.partNumber = it.number
                it.number = 0
                it.importTimestamp()
                // The sales price starts as the default VAT-excluded price.
                it.price?.vatExcludedSales = it.price?.vatExcludedDefault
                it.price?.importTimestamp()
                it.price?.number = 0
            }

            withContext(Dispatchers.Main) {
                foundParts(parts)
            }
        } catch (throwable: Exception) {
            // A null list tells the caller the lookup failed, while an empty list means no priced
            // part matched.
            withContext(Dispatchers.Main) {
                foundParts(null)
            }
            Timber.e(throwable)
        }
    }

    fun getPart(scope: CoroutineScope, templateId: Long?, documentId: Long?, partId: Long): LiveData<Part> =
        MutableLiveData<Part>().also { data ->
            scope.launch(Dispatchers.IO) {
                // Observers get no value until this query finishes on the IO dispatcher.
                data.postValue(db.partsDao().getPart(templateId, documentId, partId))
            }
        }

    fun getPartsNotLive(documentId: Long?): List<PartsWithPrices> =
        db.partsDao().getNotLive(documentId)

    fun getParts(documentId: Long?): LiveData<List<PartsWithPrices>> =
        db.partsDao().get(documentId)

    fun getParts(documentId: Long?, templateId: Long?): LiveData<List<PartsWithPrices>> =
        db.partsDao().get(documentId, templateId)

    suspend fun syncParts() {
        Timber.d("Getting parts from API")

        val token = getToken()
        // Throws if no login is stored, before any request is made.
        val user = getLogin()!!

        val filterObj = ApiFilter(0, 0, 0, arrayListOf("all"))
        var parts = call {
            getCalls().getAllParts(
                authorization = "Bearer $token",
                filterObj = Gson().toJson(filterObj)
            )
        } ?: mutableListOf()
        var done = false

        // Store each received batch, then request the parts after the last received part number
        while (parts.isNotEmpty()) {
            db.withTransaction {
                // Local parts are cleared only once, in the same transaction as the first batch,
                // so an empty first response leaves the stored parts in place.
                if (!done) {
                    db.partsDao().deleteAll()
                    done = true
                }
                db.partsDao().insertAll(parts, user)
            }

            // The next page starts after the last part number of this batch, and the loop ends
            // when a request returns no parts.
            filterObj.lastNumber = parts[parts.size - 1].partNumber
            parts = call {
                getCalls().getAllParts(
                    authorization = "Bearer ${getToken()}",
                    filterObj = Gson().toJson(filterObj)
                )
            } ?: mutableListOf()
        }
    }

}
