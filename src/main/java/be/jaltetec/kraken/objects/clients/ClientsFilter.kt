/*
 * Client search filter whose fields serialize to the server's JSON keys through SerializedName.
 * getClients sends the whole object as JSON to the remote client-by-filter call and returns
 * whatever list comes back. The defaults ask for active clients, flagged as from mobile, at most
 * 50, ordered by tkNaam.
 */
package be.jaltetec.kraken.objects.clients

import be.jaltetec.kraken.api.KrakenCommunicator
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.concurrent.CancellationException

data class ClientsFilter(
        @SerializedName("Naam") var name: String? = null,
        @SerializedName("Straat") var street: String? = null,
        @SerializedName("Huisnr") var house: String? = null,
        @SerializedName("Postcode") var postalCode: String? = null,
        @SerializedName("Gemeente") var city: String? = null,
        @SerializedName("Actief") val active: Boolean = true,
        @SerializedName("FromMobile") val fromMobile: Boolean = true,
        @SerializedName("Limit") val limit: Int = 50,
        @SerializedName("DbOrderBy") val orderBy: String = "tkNaam",
        @SerializedName("Everywhere") val everywhere: String? = null
) {

    @Deprecated("Use repository method")
    suspend fun getClients(url: String?, currentJwt: String?): List<ClientDTO> {
        val clients = ArrayList<ClientDTO>()
        // Cancellation is rethrown so the calling coroutine stops, while any other failure is
        // printed and yields an empty list.
        try {
            val squidCalls = KrakenCommunicator.getSquidCalls(url)
            val deferred = squidCalls.getClientDtoByFilter("Bearer $currentJwt", Gson().toJson(this))
            deferred?.let { clients.addAll(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return clients
    }
}
