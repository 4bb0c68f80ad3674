/*
 * Writes each configuration in the list to the local database. A mobileId of 0 leads to an insert
 * stamped with the login's clientId as creator. Any other mobileId leads to an update stamped with
 * the clientId as modifier.
 */
package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.logins.Login

class SaveConfigurationsLambda (
    private val configs: List<Configuration>,
    private val repository: KrakenRepository
) {
    suspend operator fun invoke(login: Login) {
        for (config in configs) {
            // importTimestamp runs before the DAO call and exportTimestamp after it, so the insert
            // or update sees the state importTimestamp sets.
            config.importTimestamp()

            // The insert's return value is not kept, so mobileId stays 0 on this object after the
            // loop.
            if (config.mobileId == 0L) {
                config.creationName = login.clientId
                repository.getDb().configurationDao().insert(config)
            } else {
                config.modificationName = login.clientId
                repository.getDb().configurationDao().update(config)
            }
            config.exportTimestamp()
        }
    }
}
