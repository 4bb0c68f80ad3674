package be.jaltetec.core.extensions

import android.content.Context
import android.util.Base64
import android.util.Patterns
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @receiver The text to check
 * @return true when the text holds something else than whitespace
 */
fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

/**
 * Function form of [String.isNotNullOrBlank] for callers that pass the text.
 */
@JvmName("isNotNullOrBlankText")
fun isNotNullOrBlank(text: String?): Boolean = text.isNotNullOrBlank()

/**
 * @param text The address to check
 * @return true when the whole text is one e-mail address
 */
fun isValidMail(text: String?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()

/**
 * Parses the text with the pattern
 * @param format pattern of the text
 * @receiver The text to parse
 * @return The date, or null when the text is null or does not match the pattern
 */
fun String?.toDate(format: String): Date? {
  if (this == null) return null
  return try {
    SimpleDateFormat(format, Locale.getDefault()).parse(this)
  } catch (e: ParseException) {
    null
  }
}

/**
 * Function form of [Date.toString] with a pattern.
 */
fun toString(date: Date?, format: String): String = date.toString(format)

/**
 * Function form of [String.toDate].
 */
@JvmName("toDateText")
fun toDate(text: String?, format: String): Date? = text.toDate(format)

/**
 * @receiver The text
 * @return The text without any occurrence of [value]
 */
fun String.remove(value: String): String = replace(value, "")

/**
 * Pads the text at its end with [char] up to [length] characters; null counts as an empty text.
 */
fun String?.fillWith(char: String, length: Int): String {
  val builder = StringBuilder(this ?: "")
  while (builder.length < length) builder.append(char)
  return builder.toString()
}

/**
 * Writes the Base64 content to a file.
 * @param pdf true for a document to show (a temporary .pdf in the cache directory, which the app's
 * FileProvider shares), false for a file to keep (in the files directory)
 * @receiver The Base64 content
 * @return The file, or null when the content is not Base64 or cannot be written
 */
fun String.toFile(context: Context, pdf: Boolean): File? {
  return try {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    val file = if (pdf) {
      File.createTempFile("doc", ".pdf", context.cacheDir)
    } else {
      val dir = File(context.filesDir, "attachments").apply { mkdirs() }
      File.createTempFile("att", "", dir)
    }
    file.writeBytes(bytes)
    file
  } catch (e: Exception) {
    null
  }
}

/**
 * Checks a VAT registration number against the format of its country (BE when none is given):
 * BE 0999 999 999, DE 999 999 999, FR XX 999 999 999, NL 999 999 999 B99, LU 999 999 99. The
 * country prefix, spaces and dots may be left out.
 * @param newVatRate The VAT rate of the address: at 0 % an empty number is not valid
 * @return true when valid, false when not, null when there is no number and the rate does not
 * need one
 */
fun checkVatRegistrationNumberValidity(text: String?, country: String?, newVatRate: Int): Boolean? {
  val code = country?.takeIf { it.length == 2 }?.uppercase(Locale.ENGLISH) ?: "BE"
  val number = text?.uppercase(Locale.ENGLISH)?.replace(" ", "")?.replace(".", "")?.removePrefix(code)
  if (number.isNullOrEmpty()) return if (newVatRate == 0) false else null
  val pattern = when (code) {
    "DE" -> "\\d{9}"
    "FR" -> "[0-9A-Z]{2}\\d{9}"
    "NL" -> "\\d{9}B\\d{2}"
    "LU" -> "\\d{8}"
    "BE" -> "[01]\\d{9}"
    else -> "[0-9A-Z]{2,13}"
  }
  return Regex(pattern).matches(number)
}
