/*
 * Holds the query criteria for stock documents, which Gson serializes under the SerializedName
 * keys, and sends itself as the request body. getStock builds the API calls for the given url,
 * passes the JWT as a Bearer header and returns the server's document list. Coroutine cancellation
 * and HTTP 670 propagate to the caller, while any other exception yields null.
 */
package be.jaltetec.kraken.objects.documents

import be.jaltetec.kraken.SquidCalls
import be.jaltetec.kraken.api.KrakenCommunicator
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Every criterion except lockForUse is optional, and fromMobile defaults to true, so it is sent as
 * true unless set otherwise.
 */
data class DocumentsFilter(
    @SerializedName("LockForUse")
    var lockForUse : Boolean,


    @SerializedName("Nrs")
    val numbers: List<Int>? = null,

    @SerializedName("GroupId")
    val groupId: Int? = null,

    @SerializedName("GroupRecId")
    val groupRecId: Int? = null,

    @SerializedName("FromMobile")
    val fromMobile: Boolean = true,

    @SerializedName("ClientNr")
    val clientNumber: Int? = null,

    @SerializedName("Type")
    var type: Int? = null,

    @SerializedName("StatusType")
    var statusType: Int? = null,

    @SerializedName("FromDate")
    val fromDate: Date? = null,

    @SerializedName("ToDate")
    val toDate: Date? = null,

    @SerializedName("DocNumberFrom")
    val fromDocNumber: Int? = null,

    @SerializedName("DocNumberTo")
    val toDocNumber: Int? = null,

    @SerializedName("DocNumber")
    val docNumber: String? = null,

    @SerializedName("Limit")
    val limit: Int? = null,

    @SerializedName("DbOrderBy")
    val orderBy: String? = null,

    @SerializedName("ListOrderBy")
    val listOrderBy: String? = null,

    @SerializedName("DbOrderByDesc")
    val orderByDesc: String? = null,
    @SerializedName("ListOrderByDesc")
    val listOrderByDesc:String? = null,


    @SerializedName("Leverancier")
    val supplier: String? = null,

    @SerializedName("Datum")
    val date: Date? = null,
) {

    /**
     * A null return can mean the request failed, so callers cannot treat null as an empty result.
     */
    suspend fun getStock(url:String,currentJwt:String) : List<Document>? {
        try {
            val api: SquidCalls = KrakenCommunicator.getSquidCalls(url)
            return  api
                .getStockDocuments("Bearer " + currentJwt,this)
        } catch (e: Exception) {
            // Rethrown first so coroutine cancellation is not swallowed into a null result.
            if (e is CancellationException) throw e
            // HTTP 670 is passed on to the caller, other failures yield null
            if (e is HttpException) {
                when (e.code()) {
                    670 -> {
                        throw e
                    }
                }
            }

            return null
        }
    }
}
