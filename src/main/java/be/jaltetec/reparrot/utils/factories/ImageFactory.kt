/*
 * Converts Base64 strings to Bitmaps and back. resize decodes the image, scales it so the longer
 * side is 1792 pixels, then hands it to calculateBase64 to be encoded as JPEG at quality 60.
 */
package be.jaltetec.reparrot.utils.factories

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageFactory {
    fun getBitmap(base64: String): Bitmap? {
        val decodedString = Base64.decode(base64, 0)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    fun resize(base64: String): String {
        val decodedString = Base64.decode(base64, 0)
        var bitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val outputStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        // Throws NullPointerException when the bytes are not a decodable image.
        bitmap = getResizedBitmap(bitmap!!, 1792)
        return calculateBase64(bitmap, false)
    }

    /**
     * Keeps the aspect ratio and scales up as well as down. For example, 4000x3000 has ratio 1.33
     * and becomes 1792x1344, 3000x4000 becomes 1344x1792, and a square goes to the else branch and
     * becomes 1792x1792.
     */
    private fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        val height = image.height
        val ratio = image.width.toFloat() / height
        val bitmap: Bitmap
        val bitmapWidth: Int
        val bitmapHeight: Int
        if (ratio > 1) {
            bitmapWidth = maxSize
            bitmapHeight = (maxSize / ratio).toInt()
        } else {
            bitmapHeight = maxSize
            bitmapWidth = (maxSize * ratio).toInt()
        }
        bitmap = Bitmap.createScaledBitmap(image, bitmapWidth, bitmapHeight, true)
        return bitmap
    }

    fun calculateBase64(bitmap: Bitmap, rotate: Boolean): String {
        var bitmap = bitmap
        if (bitmap.width > bitmap.height && rotate) {
            val matrix = Matrix()
            matrix.postRotate(90f)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
        // When no rotation happened, this recycles the caller's own bitmap, so the caller must not
        // use it afterwards.
        bitmap.recycle()
        return encoded
    }
}
