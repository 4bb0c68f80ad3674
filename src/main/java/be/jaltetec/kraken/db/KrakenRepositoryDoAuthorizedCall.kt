package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.logins.Login

internal suspend fun <T> KrakenRepository.doAuthorizedCall(login: Login, function: suspend (login: Login) -> T): T {
    // bind the login and run the call as a parameterless authorized call
    return login.let {
        doAuthorizedCall { function(it) }
    }
}

/**
 * Runs the function directly; its result or exception passes straight to the caller.
 */
internal suspend fun <T> KrakenRepository.doAuthorizedCall(function: suspend () -> T): T {
    return function()
}
