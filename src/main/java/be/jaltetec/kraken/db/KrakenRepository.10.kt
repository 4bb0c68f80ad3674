package be.jaltetec.kraken.db

import be.jaltetec.kraken.SquidCalls
import be.jaltetec.kraken.objects.installations.InstallationFilter
import be.jaltetec.kraken.objects.orders.OrderInformation
import be.jaltetec.kraken.objects.orders.OrderType
import com.google.gson.Gson

abstract class KrakenRepository {

    protected abstract val db: KrakenRoomDatabase

    abstract val version: String

    open suspend fun getOrderTypes(): List<OrderType>? = call {
        getCalls().getOrderTypes("Bearer ${getToken()}")
    }

    //region Authorized calls
    // Finds the technician whose client id matches the logged-in user and loads its details.
    suspend fun getTechnician() = doAuthorizedCall {
        // Keeps only groups holding a technician with the logged-in client id, then takes that
        // technician from the first such group; with no match the result is null and getTechnician
        // is never called.
        getCalls()
            .getTechnicianInformation("Bearer ${getToken()}")
            .filter { group ->
                group.technicians.any { technician ->
                    technician.clientId == it.clientId
                }
            }
            .map { group ->
                group.technicians.firstOrNull { technician ->
                    technician.clientId == it.clientId
                }
            }
            .firstOrNull()?.let { technician ->
                getCalls().getTechnician("Bearer ${getToken()}", technician.number)
            }
    }

    suspend fun getInstallations(filter: InstallationFilter) = call {
        // The filter is sent as a Gson JSON string.
        getCalls().getInstallationDtoByFilter(
            "Bearer ${getToken()}",
            Gson().toJson(filter)
        )
    }

    suspend fun createOrder(orderInformation: OrderInformation) = call {
        val responseBody = getCalls().createOrder("Bearer ${getToken()}", orderInformation)
        responseBody.isSuccessful
    }

    suspend fun freePicking(documentNumbers: List<Int>?): Boolean {
        val response = call {
            getCalls().freePicking("Bearer ${getToken()}", documentNumbers)
        }
        // Gives false both when call yields null and when the response is unsuccessful.
        return response?.isSuccessful ?: false
    }
    //endregion

    companion object
}
