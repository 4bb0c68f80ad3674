/*
 * Shows a date and time as "dd/MM/yyyy HH:mm" in an inner text field and lets the user pick a new
 * value in a dialog. Tapping the field opens the dialog, which starts from the stored day and time
 * parts. Confirming merges the two parts through a Calendar and assigns date. The date setter is
 * the one path that splits a value into timeDate and dayDate, refreshes the text, clears errors
 * and notifies listener, so set-from-code and dialog changes behave the same.
 */
package be.jaltetec.reparrot.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.DialogDateTimeBinding
import be.jaltetec.reparrot.utils.ext.getDay
import be.jaltetec.reparrot.utils.ext.getHour
import be.jaltetec.reparrot.utils.ext.getMinute
import be.jaltetec.reparrot.utils.ext.getMonth
import be.jaltetec.reparrot.utils.ext.getYear
import be.jaltetec.core.extensions.toDate
import be.jaltetec.core.extensions.toString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Date

class DateTimeEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int):TextInputLayout(context, attrs, defStyleAttr){

    /**
     * Only a value that differs from the current one updates the parts and text and fires
     * onDateChanged; Date equality compares milliseconds, so assigning an equal Date does nothing.
     */
    var date: Date? = null
        set(value) {
            if (field != value) {
                // Formatting to one pattern and parsing it back keeps only that half, so timeDate
                // holds just hours and minutes and dayDate just the calendar day.
                val tempTime: String = toString(value, TIME_FORMAT)
                val tempDay: String = toString(value, DAY_FORMAT)
                timeDate = toDate(tempTime, TIME_FORMAT)
                dayDate = toDate(tempDay, DAY_FORMAT)
                field = value
                dateText!!.setText(toString(value, "$DAY_FORMAT $TIME_FORMAT"))
                dateLayout!!.error = null
                dateText!!.error = null
                // The cast selects TextInputLayout's setError(CharSequence) for the outer layout;
                // a bare null would resolve to this class's more specific setError(String?), which
                // only touches the inner field.
                setError(null as CharSequence?)
                listener?.onDateChanged()
            }
        }

    var listener: OnDateChangedListener? = null

    /**
     * Property initializers run in declaration order, so both parts start as null, matching date;
     * the dialog then falls back to the current time.
     */
    private var timeDate = date
    private var dayDate = timeDate

    private val dateLayout: TextInputLayout
    private val dateText: TextInputEditText

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.custom_date, this)
        dateLayout = findViewById(R.id.tilDate)
        dateText = findViewById(R.id.tieDate)

        // Index 0 of the DateEditText styleable supplies the hint; recycling in finally releases
        // the TypedArray even if reading fails.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.DateEditText, 0, 0)

        try {
            dateLayout?.hint = a.getString(0) ?: ""
        } finally {
            a.recycle()
        }

        // When the view is disabled at inflation, the inner field cannot take focus, but the click
        // listener below is still attached.
        if (!isEnabled) {
            dateText!!.isFocusableInTouchMode = false
            dateText!!.isFocusable = false
        }

        dateText!!.isLongClickable = false

        dateText!!.setOnClickListener { button ->
            val dialogView =
                LayoutInflater.from(button.context)
                    .inflate(R.layout.dialog_date_time, null, false)

            val dateTimeDialogBinding = DialogDateTimeBinding.bind(dialogView)
            // Null parts fall back to now, so the first open shows the current day and time.
            dateTimeDialogBinding.viewModel = DateTimeViewModel(
                timeDate ?: Date(),
                dayDate ?: Date()
            )

            dateTimeDialogBinding.detDate.date = dateTimeDialogBinding.viewModel?.dayDate

            AlertDialog.Builder(button.context)
                .setTitle(button.context.getString(R.string.set_date_time))
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(button.context.getString(R.string.dialog_text_ok)) { _, _ ->
                    dayDate = dateTimeDialogBinding.viewModel?.dayDate
                    // The view model's date field carries the time part, since the constructor
                    // above fills it from timeDate.
                    timeDate = dateTimeDialogBinding.viewModel?.date

                    val prettyDate = toString(dayDate, DAY_FORMAT) + " " + toString(timeDate, TIME_FORMAT)
                    dateText?.setText(prettyDate)

                    // getInstance starts at the current moment and set() replaces only year,
                    // month, day, hour and minute, so seconds and milliseconds stay at the current
                    // ones and the new Date nearly always differs from the old.
                    val calendar = Calendar.getInstance()
                    calendar.set(
                        dayDate.getYear(),
                        dayDate.getMonth(),
                        dayDate.getDay(),
                        timeDate.getHour(),
                        timeDate.getMinute()
                    )

                    // Going through the setter splits the value again, rewrites the text set just
                    // above in the same format and notifies listener.
                    date = calendar.time

                }
                .setNegativeButton(button.context.getString(R.string.dialog_text_nok)) { _, _ -> }
                .create()
                .show()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * Sets the error on the inner field only; the date setter clears both this error and the outer
     * layout's error.
     */
    fun setError(error: String?) {
        dateText!!.error = error
    }

    fun setLayoutHint(hint: String?) {
        dateLayout!!.hint = hint
    }

    /**
     * Two-way holder for the dialog binding: date holds the time part and dayDate the day part.
     */
    data class DateTimeViewModel(var date: Date, var dayDate: Date)


    interface OnDateChangedListener {
        fun onDateChanged()
    }

    companion object {
        const val TIME_FORMAT: String = "HH:mm"
        const val DAY_FORMAT: String = "dd/MM/yyyy"
    }
}
