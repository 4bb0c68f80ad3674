/*
 * Loads the briefcases for mobile from the API, authorised with the repository's bearer token.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.briefcases.Briefcase

internal suspend fun fetchBriefcases(repository: ParrotRepository): List<Briefcase> =
    repository.getCalls().getBriefcasesForMobile("Bearer ${repository.getToken()}")
