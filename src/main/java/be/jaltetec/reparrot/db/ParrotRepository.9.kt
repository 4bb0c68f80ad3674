package be.jaltetec.reparrot.db

import androidx.room.withTransaction
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.ro.ReturnObject
import be.jaltetec.core.extensions.isNotNullOrBlank
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

open class ParrotRepository : KrakenRepository() {

    /**
     * Returns 1 only when the server reports success and the local copy is deleted, otherwise 0.
     */
    suspend fun deliverBriefcase(briefcase: Briefcase, documents: List<Document>): Int {
        // Carries the result out of the transaction lambda.
        val counter = Ref.IntRef()
        fillExchangeBriefcase(briefcase)
        briefcase.documents = documents.toMutableList()
        briefcase.documents?.forEach {
            // Mail documents take the briefcase's mailTo on their first return object, which is
            // created if the list is empty.
            if (it.mail == true) {
                if (it.returnDocument.isEmpty()) {
                    it.returnDocument.add(ReturnObject(mailTo = briefcase.returnBriefcase?.mailTo))
                } else {
                    it.returnDocument[0].mailTo = briefcase.returnBriefcase?.mailTo
                }
            }

            // Throws if the briefcase has no client.
            it.addresses = briefcase.client!!.addresses
            // A stored client is preferred when a custom number is set, falling back to the
            // briefcase client.
            it.client = if (it.customNumber.isNotNullOrBlank()) {
                db.clientDao().get(33, it.mobileId) ?: briefcase.client
            } else {
                briefcase.client
            }
            it.attachments.addAll(
                getAttachments(it.mobileId, 33).filter { it.type != 10 })
            it.attachmentAmount
            it.parts.addAll(getPartsNotLive(it.mobileId))
            it.parts.forEach {
                if (it.type == 0) {
                    it.attachments = getAttachments(it.mobileId, 13)
                }
            }
        }
        briefcase.attachments?.addAll(getAttachments(briefcase.mobileId, 31))
        briefcase.attachmentAmount

        val gson = Gson()
        val token = getToken()
        db.withTransaction {
            val result = NetworkRepository().postRawSync(true, token, "deliver/spot", gson.toJson(briefcase))
            // Local data is removed only on SUCCESS; a null or failed result leaves it in place.
            if (result?.status == ReturnStatus.SUCCESS) {
                counter.element = 1
                deleteBriefcase(briefcase)
            }
        }
        return counter.element
    }

    suspend fun deleteBriefcase(briefcase: Briefcase) {
        db.withTransaction {
            deleteBriefcaseTransactional(briefcase)
        }
    }

    private suspend fun deleteBriefcaseTransactional(briefcase: Briefcase) {
        // Does nothing outside a transaction, so the deletes below apply together or not at all.
        if (!db.inTransaction()) return
        db.documentDao().getDocumentsNotLive(briefcase.mobileId).forEach {
            val d = getExchangeDocument(it.mobileId)
            deleteDocumentTransactional(d)
        }
        db.attachmentDao().deleteFrom(briefcase.mobileId, 31)
        getDB().todoDao().delete(34, briefcase.returnBriefcase?.mobileId ?: 0L)
        getDB().returnObjectDao().delete(31, briefcase.mobileId)
        getDB().sketchDao().delete(31, briefcase.mobileId)
        // Read before deleting, because its mobileId is needed to delete its addresses.
        val client = db.clientDao().get(31, briefcase.mobileId)
        if (client != null) {
            db.clientDao().delete(31, briefcase.mobileId)
            getDB().addressDao().delete(2, client.mobileId)
        }

        getDB().briefcaseDao().delete(briefcase)
    }
}
