package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.logins.Login

class LogInTokenLambda (
    private val repository: KrakenRepository,
    private val login: Login,
    private val firebaseToken: String
){

    /**
     * Same login call as GetTokenLambda, plus firebaseToken as a third argument.
     */
    suspend operator fun invoke(): String = repository.getCalls().login(login.clientId, login.password, firebaseToken)
}
