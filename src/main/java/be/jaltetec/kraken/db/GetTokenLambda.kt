/*
 * Logs in through the repository's calls with the login's clientId and password, returning the
 * String result.
 */
package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.logins.Login

class GetTokenLambda (
    private val repository: KrakenRepository,
    private val login: Login
){

    suspend operator fun invoke(): String = repository.getCalls().login(login.clientId, login.password)
}
