package be.jaltetec.core.extensions

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Opens a new activity
 * @param openActivity class of the activity to open
 * @receiver Context of the caller
 */
fun Context.openActivity(openActivity: Class<*>) {
  // Does nothing when the receiver's own class is the target, so an activity never reopens itself.
  if (javaClass != openActivity) {
    val intent = Intent(this, openActivity)
    // An existing instance in the task is brought to the front instead of a new one being created.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    startActivity(intent)
  }
}

/**
 * Checks is there is at least one data connection available
 * Different method of verification according to the phone build version
 * @receiver Context since getSystemService is only available when the context of the data is known
 * @return true or false according to the availability
 */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
  val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  // From API 23 the active network's capabilities are checked; older versions fall back to the
  // deprecated NetworkInfo.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    val network = connectivityManager.activeNetwork ?: return false
    val actNw = connectivityManager.getNetworkCapabilities(network)
    // Missing capabilities count as available. Otherwise only Wi-Fi, cellular, Bluetooth or
    // Ethernet transports qualify.
    return actNw == null || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
      actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
      actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
      actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
  } else {
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
  }
}

fun Context.toast(messageResource: Int, length: Int = Toast.LENGTH_LONG){
  Toast.makeText(this, this.getString(messageResource), length).show()
}

fun Context.toast(message: String, length: Int = Toast.LENGTH_LONG){
  Toast.makeText(this, message, length).show()
}

fun Context.getFileFromURI(uri: Uri?, prefix: String? = null): File? {
  // Only content and file schemes are handled; a null URI or any other scheme returns null.
  return when (uri?.scheme?.lowercase(Locale.ENGLISH)) {
    ContentResolver.SCHEME_CONTENT -> {
      val inputStream = uri.let { contentResolver.openInputStream(it) }
      val byteArray = inputStream?.use { it.readBytes() }
      // The content is copied into a temp file in cacheDir. Its extension comes from the
      // resolver's MIME type, and an unknown type gives the suffix ".null".
      val mimeType: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri!!))
      val tempFile = File.createTempFile("${prefix.fillWith("_",3)}", ".$mimeType", cacheDir)
      // deleteOnExit only acts on a normal VM exit, so the copy stays in the cache directory until
      // then.
      tempFile.deleteOnExit()
      val fileOutputStream = FileOutputStream(tempFile)
      val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
      bufferedOutputStream.use {
        it.write(byteArray)
        it.flush()
      }
      tempFile
    }
    ContentResolver.SCHEME_FILE -> {
      File(uri.path!!)
    }
    else -> {
      null
    }
  }
}

/**
 * Get app storage path according to SDK version
 * @receiver Context since getExternalFilesDir is only available when the context of the data is known
 * @return path folder to the app files
 */
fun Context.getPath(type: String, path: String): String{
  // Before API 29, path is appended directly to the storage root, so it needs a leading slash.
  val folder = if (Build.VERSION.SDK_INT >= 29)
    getExternalFilesDir(type)
  else
    File(Environment.getExternalStorageDirectory().toString() + path)
  // An empty string is returned when no folder is available. An existing path is created if it is
  // missing.
  val folderPath = folder?.path ?: ""
  if( folder?.exists() == false )
    folder.mkdirs()
  return folderPath
}

/**
 * Always uses the app-specific external folder, whatever the SDK version.
 */
fun Context.getPath(type: String): String{
  val folder = getExternalFilesDir(type)
  val folderPath = folder?.path ?: ""
  if( folder?.exists() == false )
    folder.mkdirs()
  return folderPath
}
