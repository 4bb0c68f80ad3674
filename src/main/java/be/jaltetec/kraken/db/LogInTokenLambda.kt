package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.logins.Login

class LogInTokenLambda (
    private val repository: KrakenRepository,
    private val login: Login,
    private val fb: String
){

    /**
     * Same login call as GetTokenLambda, plus fb as a third argument.
     */
    suspend operator fun invoke(): String = repository.getCalls().login(login.clientId, login.password, fb)
}
