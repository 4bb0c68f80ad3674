package be.jaltetec.core.extensions

import android.util.Base64

/**
 * Base64.DEFAULT wraps long output into lines and ends it with a newline.
 */
fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)
