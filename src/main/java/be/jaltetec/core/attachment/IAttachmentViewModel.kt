package be.jaltetec.core.attachment

import java.io.File

/**
 * Callers treat true passed to tooBig as an oversized file that was not added.
 */
interface IAttachmentViewModel {

    val authority: String

    /**
     * Read once the camera result returns. A null or blank path means nothing is added.
     */
    val attachmentPath: String?

    fun addAttachment(file: File, tooBig: (Boolean) -> Unit)

    /**
     * Create a file name to store the attachment. Optional parameters can be added to
     * it.
     */
    fun generateFileName(path: String, extension: String, params: String? = null): String

    companion object {
        /**
         * Request code for camera picture request
         */
        const val CAMERA_IMAGE_REQUEST = 210

        /**
         * Request code for file request
         */
        const val FILE_REQUEST = 220
    }
}
