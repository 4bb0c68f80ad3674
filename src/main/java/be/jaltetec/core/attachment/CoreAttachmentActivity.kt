/*
 * Base activity that lets subclasses attach a camera photo, a picked document or a gallery image
 * through the view model supplied by getViewModel. takePicture runs permission checks, then starts
 * the TakePicture launcher, whose callback reads the view model's attachmentPath. addFile and
 * chooseFromGallery both start fileRegistration, whose callback resolves the returned URI to a
 * File using extraParams. Either path hands the file to addAttachment, then shows a too-big toast
 * or invokes listener. Both launchers are registered as property initializers, so they exist
 * before the activity starts.
 */
package be.jaltetec.core.attachment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import be.jaltetec.core.R
import be.jaltetec.core.extensions.getFileFromURI
import be.jaltetec.core.extensions.hasPermission
import be.jaltetec.core.extensions.hasStoragePermission
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.extensions.takePicture
import be.jaltetec.core.extensions.toast
import java.io.File

abstract class CoreAttachmentActivity : AppCompatActivity() {

    /**
     * Set only by chooseFromGallery and never reset, so a later addFile passes whatever value it
     * last held to getFileFromURI.
     */
    var extraParams: String? = null

    /**
     * Invoked after an attachment is accepted; when null, a successful add does nothing more.
     */
    var listener: (() -> Unit)? = null

    abstract fun getViewModel(): IAttachmentViewModel

    private val picture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                // Attachment was properly taken
                val attachmentPath = getViewModel().attachmentPath
                if (isNotNullOrBlank(attachmentPath)) {
                    val cameraFile = File(attachmentPath!!)
                    // A missing or zero-length file at that path is ignored without any toast.
                    if (cameraFile.exists() && cameraFile.length() > 0) {
                        getViewModel().addAttachment(cameraFile) {
                            // The callback flag is true when addAttachment reports the file as too
                            // big.
                            if (it) {
                                toast(getString(R.string.file_too_big))
                            } else {
                                listener?.invoke()
                            }
                        }
                    }
                }
            }
        }

    private val fileRegistration =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A URI that cannot be turned into a File ends the callback silently.
                val file = getFileFromURI(result.data?.data, extraParams) ?: return@registerForActivityResult
                getViewModel().addAttachment(file) {
                    if (it) {
                        toast(getString(R.string.file_too_big))
                    } else {
                        listener?.invoke()
                    }
                }
            }
        }

    protected fun takePicture(vararg params: String) {
        // Launches only when both permission checks return true.
        if (hasStoragePermission() && hasPermission(Manifest.permission.CAMERA, R.string.camera, 0)) {
            // Params are joined with underscores, so ("a", "b") becomes "a_b".
            takePicture(getViewModel(), picture, params.joinToString("_"))
        }
    }

    protected fun addFile(type: String = "*/*") {
        if (hasStoragePermission()) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                setType(type)
            }
            try {
                // If no app can handle the chooser intent, ActivityNotFoundException is caught and
                // a toast is shown.
                fileRegistration.launch(Intent.createChooser(intent, "Select a file to upload"))
            } catch (ex: ActivityNotFoundException) {
                toast(getString(R.string.install_file_manager))
            }
        }
    }

    /**
     * Unlike addFile and takePicture, this launches without any permission check.
     */
    protected fun chooseFromGallery(vararg params: String) {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        extraParams = params.joinToString("_")
        pickPhoto.type = "image/*"
        fileRegistration.launch(pickPhoto)
    }
}
