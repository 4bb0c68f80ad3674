package be.jaltetec.reparrot.db

import androidx.lifecycle.LiveData
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.attachments.EntityAttachment
import be.jaltetec.kraken.objects.documents.DocumentsParts
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.reparrot.template.db.TemplatesParts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

open class ParrotRepository : KrakenRepository() {

    suspend fun savePartToDocument(documentId: Long, part: Part): Long {
        val clientId  = withContext(Dispatchers.IO) {db.loginDao().get()?.clientId}
        val existingPart: DocumentsParts? = withContext(Dispatchers.IO) {
            db.documentsDao().getPart(documentId, part.mobileId)
        }
        // Inserts when the part isn't linked to this document, else updates and returns its
        // existing id.
        return if (existingPart == null) {
            insertDocumentsPart(part, clientId, documentId)
        } else {
            updatePart(clientId, part)
            part.mobileId
        }
    }

    private suspend fun insertPart(
        p: Part,
        s: String?,
        documentId: Long,
        templateId: Long
    ) : Pair<Long, Long> {
        p.documentId = documentId
        p.templateId = templateId
        // Id cleared before insert; the id the insert returns is written back.
        p.mobileId = 0
        p.creationName = s

        db.partsDao().insert(p).also { p.mobileId = it }
        // Attachments must be non-null; an empty list inserts none.
        p.attachments!!.forEach {att ->
            db.attachmentDao().also {
                att.mobileId = 0
                att.mobileId = it.insert(att)
                // entity type 13 links the attachment to a part
                val att2 = EntityAttachment(13, p.mobileId)
                att2.attachmentId = att.mobileId
                db.attachmentDao().insertEntity(att2)
            }
        }
        // Only part types 0 and 99 get a price row; any other type returns 0 as the price id.
        return p.mobileId to if (p.type in listOf(0, 99)) {
            db.priceDao().let {
                // A null name is stored as the text "null", because of toString().
                p.price?.modificationName = s.toString()
                p.price?.creationName = s.toString()
                p.price?.modificationDate = Date()
                p.price?.creationDate = Date()
                p.price?.partId = p.mobileId
                p.price?.mobileId = 0
                // Types 0 and 99 need a non-null price, or this throws.
                it.insert(p.price!!)
            }
        } else 0L
    }

    private fun deletePart(part: Part) {
        part.attachments!!.forEach { att ->
            att.entities = db.attachmentDao().getEntitiesOf(att.mobileId).toMutableList()
            // An attachment linked to only one entity is deleted outright; a shared one loses only
            // this part's link row of type 13.
            if (att.entities!!.size == 1) {
                db.attachmentDao().delete(arrayListOf(att))
            } else {
                att.entities!!.firstOrNull { it.entityId == part.mobileId && it.entityTypeId == 13 }?.also {
                    db.attachmentDao().deleteEntity(it)
                }
            }
        }
        db.partsDao().delete(part.mobileId)
    }

    private suspend fun updatePart(s: String?, part: Part) {
        // A part with neither a template nor a document id (null or 0) is a base part and is never
        // updated here.
        if ((part.templateId ?: 0L) == 0L && (part.documentId ?: 0L) == 0L) throw IllegalStateException("Should not update base part! (${part.description})")

        part.modificationName = s.toString()

        db.partsDao().update(part)
        if (part.price == null) return
        part.price!!.modificationName = s.toString()
        db.priceDao().update(part.price!!)
    }

    suspend fun savePartToTemplate(templateId: Long, part: Part): Long {
        val clientId = withContext(Dispatchers.IO) {db.loginDao().get()?.clientId}
        val existingPart: TemplatesParts? = withContext(Dispatchers.IO) {
            db.templatesDao().getPart(templateId, part.mobileId)
        }
        return if (existingPart == null) {
            insertTemplatesPart(part, clientId, templateId)
        } else {
            updatePart(clientId, part)
            part.mobileId
        }
    }

    fun getGroups(): LiveData<List<Group>> = db.groupsDao().getLive()

    fun getPrice(priceId: Long): Price? {
        return db.priceDao().get(priceId)
    }
}
