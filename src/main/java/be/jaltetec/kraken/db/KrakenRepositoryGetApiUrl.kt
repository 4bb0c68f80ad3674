/*
 * Reads the API URL from the connector held by the repository's apiurl property.
 */
package be.jaltetec.kraken.db

internal suspend fun KrakenRepository.getApiUrl(): String {
    return this.apiurl.connector.apiUrl
}
