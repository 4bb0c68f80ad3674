/*
 * Contract for naming attachment files and adding them with a Boolean callback.
 */
package be.jaltetec.reparrot.attachment.utils

import java.io.File

interface IAttachmentViewModel {
    fun generateFileName(path: String, extension: String): String
    fun addAttachment(file: File, tooBig: (Boolean) -> Unit)
}
