/*
 * Fetches all parts from the API with a bearer token and the filter sent as JSON.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson

/**
 * A null lastNumber is sent as 0, and the last argument is always 0.
 */
internal suspend fun fetchAllParts(
    repository: ParrotRepository,
    filter: ApiFilter
): List<Part> = repository.getCalls().getAllParts(
    "Bearer ${repository.getToken()}",
    Gson().toJson(filter),
    filter.lastNumber ?: 0,
    0
)
