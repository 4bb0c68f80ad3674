/*
 * Base view model for a document screen, holding the document id and a repository, and looking up
 * the document's signature attachment for DocumentActivity.openCart.
 */
package be.jaltetec.reparrot.document

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.reparrot.db.ParrotRepository
import be.jaltetec.reparrot.utils.GroupId

abstract class DocumentViewModel(app: Application, val documentId: Long) : AndroidViewModel(app) {
    val repo = ParrotRepository(app)

    // The signature is the document's first attachment of type 10
    open suspend fun getSignature(): Attachment? {
        // Returns null when no attachment matches.
        return repo.getAttachments(documentId, GroupId.DOCUMENT).firstOrNull { it.type == Attachment.SIGNATURE_DOCUMENT }
    }
}
