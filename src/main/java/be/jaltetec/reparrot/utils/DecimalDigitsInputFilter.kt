package be.jaltetec.reparrot.utils

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

import timber.log.Timber

/**
 * Allows an optional minus, digits, one '.' or ',' and up to digitsAfterZero fraction digits; with
 * 2, "3,14" passes and "3,141" does not.
 */
class DecimalDigitsInputFilter(private val digitsAfterZero: Int) : InputFilter {
    private val pattern: Pattern = if (digitsAfterZero == 0) Pattern.compile("^(-)?([0-9]+|[0-9]?)$") else Pattern.compile(
        "^(-)?([0-9]+|[0-9]?)(,|\\.)?[0-9]{0," + digitsAfterZero + "}$"
    )

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Validates the text as it would read after the edit, not just the inserted piece.
        val newStringBuilder = StringBuilder(dest ?: "")

        try {
            val matcher = pattern.matcher(
                newStringBuilder.replace(
                    dstart,
                    dend,
                    source?.subSequence(start, end).toString()
                )
            )
                // With no decimals allowed, an insertion without a separator is checked as the text
                // would read after the edit, less a trailing ".0" or ",0"; an inserted piece with one
                // is checked alone. "12.0" is accepted
                // because its fraction is exactly "0", "1.5" is dropped, and an empty deletion
                // always passes.
                if (digitsAfterZero == 0) {
                        val floatSign =
                            if (source?.contains(".") == true) "."
                            else ","
                        when (source?.split(floatSign)?.size) {
                            1 -> return if (source.isNullOrEmpty() ||
                                pattern.matcher(newStringBuilder.replace(Regex("[.,]0$"), "")).matches()
                            ) {
                                null
                            } else {
                                ""
                            }
                            2 -> return if (source.split(floatSign)[1].equals("0")) {
                                null
                            } else {
                                ""
                            }
                            else -> return ""
                        }
                }

            if (!matcher.matches())
                return ""

        } catch (e: Exception) {
            Timber.e(e)
        }

        return null
    }
}
