/*
 * Saves one batch of downloaded parts locally, with their prices, groups and attachments. The
 * shared Ref flag clears old data only once, so later batches of the same sync append.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.core.extensions.toFile
import be.jaltetec.kraken.objects.attachments.EntityAttachment
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.core.extensions.isNotNullOrBlank
import kotlin.jvm.internal.Ref
import timber.log.Timber
import be.jaltetec.reparrot.utils.GroupId

internal suspend fun savePartsAndAttachments(
    repository: ParrotRepository,
    listsCleared: Ref.BooleanRef,
    receivedParts: Ref.ObjectRef<List<Part>>,
    login: Login,
) {
    // Clears groups, parts and part attachments only on the first batch, since the shared flag
    // lets later batches append.
    if (!listsCleared.element) {
        repository.getDb().groupsDao().clear()
        repository.getDb().partsDao().clear()
        repository.getDb().attachmentDao().clearType(GroupId.PART)
        listsCleared.element = true;
    }
    // Parts without a price are skipped, so each stored part has a price row.
    receivedParts.element.filter { it.price != null }.forEach { part ->
        part.descriptionDetail = part.memo?.detailedDescription
        // The incoming number is kept in partNumber before number is set to 0.
        part.partNumber = part.number
        part.number = 0
        part.importTimestamp()
        // The returned row id links this part's price, groups and attachments.
        part.mobileId = repository.getDb().partsDao().insert(part)
        part.price?.vatExcludedSales = part.price?.vatExcludedDefault
        part.price?.partId = part.mobileId
        part.price?.importTimestamp()
        // A positive used amount is logged and cleared before the price is stored.
        if ((part.price?.usedAmount ?: 0.0) > 0.0) {
            Timber.e("Base part with NR ${part.partNumber} has amount higher than 0")
            part.price?.usedAmount = null
        }
        repository.getDb().partsDao().insertPrice(part.price!!)
        if (!part.groups.isNullOrEmpty()) {
            part.groups?.forEach { it.partId = part.mobileId }
            repository.getDb().groupsDao().insert(part.groups!!)
        }
        part.attachments!!.forEach { att ->
            att.path = att.content?.toFile(repository.app, false)?.absolutePath;
            // Inline content is dropped only when it was written to a file, so the attachment
            // keeps either its path or its content.
            if (att.path.isNotNullOrBlank())
                att.content = null;
            att.entities!!.add(EntityAttachment(GroupId.PART, part.mobileId))
            att.id = 0
            repository.saveAttachment(att, login.clientId)
        }
    }
}
