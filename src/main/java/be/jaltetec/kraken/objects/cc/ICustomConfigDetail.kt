/*
 * Models one configurable field whose value is kept as a single string, input, with typed
 * accessors that read it and write it only for the matching inputType. Localized labels are chosen
 * by comparing each entry's languageNumber with getLanguage(), falling back to a default label and
 * then an empty string. setExternalValueFromNumber turns a stored list entry number into that
 * entry's label and keeps the number in inputCustomListNumber.
 */
package be.jaltetec.kraken.objects.cc

import be.jaltetec.core.extensions.toDate
import be.jaltetec.core.extensions.toString
import java.util.Date
import java.util.Locale

interface ICustomConfigDetail {

    var customConfigNumber: Int

    var customConfigRealmId: Long

    var number: Int

    var sequenceNumber: Int

    var labels: List<CustomConfigDetailLanguage>

    var customList: CustomList?

    var check: Boolean

    var inputType: Int

    var mandatory: Int

    var input: String?

    var originalDetailNumber: Int

    var rawContent: String?

    var defaultLabel: String?

    var internalField: String?

    var realmId: Long

    /**
     * Maps the default locale's language to a number (nl 1, fr 2, de 3, en 4, anything else 0),
     * which label lookups compare with languageNumber.
     */
    fun getLanguage(): Int {
        return when(Locale.getDefault().language.lowercase()) {
            "nl" -> 1
            "fr" -> 2
            "de" -> 3
            "en" -> 4
            else -> 0
        }
    }

    fun getCustomListEntries(): MutableList<Pair<String, Int>> {
        val result = mutableListOf<Pair<String, Int>>()
        customList?.details?.forEach { detail ->
            run {
                // With no label in the current language, the detail's own label is used, then an
                // empty string.
                val label = detail.labels.firstOrNull { label: CustomListDetailLanguage -> label.languageNumber == getLanguage()}?.label ?: detail.label ?: ""
                val number = detail.number
                result.add(Pair(label, number))
            }
        }
        return result
    }

    fun getLabel() : String {
        return labels.firstOrNull { label: CustomConfigDetailLanguage -> label.languageNumber == getLanguage()}?.label ?: defaultLabel ?: ""
    }

    var inputBoolean: Int get() {
        // Only "1" or "2" read as numbers; any other input, including null, reads as 0.
        return if (input == "1" || input == "2") input?.toInt() ?: 0 else 0
    }

    set(value) {
        // These setters write input only when inputType matches, so assigning through another
        // accessor leaves input unchanged.
        if ( inputType == BOOLEAN ) input = value.toString()
    }

    var inputCustomListNumber: Int
    var inputDate: Date? get() {
        return input.toDate("yyyyMMdd")
    }

    set(value) {
        if ( inputType == DATE ) input = value.toString("yyyyMMdd")
    }

    var inputDateTime: Date? get() {
        return input.toDate("yyyyMMddHHmmss")
    }

    set(value) {
        if ( inputType == DATETIME ) input = value.toString("yyyyMMddHHmmss")
    }

    var inputNumber: String? get() {
        return input
    }

    set(value) {
        if ( inputType == NUMBER) input = value
    }

    var inputSpinner: String? get() {
        return input
    }

    set(value) {
        // Any inputType of 1000 or more is treated as backed by customList.
        if ( inputType >= 1000) input = value
    }

    var inputText: String? get() {
        return input
    }

    set(value) {
        if ( inputType == TEXT) input = value
    }

    fun setExternalValueFromNumber() {
        // A mandatory TITLE is made non-mandatory before any list handling.
        if (inputType == ICustomConfigDetail.TITLE && mandatory == 1) mandatory = 0
        if ( inputType >= 1000 ) {
            try {
                // Blank or null input gives 0; non-numeric text throws, and the catch below leaves
                // input and inputCustomListNumber as they were.
                val number = if (input.isNullOrBlank())  0 else input?.toInt()
                var customListDetail: CustomListDetail? = null
                val listOfDetails = customList?.details
                if ( customList != null && listOfDetails != null ) {
                    // With no matching entry, customListDetail stays null and the label below
                    // becomes "".
                    customListDetail = listOfDetails.firstOrNull { number != null && it.number == number}
                }
                val label = customListDetail?.labels?.firstOrNull { it.languageNumber == getLanguage() }?.label ?: customListDetail?.label ?: ""
                // From here on, input holds label text and the entry number lives only in
                // inputCustomListNumber.
                input = label
                inputCustomListNumber = number ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Codes compared with inputType; values of 1000 and above are handled separately.
     */
    companion object {
        const val TITLE = 1
        const val TEXT = 2
        const val NUMBER = 3
        const val BOOLEAN = 4
        const val DATETIME = 5
        const val DATE = 6
        const val SIGNATURE = 7
        const val PHOTO = 8
        const val PROBE = 9
    }
}
