package be.jaltetec.reparrot.db

import android.content.Context

import androidx.room.withTransaction

import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.configurations.getBoolOf
import be.jaltetec.kraken.objects.configurations.getStringOf
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.print.PrintDto
import be.jaltetec.kraken.objects.print.PrintPropertiesDTO
import be.jaltetec.kraken.utils.ApiFilter

import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

open class ParrotRepository private constructor(context: Context) : KrakenRepository(context) {

    /**
     * Delete a document and all object under it
     */
    private suspend fun deleteDocumentTransactional(d: Document?) {
        // Does nothing outside a transaction, so callers must go through deleteDocument, which
        // opens one; otherwise nothing is deleted and no error is raised.
        if (!getDb().inTransaction()) {
            // not in transaction
            return
        }

        if (d == null) {
            // document does not exist
            return
        }

        // delete object client
        if (d.client != null) {
            // Address rows are keyed by the client's mobileId, but client rows by the owning
            // document's mobileId.
            getDB().addressDao().delete(2, d.client!!.mobileId)
            getDb().clientDao().delete(33, d.mobileId)
        }

        // delete attachments
        getDb().attachmentDao().deleteFrom(d.mobileId, 33)

        // delete sketch
        getDB().sketchDao().delete(33, d.mobileId)

        // delete parts
        for (p in getDb().partsDao().getNotLive(d.mobileId)) {
            // delete object part

            // delete parts recursively
            deletePart(p)

            // delete attachments
            getDb().attachmentDao().deleteFrom(p.mobileId, 13)

            // delete the part
            getDb().partsDao().delete(p.mobileId)
        }

        // delete return objects
        getDB().returnObjectDao().delete(33, d.mobileId)

        // The document row goes last, after everything keyed by its mobileId has been removed.
        getDb().documentDao().delete(d)
    }

    suspend fun deleteDocument(d: Document) {
        return getDb().withTransaction {
            return@withTransaction deleteDocumentTransactional(d)
        }
    }

    suspend fun getBase64(document: Document): String {
        val configurations = getConfiguration(false)
        // Any failure, including a result that is not a ResponseBody, is logged and becomes null.
        var base64: ResponseBody? = try {
            val printDto = PrintDto(
                PrintPropertiesDTO(
                    getBoolOf(configurations, "hideParts"),
                    getBoolOf(configurations, "hideDetails"),
                    getBoolOf(configurations, "hideTotalPrices"),
                    null,
                    getStringOf(configurations, "footer"),
                    document.type,
                    document.invoiceAddress?.languageNumber ?: 1,
                    getBoolOf(
                        configurations,
                        "hideOutstandingBalance"
                    )
                ), Gson().toJson(document), document.number
            )
            call {
                getCalls().base64(printDto)
            } as ResponseBody?
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        // A failed call and an empty body both return "", so callers cannot tell them apart.
        val result = base64?.string() ?: ""
        Timber.d("YO $result")
        return result
    }

    suspend fun getDocument(document: Document): Document? {
        val result = call {
            getCalls().getDocuments(
                "Bearer ${getToken()}",
                Gson().toJson(ApiFilter().apply {
                    // The document is matched by number only, with all children requested; only
                    // the first match is returned.
                    numbers = arrayListOf(document.number)
                    recursive = arrayListOf("all")
                })
            )
        } as List<Document?>?
        return result?.firstOrNull()
    }

    /**
     * Returns importDocument's result, or 0L when the call fails, the status is not 200 or the
     * body is null.
     */
    suspend fun fetchDocument(briefcaseId: Long, number: Int): Long {
        val result = call {
            getCalls().getForEdit(
                "Bearer ${getToken()}",
                number
            )
        } as Response<Document?>?
        if (result != null && result.code() == 200) {
            result.body()?.let {
                return importDocument(briefcaseId, it.number, false)
            }
        }
        return 0L
    }
}
