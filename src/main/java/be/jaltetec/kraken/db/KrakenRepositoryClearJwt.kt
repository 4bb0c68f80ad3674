/*
 * Calls the login DAO's deleteAll on the repository database.
 */
package be.jaltetec.kraken.db

internal suspend fun KrakenRepository.clearJwt() {
    db.loginDao().deleteAll()
}
