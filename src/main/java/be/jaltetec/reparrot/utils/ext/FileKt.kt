package be.jaltetec.reparrot.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

import timber.log.Timber

/**
 * Shows the PDF in the viewer the user has, shared through the app's FileProvider. A null or
 * missing file opens nothing.
 */
fun File?.openPdf(context: Context) {
    if (this == null || !exists()) return
    val uri = FileProvider.getUriForFile(context, "be.jaltetec.reparrot.provider", this)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/pdf")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e)
    }
}

/**
 * Function form of [File.openPdf].
 */
@JvmName("openPdfFile")
fun openPdf(file: File?, context: Context) = file.openPdf(context)
