/*
 * Loads a part into LiveData, first resolving partId through a template or document link, then
 * setting the value on the main thread.
 */
package be.jaltetec.reparrot.db

import androidx.lifecycle.MutableLiveData

import be.jaltetec.kraken.objects.parts.Part

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ParrotRepository.loadPart(
    templateId: Long?,
    partId: Long,
    documentId: Long?,
    partToReturn: MutableLiveData<Part>
) {
    // A positive templateId wins: templateId 5 with documentId 3 queries only the template link,
    // while null or 0 for both leaves id null.
    val id = when {
        ((templateId ?: 0L) > 0) -> {
            val dao = getDB().templateDao()
            dao.getTemplatesParts(
                templateId!!,
                partId
            )?.partId
        }
        ((documentId ?: 0L) > 0) -> {
            val dao = getDb().documentDao()
            dao.getDocumentsParts(
                documentId!!,
                partId
            )?.partId
        }
        else -> null
    }
    // If no link row was found, partId itself is looked up.
    val part = when {
        (id != null) -> {
            getDb().partsDao().getPart(id)
        }
        else -> {
            getDb().partsDao().getPart(partId)
        }
    }
    withContext(Dispatchers.Main) {
        setPartValue(partToReturn, part)
    }
}
