package be.jaltetec.kraken.db

import be.jaltetec.core.extensions.remove
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.utils.ApiFilter
import be.jaltetec.kraken.utils.StringDTO

abstract class KrakenRepository {

    suspend fun getParts(filter: ApiFilter): List<Part> {
        return call {
            val calls = getCalls()
            val auth = "Bearer " + getToken()
            calls.getAllParts(auth, filter)
        }
    }

    /**
     * Lists the overview, then loads full parts in two batches split by group; alias results come
     * before part-number results, and an empty list is returned when the call yields null.
     */
    suspend fun getPart(filter: ApiFilter, amount: Int, lastNumber: Int): List<Part> {
        return call {
            val calls = getCalls()
            val auth = "Bearer " + getToken()
            val res = calls.getAllPartsOverview(auth, version = getVersion(), filter)
            val finalList: MutableList<Part> = ArrayList()

            // Parts from group 100 on are resolved through their external (alias) numbers
            val idPartList = res.filter { it.groupId >= 100 }
            // Parts below group 100 are fetched by their part number
            val kppPartList = res.filter { it.groupId < 100 }

            if (idPartList.isNotEmpty()) {
                // Null external numbers become empty entries rather than being dropped, so the
                // list has one entry per part in idPartList.
                val externalNumbers = idPartList.map { it.externalNr ?: "" }
                getAliasParts(externalNumbers)?.let { parts -> finalList.addAll(parts) }
            }

            if (kppPartList.isNotEmpty()) {
                val fields = arrayListOf("price", "groups", "" + "translations", "locations", "suppliers")
                val partFilter = ApiFilter(
                    amount = 0,
                    lastNumber = 0,
                    fields = fields,
                    partnumbers = kppPartList.map { it.number }.toMutableList(),
                    pagination = null
                )
                getParts(partFilter)?.let { parts -> finalList.addAll(parts) }
            }

            return@call finalList
        } ?: ArrayList()
    }

    suspend fun getWholesales(): List<StringDTO> {
        return call {
            val calls = getCalls()
            val auth = "Bearer " + getToken()
            calls.getWholesales(auth)
        }
    }

    suspend fun getConfiguration(code: String): Configuration? {
        return getDb().configurationDao().getConfiguration(code)
    }

    suspend fun getConfigurations(): List<Configuration> {
        val localConfig = getDb().configurationDao().get()
        val login = getLogin()
        val webConfig = doAuthorizedCall {
            getCalls().getConfigurations("Bearer " + getToken())
        } ?: return localConfig
        webConfig.forEach { config ->
            config.code = config.code?.remove("ticketparam.")
            val index = localConfig.indexOfFirst { it.code == config.code }
            if (index >= 0) {
                localConfig[index].modificationName = login?.clientId
                localConfig[index].value = config.value
                getDb().configurationDao().update(localConfig[index])
            } else {
                config.creationName = login?.clientId
                getDb().configurationDao().insert(config)
            }
        }
        // Rows inserted above are not in this list; only matched local rows carry the server
        // values.
        return localConfig
    }

    suspend fun saveConfigurations(configs: List<Configuration>) {
        doAuthorized {
            getCalls().saveConfigurations("Bearer " + getToken(), configs)
        }
    }
}
