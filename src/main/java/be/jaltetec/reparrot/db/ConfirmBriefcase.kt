/*
 * Serializes the briefcase with Gson and sends that JSON through confirmBriefcase, using the
 * repository's token as a bearer header.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.briefcases.Briefcase
import com.google.gson.Gson

internal suspend fun confirmBriefcase(repository: ParrotRepository, briefcase: Briefcase) {
    val calls = repository.getCalls()
    val token = repository.getToken()

    val gson = Gson()
    val payload = gson.toJson(briefcase)
    calls.confirmBriefcase("Bearer $token", payload)
}
