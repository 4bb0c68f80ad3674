/*
 * ApiFilter holds optional search criteria that Gson writes out under the annotated JSON keys and
 * sends to the Kraken backend. Each deprecated method gets a SquidCalls instance for the given
 * base URL from KrakenCommunicator and prefixes the token with "Bearer ". It then passes the
 * filter to one SquidCalls endpoint, usually as a JSON string and once as the object itself. The
 * methods handle errors differently: getClient and getSupplierOverview return null, getHistoryOf
 * returns its list as it stands at the failure, and getPart lets the exception reach the caller.
 */
package be.jaltetec.kraken.utils

import be.jaltetec.kraken.SquidCalls
import be.jaltetec.kraken.api.KrakenCommunicator
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.suppliers.Supplier

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * A default Gson instance leaves out null fields, so unset criteria are not sent. Recursive is
 * still sent as an empty array, and FromMobile is always sent. ToMobile, Active, ConvertKlant and
 * IncludeWholesale default to true, so they are sent unless set to null.
 */
data class ApiFilter (
    @SerializedName("GroupId") var groupId: Int? = null,
    @SerializedName("GroupRecId") var groupRecId: Int? = null,
    @SerializedName("LastNr") var lastNumber: Int? = null,
    @SerializedName("Recursive") var recursive: MutableList<String> = mutableListOf(),
    @SerializedName("ClientNr") var clientNumber: Int? = null,
    @SerializedName("Nrs") var numbers: List<Int>? = null,
    @SerializedName("FromDate") var from: Date? = null,
    @SerializedName("ToDate") var to: Date? = null,
    @SerializedName("StatusType") var status: Int? = null,
    @SerializedName("FromWeb") val fromWeb: Boolean? = null,
    @SerializedName("FromMobile") val fromMobile: Boolean = true,
    @SerializedName("ToMobile") val toMobile: Boolean? = true,
    @SerializedName("Active") val active: Boolean? = true,
    @SerializedName("ConvertKlant") val convertClient: Boolean? = true,
    @SerializedName("Description") val descriptionSolo: String? = null,
    @SerializedName("CodeDescription") var description: String? = null,
    @SerializedName("Barcode") val barcode: String? = null,
    @SerializedName("Code") val code: String? = null,
    @SerializedName("PartGroupDescription") val partGroupDescription: String? = null,
    @SerializedName("EntityTypeId") val entityTypeId: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("IncludeWholesale") val includeWholeSale: Boolean? = true,
    @SerializedName("Type") val type: Int? = null,
    @SerializedName("Limit") val limit: Int? = null,
    @SerializedName("ListOrderByDesc") val columnOrderByDesc: String? = null,
    @SerializedName("WholeSales") val wholeSales: MutableList<String>? = null,
){

    @Deprecated("Use repository method with call instead")
    suspend fun getClient(url: String, currentJwt: String): Client? {
        val client = try {
            val squidCalls = KrakenCommunicator.getSquidCalls(url)
            val jwt = "Bearer $currentJwt"
            val filter = Gson().toJson(this)
            // Page offset 0 is requested and only the first match is kept.
            squidCalls.getClientByFilter(jwt, filter, 0)?.firstOrNull()
        } catch (e: Exception){
            null
        }
        // This runs outside the try, so an exception while importing timestamps on the client, its
        // addresses or their contacts reaches the caller.
        client?.importTimestamp()
        client?.addresses?.onEach { address ->
            address.importTimestamp()
            address.contacts?.onEach { it.importTimestamp() }
        }
        return client
    }

    @Deprecated("Use repository method with call instead")
    suspend fun getHistoryOf(url: String, currentJwt: String): MutableList<DocumentOverview> {

        // The list starts empty, so a failure before the copy below returns an empty list.
        var historyMutable = mutableListOf<DocumentOverview>()
        try {
            val squidCalls = KrakenCommunicator.getSquidCalls(url)
            val jwt = "Bearer $currentJwt"
            val filter = Gson().toJson(this)
            val history = squidCalls.getDocumentsOverview(jwt, filter)
            // Removals go to this copy, while the loop reads the untouched history.
            historyMutable = history.toMutableList()

            // Drop documents containing a part of type 2 without a price
            for (i in history.indices.reversed()) {
                // Going backwards keeps lower indices of the copy aligned with history. For
                // example, if documents 0 and 2 of three are incomplete, removing 2 and then 0
                // leaves document 1.
                val hasIncompletePart = history[i].parts.any { part ->
                    part.type == 2 && part.price == null
                }
                if (hasIncompletePart) {
                    historyMutable.removeAt(i)
                } else {
                    // Only kept documents get their status imported; they are the same objects
                    // held in the copy.
                    history[i].importStatus()
                }
            }

        } catch (e: Exception) {
            // If an exception is thrown mid-loop, the list is returned only partly filtered.
            e.printStackTrace()
        }
        return historyMutable
    }

    @Deprecated("Use repository method with call instead")
    suspend fun getSupplierOverview(
        url: String,
        currentJwt: String
    ): MutableList<Supplier>? {
        return try {
            val squidCalls = KrakenCommunicator.getSquidCalls(url)
            val jwt = "Bearer $currentJwt"
            // This endpoint takes the filter object itself rather than a JSON string.
            squidCalls.getSupplierOverview(jwt, this).toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Deprecated("Use repository method with call instead")
    suspend fun getPart(url: String, currentJwt: String, amount: Int = 100, lastNumber: Int = 0): List<Part> {
        val squidCalls = KrakenCommunicator.getSquidCalls(url)
        val jwt = "Bearer $currentJwt"
        val filter = Gson().toJson(this)
        // No try here, so network or parsing exceptions reach the caller.
        return squidCalls.getAllParts(jwt, filter, lastNumber, amount).toMutableList()
    }

}
