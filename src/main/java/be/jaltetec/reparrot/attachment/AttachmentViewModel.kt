/*
 * View model for the attachments of one document or briefcase: it exposes the repository's
 * attachment list and document, and starts add, save and delete calls on GlobalScope. A file is
 * added by Base64-encoding it, linking it to the document when documentId is nonzero (otherwise to
 * the briefcase), saving it and deleting the local file. generateFileName only prepares a picture
 * record in lastAttachment.
 */
package be.jaltetec.reparrot.attachment

import android.app.Application

import androidx.lifecycle.MutableLiveData

import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.attachments.EntityAttachment
import be.jaltetec.reparrot.attachment.utils.IAttachmentViewModel
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.core.extensions.convertToBase64

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.jaltetec.reparrot.utils.GroupId

class AttachmentViewModel(
    app: Application, val briefcaseId: Long, documentId: Long
) : DocumentViewModel(app, documentId),
    IAttachmentViewModel {

    val attachments = repo.getAttachments(briefcaseId, documentId)
    val document = repo.getDocument(documentId)
    /**
     * Set by generateFileName to a picture record whose content is null.
     */
    var lastAttachment: Attachment? = null
    /**
     * True while addAttachment runs, then reset to false on the main dispatcher whether the save
     * succeeds or the file is too big.
     */
    val loading = MutableLiveData<Boolean>()

    fun deleteAttachments(attachments: List<Attachment>) {
        GlobalScope.launch {
            repo.deleteAttachments(attachments)
        }
    }

    fun saveAttachment(attachment: Attachment) {
        GlobalScope.launch {
            repo.saveAttachment(attachment)
        }
    }

    override fun addAttachment(file: File, tooBig: ((Boolean) -> Unit)) {
        // Setting LiveData.value directly requires this method to be called on the main thread.
        loading.value = true
        GlobalScope.launch {
            // An IndexOutOfBoundsException is reported to the caller as a file that is too big
            try {

                val stringBase64 = file.convertToBase64()
                // A documentId of 0 selects the briefcase, so documentId 0 and briefcaseId 7 give
                // (BRIEFCASE, 7).
                val target = if (documentId != 0L) GroupId.DOCUMENT to documentId
                else GroupId.BRIEFCASE to briefcaseId
                val attachment = Attachment(type = Attachment.ATTACHMENT,
                        filename = file.name,
                        extension = file.extension,
                        content = stringBase64,
                        path = file.path)
                attachment.entities!!.add(EntityAttachment(target.first, target.second))
                repo.saveAttachment(attachment)
                // The source file is removed only after saveAttachment returns.
                file.delete()
                withContext(Dispatchers.Main) {
                    loading.value = false
                }

            } catch (ex: IndexOutOfBoundsException) {
                withContext(Dispatchers.Main) {
                    loading.value = false
                    tooBig.invoke(true)
                }

            }

        }

    }

    override fun generateFileName(path: String, extension: String): String {

        // The extension is appended as given, so a millisecond timestamp of 123 and ".jpg" give
        // "123.jpg".
        val nameFile = "${Date().time}$extension"
        val target = if (documentId != 0L) {
            GroupId.DOCUMENT to documentId
        } else {
            GroupId.BRIEFCASE to briefcaseId
        }
        val pictureFullPath = "$path/$nameFile"
        lastAttachment = Attachment(
            type = Attachment.PICTURE,
            filename = nameFile,
            extension = extension,
            content = null,
            path = pictureFullPath,
        )
        // Links the picture to the same document-or-briefcase target that addAttachment uses.
        lastAttachment?.entities?.add(EntityAttachment(target.first, target.second))

        return nameFile
    }
}
