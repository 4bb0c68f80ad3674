/*
 * Sends prebuilt attachment JSON through deliverEvidence with a bearer header and returns the raw
 * Retrofit response without checking it.
 */
package be.jaltetec.reparrot.db

import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun sendAttachments(repository: ParrotRepository, token: String?, attachmentAsJson: String): Response<ResponseBody> {
    val calls = repository.getCalls()

    return calls.deliverEvidence("Bearer $token", attachmentAsJson)
}
