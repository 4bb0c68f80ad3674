package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.clients.ClientDTO
import be.jaltetec.kraken.objects.clients.ClientsFilter
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson

/**
 * Suspend calls that update locations and fetch clients and documents from the Kraken API.
 */
abstract class KrakenRepository {

    // ── Location ─────────────────────────────────────────────────────────────────

    suspend fun updateLocation(location: Location): Int? {
    // The token is fetched again on every call and sent as a Bearer header.
    val response = call { getCalls().updateLocation("Bearer ${getToken()}", location) }
    // A null response and a non-2xx status both return null, which callers cannot tell apart from
    // a null body.
    return if (response?.isSuccessful == true) response.body() else null
}

    // ── Get single client by filter ─────────────────────────────────────────────
    // Kraken API may return a list — we take the first result.
    // After fetching, importTimestamp() is called on the client, its addresses and their contacts.

    suspend fun getClient(filter: ApiFilter): Client? = call {
    // Any exception from the request is printed and becomes null, the same result as a null or
    // empty list.
    val client = try {
        getCalls().getClientByFilter("Bearer ${getToken()}", Gson().toJson(filter), 0)?.firstOrNull()
    } catch (e: Exception) {
        e.printStackTrace(); null
    }
    client?.importTimestamp()
    // Null address or contact lists are skipped rather than failing.
    client?.addresses?.forEach { addr ->
        addr.importTimestamp(); addr.contacts?.forEach { c -> c.importTimestamp() }
    }
    client
}

    // ── Get client DTOs by filter ───────────────────────────────────────────────
    suspend fun getClients(filter: ClientsFilter): List<ClientDTO>? =
    call { getCalls().getClientDtoByFilter("Bearer ${getToken()}", Gson().toJson(filter)) }

    // ── Documents ───────────────────────────────────────────────────────────────
    // One endpoint per document type: recoveries, packing slips and orders.

    suspend fun getRecoveryDocuments(): List<Document>? =
    call { getCalls().getRecoveries("Bearer ${getToken()}") }

    suspend fun getPackingSlipDocuments(): List<Document>? =
    call { getCalls().getPackingSlips("Bearer ${getToken()}") }

    suspend fun getOrderDocuments(): List<Document>? =
    call { getCalls().getOrders("Bearer ${getToken()}") }

}
