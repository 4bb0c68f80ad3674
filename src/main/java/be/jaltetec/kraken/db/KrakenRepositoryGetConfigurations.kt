/*
 * Requests the configuration list through doAuthorizedCall, sending the token with a Bearer
 * prefix; the login argument goes unused.
 */
package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.logins.Login

internal suspend fun KrakenRepository.getConfigurations(login: Login) : List<Configuration>{
    val webList = doAuthorizedCall(login) {
        getCalls().getConfiguration("Bearer " + getToken())
    }
    return webList
}
