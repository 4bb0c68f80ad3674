/*
 * Holds the form state for creating a document: the description, the validity date (one month
 * ahead by default), the template and document choices, and the loaded templates. `isComplete`
 * validates the choices, and the `date` setter tells an attached listener about each new date.
 */
package be.jaltetec.reparrot.briefcase.create

import androidx.lifecycle.MutableLiveData
import be.jaltetec.reparrot.template.db.TemplatesWithParts
import be.jaltetec.reparrot.utils.ext.addMonths
import java.util.Date

@Suppress("MemberVisibilityCanBePrivate")
data class CreateDocumentViewModel(
    var description: String?,
    var validUntil: Date? = addMonths(Date(), 1),
    var chosenTemplateIndex: Int = 0,
    val templates: MutableLiveData<List<TemplatesWithParts>> = MutableLiveData(),
    var chosenDocumentIndex: Int = 3
) {

    var listener: OnDateChanged? = null
    val regexAnyNumberButZero = "^[1-9]\\d*\$"
    val regexNotEmpty = "^(?!\\s*$).+"

    val check = MutableLiveData<Boolean>()

    @Suppress("MemberVisibilityCanBePrivate")
    var date: Date = Date()
        set(value) {

            // The listener is called before the field is assigned, so reading `date` inside the
            // callback still returns the previous value.
            listener?.dateChanged(value)

            field = value
        }

    fun isComplete(): Boolean {
        // This is set to true on every check, even when the form is incomplete, so observers see
        // that validation has been attempted.
        check.value = true

        val textFilled = description.isNullOrBlank() == false

        // An index of 0 counts as "no document chosen". The default of 3 passes, so only the
        // description and date can fail here.
        return (chosenDocumentIndex != 0 && validUntil != null &&
                        textFilled)
    }

    interface OnDateChanged {
        fun dateChanged(date: Date)
    }
}
