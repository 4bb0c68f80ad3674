/*
 * Context helpers for a long toast, turning a content or file URI into a File, and locating an
 * app-specific external directory.
 */
package be.jaltetec.reparrot.utils.ext

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

@SuppressLint("ShowToast")
fun Context.toast(message : String, length : Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, length).show()
}

/**
 * Content URIs are read fully into memory and written to a new temp file in cacheDir, with an
 * extension from the MIME type; file URIs map to their path uncopied; other schemes or null give
 * null.
 */
fun Context.getFileFromURI(uri : Uri?) : File? {

    return if (uri?.scheme?.lowercase(Locale.ENGLISH) == ContentResolver.SCHEME_CONTENT) {
        val ins = contentResolver.openInputStream(uri)
        val content = ins?.use { it.readBytes() }
        val tempFile = File.createTempFile("tmp", ".${MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))}", cacheDir)
        tempFile.deleteOnExit()
        val fos = FileOutputStream(tempFile)
        val bos = BufferedOutputStream(fos)
        bos.use {
            bos.write(content)
            bos.flush()
        }
        tempFile
    }

    else if (uri?.scheme?.lowercase(Locale.ENGLISH) == ContentResolver.SCHEME_FILE)
        File(uri.path!!)

    else
        null

}

/**
 * Creates the directory if missing; returns an empty string when no external files dir is
 * available.
 */
fun Context.getPath(type : String) : String {

    val f = getExternalFilesDir(type)

    if (f != null && !f.exists())
        f.mkdirs()

    return f?.path ?: ""
}
