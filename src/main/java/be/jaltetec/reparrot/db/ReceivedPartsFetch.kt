/*
 * Fetches parts with a token passed in by the caller instead of the repository's stored token,
 * sending the filter as JSON.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson

private suspend fun fetchReceivedParts(
    repository: ParrotRepository,
    token: String,
    filter: ApiFilter
): List<Part> = repository.getCalls().getAllParts(
    "Bearer $token",
    Gson().toJson(filter),
    0,
    0
)
