/*
 * Activity extensions for taking a photo into an app-owned file and for checking runtime
 * permissions. takePicture picks a folder by SDK level, gets a file name and provider authority
 * from the attachment handler, and passes the file's content uri to the caller's launcher.
 * hasPermission returns true at once when the permission is granted. Otherwise it starts a request
 * and returns false, so the caller must wait for the activity's permission result.
 */
package be.jaltetec.core.extensions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import be.jaltetec.core.R
import be.jaltetec.core.attachment.IAttachmentViewModel
import java.io.File

fun AppCompatActivity.takePicture(handler: IAttachmentViewModel?,
                                  fileRegistration: ActivityResultLauncher<Uri>,
                                  extraFileName: String? = null){
  // From API 29 the app-specific folder is used, which can be null when that storage is
  // unavailable; older versions build a fixed path under shared external storage.
  val folderPath: File? = if (Build.VERSION.SDK_INT >= 29)
    this.getExternalFilesDir("photo")
  else
    File(Environment.getExternalStorageDirectory().toString() + "/Android/data/be.jaltetec.core/pictures")

  // A null folder makes the call do nothing, with no message to the user.
  if( folderPath != null) {
    if (!folderPath.exists())
      folderPath.mkdirs()

    // handler must be non-null: a null handler gives a null name, and the !! below then throws
    // before anything is launched.
    val fileName = handler?.generateFileName(folderPath.path, ".jpg", extraFileName)
    val file = File(folderPath.path, fileName!!)
    // The authority must match a FileProvider declared by the app, or getUriForFile fails.
    val uri = FileProvider.getUriForFile(this, handler!!.authority, file)
    try {
      val take = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
      // Any exception thrown by launch is caught below and shown as a toast rather than passed to
      // the caller.
      fileRegistration.launch(uri)
    } catch (e: Exception) {
      e.printStackTrace()
      Toast.makeText(this, "Unable to open the camera", Toast.LENGTH_LONG).show()
    }
  }
}

/**
 * [hasPermission] for writing to external storage, which is needed only before scoped storage
 * (Android 10); from then on it is true without asking.
 */
fun AppCompatActivity.hasStoragePermission(): Boolean =
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
    hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.external_storage, 0)

/**
 * permissionRequest is the request code that comes back with the permission result, so the caller
 * can tell which request was answered.
 */
fun AppCompatActivity.hasPermission(permissionWanted: String, rationaleId: Int, permissionRequest: Int): Boolean {
  val context = this
  val permissionCheck = ContextCompat.checkSelfPermission(context, permissionWanted)

  if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
    return true
  } else {
    // When the system advises a rationale, the request is made only after the user taps yes; no
    // closes the dialog without asking.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionWanted)) {
      val builder = AlertDialog.Builder(context)
      builder.setMessage(rationaleId)
        .setTitle(R.string.permission_title)
        .setPositiveButton(R.string.yes) { dialog, _ ->
          askPermission(permissionWanted, permissionRequest)
          dialog.dismiss()
        }.setNegativeButton(R.string.no) { dialog, _ ->
          dialog.cancel()
        }.show()
    } else {
      askPermission(permissionWanted, permissionRequest)
    }
    return false
  }
}

private fun AppCompatActivity.askPermission(permissionWanted: String, permissionRequest: Int) {
  ActivityCompat.requestPermissions(this, arrayOf(permissionWanted), permissionRequest)
}
