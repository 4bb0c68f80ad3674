/*
 * Opens the camera to save a full-size photo into a file whose name comes from the attachment view
 * model. The folder is created if needed, made into a content URI through FileProvider, and handed
 * to the camera through EXTRA_OUTPUT.
 */
package be.jaltetec.reparrot.utils.factories

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import be.jaltetec.reparrot.attachment.utils.IAttachmentViewModel
import java.io.File
import timber.log.Timber
import be.jaltetec.reparrot.attachment.AttachmentActivity

object PhotoFactory {
    fun takePhoto(activity: Activity, handler: IAttachmentViewModel?) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then nothing is
        // launched.
        val mediaStorageDir: File? = if (Build.VERSION.SDK_INT >= 29) {
            activity.getExternalFilesDir("photo")
        } else {
            val photoPath = Environment.getExternalStorageDirectory().toString() + "/Android/data/be.jaltetec.chameleon/eagle/blank"
            File(photoPath)
        }

        if (mediaStorageDir != null) {

            if (!mediaStorageDir.exists()) {
                val mkdirs = mediaStorageDir.mkdirs()
                Timber.d("MediaFolder did not exist, creating: $mkdirs")
            }
            val attachmentUri = handler?.generateFileName(mediaStorageDir.path, ".jpg")
            // A null handler or name throws here. The authority must match a manifest provider
            // whose paths cover this folder, or getUriForFile throws IllegalArgumentException.
            val photoUri = FileProvider.getUriForFile(activity, "be.jaltetec.reparrot.provider", File(mediaStorageDir.path, attachmentUri!!))

            try {

                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The request code comes back with the result in onActivityResult. A
                // failure to launch is logged and told to the user.
                activity.startActivityForResult(takePicture, AttachmentActivity.CAMERA_IMAGE_REQUEST)
            } catch (e: Exception) {
                // Catches launch failures, such as no app handling the capture intent.
                Timber.e("Error while taking picture... '%s'", Log.getStackTraceString(e))
                Toast.makeText(activity, "Unable to open the camera", Toast.LENGTH_LONG).show()
            }

        }
    }

}
