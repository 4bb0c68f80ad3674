/*
 * Uploads the briefcase's attachments, then each document's attachments, then posts the briefcase
 * as JSON. It deletes the briefcase locally only when the server answers 200, and hands the status
 * back through code.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.core.extensions.isNotNullOrBlank

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

context(repo: ParrotRepository)
internal suspend fun deliverBriefcaseBody(
    briefcase: Briefcase,
    token: String?,
    gson: Gson,
    code: Ref.IntRef
) = repo.run {
    sendAttachments(briefcase.attachments, token)
    briefcase.documents?.forEach {
        // For each document, only attachments with content are sent, plus every attachment of
        // parts whose type is 0.
        val list = it.attachments.filter { attachment -> attachment.content.isNotNullOrBlank() }
            .toMutableList()
        it.parts.filter { part -> part.type == 0 }
            .forEach { part ->
                list.addAll(part.attachments!!)
            }
        sendAttachments(list, token)
    }
    val json = gson.toJson(briefcase)
    val response = call {
        getCalls()
            .sendBriefcase(
                "Bearer $token",
                json
            )
    }
    // A missing response is recorded as 418, which is not 200, so nothing is deleted.
    code.element = response?.code() ?: 418
    if (code.element == 200) deleteBriefcaseTransactional(briefcase)
}
