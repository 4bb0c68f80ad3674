/*
 * Fetches the configuration list from the server using the repository's bearer token.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.configurations.Configuration

context(repo: ParrotRepository)
internal suspend fun getConfigurationBody(): List<Configuration> = repo.run {
    getCalls().getConfiguration("Bearer ${getToken()}")
}
