/*
 * Wraps an inflated text input in a TextInputLayout as a date field whose value is a nullable Date
 * shown in dd/MM/yyyy form. Tapping the field parses the current text, opens a date picker from
 * DialogFactory and writes the picked date back through the date property. The date setter is the
 * single path that updates the text and notifies both the listeners list and the single listener
 * property. It does nothing when the value is unchanged.
 */
package be.jaltetec.reparrot.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import be.jaltetec.reparrot.R
import be.jaltetec.core.extensions.toDate
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.utils.factories.DialogFactory
import java.util.Date

class DateEditText : TextInputLayout {

    //////////////////////////
    // Listener & Datasets //
    ////////////////////////

    interface OnDateChangedListener {
        fun onDateChanged()
    }

    //////////////
    // Params //
    ////////////

    private val dateFormat = "dd/MM/yyyy"

    //////////////////
    // Date fields //
    ////////////////

    private val dateLayout: TextInputLayout
    val dateText: TextInputEditText

    //////////////////////////
    // Listener & Datasets //
    ////////////////////////

    private val listeners = mutableListOf<OnDateChangedListener>()
    /**
     * The text is written before the field, and listeners run after both, so they see the new text
     * and the new value. Setting an equal Date again fires nothing.
     */
    var date: Date? = null
        set(value) {
            if (field != value) {
                dateText.setText(value?.toString(dateFormat))
                field = value
                listeners.forEach { it.onDateChanged() }
                // The single listener property is called after all registered listeners.
                listener?.onDateChanged()
            }
        }
    var listener: OnDateChangedListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.style.AppTheme_TextInputLayout_General
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        // Init
        LayoutInflater.from(context).inflate(R.layout.custom_date, this)

        // Fields
        dateLayout = findViewById(R.id.tilDate)
        dateText = findViewById(R.id.tieDate)

        // Storing attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DateEditText, 0, 0
        )

        try {
            // Setting hint
            dateLayout?.hint = typedArray.getString(0) ?: ""
        } finally {
            typedArray.recycle()
        }

        // Don't use default long click menu
        dateText.isLongClickable = false

        // On TextInput click, display the date picker
        dateText.setOnClickListener { view ->

            // Getting current date
            val date = dateText.text.toString().toDate(dateFormat)

            // Display the picker
            DialogFactory.showDatePickerDialog(view.context, date) {
                // Compares with the parsed text, not the property. The setter compares again, so
                // re-picking the shown date changes nothing. The error below is cleared on every
                // picker result, even when the date is unchanged.
                if (date != it)
                    this.date = it

                // Removing error
                dateText.error = null
            }
        }

        // Zero padding on the outer layout, so only the inflated inner layout's own spacing
        // applies.
        setPadding(0, 0, 0, 0)
    }

    fun addDateChangedListener(listener: OnDateChangedListener) {
        // The list allows duplicates, so a listener added twice is notified twice, and each remove
        // call drops one occurrence.
        listeners.add(listener)
    }

    fun removeDateChangedListener(listener: OnDateChangedListener) {
        listeners.remove(listener)
    }
}
