/*
 * Handles approving a document by signature. getDocument loads the document and its parts off the
 * main thread. getSignature reuses or builds a ".jpg" signature attachment linked to the document.
 * save stores the signature and remark and sets the status from whether a signature was given.
 * generateFileName prepares lastAttachment, which addAttachment fills from a file. Both getters
 * must finish before save, addAttachment or getBase64, which read their lateinit fields.
 */
package be.jaltetec.reparrot.document.approval

import android.app.Application

import androidx.lifecycle.MutableLiveData

import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.attachments.EntityAttachment
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.attachment.utils.IAttachmentViewModel
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.core.extensions.convertToBase64
import be.jaltetec.core.extensions.isNotNullOrBlank

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.jaltetec.reparrot.utils.GroupId

class ApprovalViewModel(
	app: Application,
	val briefcaseId: Long,
	documentId: Long
) : DocumentViewModel(app, documentId), IAttachmentViewModel {
	lateinit var attachment: Attachment
	var lastAttachment: Attachment? = null
	lateinit var document: Document

	var terms: String? = null
	val loading = MutableLiveData<Boolean>()

	init {
		// Runs in the background, so terms can still be null just after construction, and stays
		// null without a "tac" entry.
		GlobalScope.launch {
			val config = repo.getConfiguration(false)
			terms = config.find { it.code == "tac" }?.value
		}
	}

	override suspend fun getSignature(): Attachment {
		val attachment = super.getSignature()

		// Without a stored signature, a new one is linked to this document; a stored one with a
		// blank extension gets ".jpg".
		this.attachment = if (attachment == null) {
			Attachment(
				type = Attachment.SIGNATURE_DOCUMENT,
				extension = ".jpg"
			).apply {
				this.entities!!.add(EntityAttachment(entityTypeId = GroupId.DOCUMENT, entityId = documentId))
			}
		} else {
			if (attachment.extension.isNullOrBlank()) {
				attachment.extension = ".jpg"
			}
			attachment
		}
		return this.attachment
	}

	suspend fun getBase64() = repo.getBase64(document)


	suspend fun getDocument(): Document {
		// The !! throws if the repository has no document for documentId.
		document = withContext(Dispatchers.IO) { repo.getExchangeDocument(documentId)!! }
		document.parts = withContext(Dispatchers.IO) { repo.getPartsNotLive(documentId) }.toMutableList()
		return this.document
	}

	fun save(remark: String?, signature: String?) {
		GlobalScope.launch {
			attachment.content = signature
			document.remark = remark
			// A signature approves the document, no signature rejects it.
			document.lastStatus = if (signature.isNotNullOrBlank())
				Document.QUOTATION_DELIVERED_SUCCESS
			else
				Document.CREATED_MOBILE

			// The attachment is saved before the document.
			repo.saveAttachment(attachment)
			repo.saveDocument(document)
		}

	}

	override fun addAttachment(file: File, tooBig: (Boolean) -> Unit) {
		loading.value = true
		GlobalScope.launch {
			try {
				lastAttachment?.content = file.convertToBase64()
				repo.saveAttachment(attachment)
				file.delete()
				withContext(Dispatchers.Main) {
					loading.value = false
					tooBig(false)
				}
			} catch (e: IndexOutOfBoundsException) {
				withContext(Dispatchers.Main) {
					loading.value = false
					tooBig(true)
				}
			}
		}
	}

	override fun generateFileName(path: String, extension: String): String {
		// A time value of 1000 and ".png" give "1000.png", stored at path "dir/1000.png".
		val filename = "${Date().time}$extension"
		val attachment = Attachment(
			type = Attachment.SIGNATURE_DOCUMENT,
			filename = filename,
			extension = extension,
			path = "$path/$filename"
		)
		lastAttachment = attachment
		lastAttachment!!.entities?.add(EntityAttachment(entityTypeId = GroupId.DOCUMENT, entityId = documentId))
		return filename
	}
}
