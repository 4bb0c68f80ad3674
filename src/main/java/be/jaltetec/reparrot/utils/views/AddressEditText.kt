/*
 * A postal-code-and-city input pair whose two autocomplete fields are filled from the string array
 * city_array, where each entry is "<postal code> - <city>". Setting either value fills in the
 * other from the first matching entry, and picking a suggestion splits it across both fields. The
 * custom attributes are read in init, before the inner views are found, so early values are kept
 * in backing fields and copied into the views once they exist. Data-binding adapters below feed
 * values in, and text watchers report edits back for two-way binding.
 */
package be.jaltetec.reparrot.utils.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import be.jaltetec.reparrot.R
import be.jaltetec.core.extensions.isNotNullOrBlank

/**
 * Two-way binding reads the value back through getPostalCode or getCity whenever the matching
 * AttrChanged listener fires.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = AddressEditText::class,
        attribute = "textPostalCode",
        method = "getPostalCode",
        event = "postalCodeAttrChanged"
    ),
    InverseBindingMethod(
        type = AddressEditText::class,
        attribute = "textCity",
        method = "getCity",
        event = "cityAttrChanged"
    )
)
class AddressEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These initializers run before init inflates the layout, so init looks both views up again
     * after inflation.
     */
    internal var autoCompleteTextViewPostalCode: AutoCompleteTextView? = findViewById(R.id.postalCode)
    internal var autoCompleteTextViewCity: AutoCompleteTextView? = findViewById(R.id.city)

    private val allCodes: Array<String> =
        resources.getStringArray(R.array.city_array)


    /**
     * When set to true, each blank field gets its error text; setting false only stores the flag
     * and leaves existing errors on the fields.
     */
    var checkEmpty: Boolean = false
        set(value) {
            if (value) {
                if (autoCompleteTextViewCity?.text.isNullOrBlank()) autoCompleteTextViewCity?.error =
                    if (value) cityError else null
                if (autoCompleteTextViewPostalCode?.text.isNullOrBlank()) autoCompleteTextViewPostalCode?.error =
                    if (value) postalError else null
            }
            field = value
        }

    /**
     * These hold values set while the views are still null, and the getters fall back to them.
     */
    private var postalCodeValue: String? = ""
    private var cityValue: String? = ""

    /**
     * With limitCity on, the postal field is not focusable and the city suggestions are narrowed
     * to entries with the current postal code.
     */
    private var limitCity: Boolean = false
    var postalCode: String?
        get() = autoCompleteTextViewPostalCode?.text?.toString() ?: postalCodeValue
        set(value) {
            postalCodeValue = value

            autoCompleteTextViewPostalCode?.setText(value?.trim())


            if (value.isNotNullOrBlank()) {
                autoCompleteTextViewPostalCode?.error = null
            }

            // The lookup compares the untrimmed value with the trimmed code, so "1000" matches
            // "1000 - Brussels" and yields "Brussels"; if nothing matches, the city becomes "".
            if (value.isNotNullOrBlank() && city.isNullOrBlank()) {
                val correspondingCity =
                    allCodes.firstOrNull { it.split("-")[0].trim() == value }?.split("-")?.get(1)
                        ?.trim() ?: ""
                autoCompleteTextViewCity?.apply {
                    setText(correspondingCity)
                    error = null
                }
                // The city setter does not look the code up again, because the postal view already
                // holds this non-blank value.
                city = correspondingCity
            }

            // Rebuilds the adapters so the city list follows the new code.
            if (limitCity && value.isNotNullOrBlank()) {
                setAutoComplete()
            }
        }
    private var nextFocus: Int = 0
    private var postalId: Int = 0
    private var cityId: Int = 0
    var city: String?
        get() = autoCompleteTextViewCity?.text?.toString() ?: cityValue
        set(value) {
            cityValue = value
            autoCompleteTextViewCity?.setText(value?.trim())


            if (value.isNotNullOrBlank()) {
                autoCompleteTextViewCity?.error = null
            }

            // For example, "Brussels" finds "1000 - Brussels" and sets the postal code to "1000",
            // which then refreshes the city adapter when limitCity is on.
            if (value.isNotNullOrBlank() && postalCode.isNullOrBlank()) {
                val correspondingCode =
                    allCodes.firstOrNull { it.split("-")[1].trim() == value }?.split("-")?.get(0)
                        ?.trim() ?: ""
                autoCompleteTextViewPostalCode?.apply {
                    setText(correspondingCode)
                    error = null
                }
                postalCode = correspondingCode
            }
        }

    /**
     * Passes the state to both inner fields as well as to the container.
     */
    override fun setEnabled(enabled: Boolean) {
        autoCompleteTextViewPostalCode?.isEnabled = enabled
        autoCompleteTextViewCity?.isEnabled = enabled

        super.setEnabled(enabled)
    }


    private val cityError: String
    private val postalError: String


    init {
        LayoutInflater.from(context).inflate(R.layout.custom_postal_city, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AddressEditText, 0, 0
        ).apply {

            // The postal code and city setters run here while both views are still null, so they
            // only store the values and may look up the matching partner.
            try {
                limitCity = getBoolean(R.styleable.AddressEditText_limitCity, false)
                nextFocus = getResourceId(R.styleable.AddressEditText_nextFocusKb, 0)
                postalCode =
                    getString(R.styleable.AddressEditText_text_postal_code) ?: ""
                postalId = getResourceId(R.styleable.AddressEditText_postal_code_id, 0)
                cityId = getResourceId(R.styleable.AddressEditText_city_id, 0)
                city = getString(R.styleable.AddressEditText_text_city) ?: ""
                checkEmpty = getBoolean(R.styleable.AddressEditText_setCheckEmpty, false)
                val cityErrorResource = getResourceId(R.styleable.AddressEditText_cityError, 0)
                val postalCodeErrorResource =
                    getResourceId(R.styleable.AddressEditText_postalCodeError, 0)

                cityError =
                    if (cityErrorResource > 0) context.getString(cityErrorResource) else ""
                postalError = if (postalCodeErrorResource > 0) context.getString(
                    postalCodeErrorResource
                ) else ""
            } finally {
                // The typed array must be recycled even if reading an attribute throws.
                recycle()
            }
        }


        autoCompleteTextViewPostalCode = findViewById(R.id.postalCode)

        // A custom id replaces the layout id, so the view is looked up by R.id.city before the
        // city id is changed.
        if (postalId != 0) autoCompleteTextViewPostalCode?.id = postalId
        autoCompleteTextViewCity = findViewById(R.id.city)
        if (cityId != 0) autoCompleteTextViewCity?.id = cityId

        autoCompleteTextViewPostalCode?.isFocusable = !limitCity
        autoCompleteTextViewPostalCode?.setText(postalCode)
        autoCompleteTextViewCity?.setText(city)
        // Runs the setter again now that the views and error texts exist, so the errors can be
        // shown.
        checkEmpty = checkEmpty

        if (nextFocus != 0) autoCompleteTextViewCity?.nextFocusForwardId = nextFocus
        setAutoComplete()
        // After a suggestion is picked, the field holds the whole entry, and setValues splits it
        // into both fields.
        autoCompleteTextViewPostalCode?.setOnItemClickListener { _, _, _, _ ->
            setValues(
                autoCompleteTextViewPostalCode?.text
            )
        }
        autoCompleteTextViewCity?.setOnItemClickListener { _, _, _, _ ->
            setValues(
                autoCompleteTextViewCity?.text
            )
        }

        autoCompleteTextViewCity?.setOnClickListener {
            autoCompleteTextViewCity?.performCompletion()
        }

        // Focusing either field opens its suggestion list straight away.
        autoCompleteTextViewCity?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                (v as AutoCompleteTextView).showDropDown()
            }
        }

        autoCompleteTextViewPostalCode?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                (v as AutoCompleteTextView).showDropDown()
            }
        }

        autoCompleteTextViewPostalCode?.threshold = 0
        autoCompleteTextViewCity?.threshold = 0

        // Widths are known only after layout, so the postal dropdown is sized after the next
        // layout pass to span both fields.
        autoCompleteTextViewCity?.post {
            autoCompleteTextViewPostalCode?.dropDownWidth =
                (autoCompleteTextViewPostalCode?.width
                    ?: 0) + (autoCompleteTextViewCity?.width ?: 0)
        }
    }

    /**
     * The postal field always gets every entry, and the city field gets either every entry or only
     * the entries whose code equals postalCode.
     */
    private fun setAutoComplete() {
        val cities = resources.getStringArray(R.array.city_array)
        val adapter = ArrayAdapter(
            context, android.R.layout.simple_dropdown_item_1line,
            cities
        )

        autoCompleteTextViewPostalCode?.setAdapter(adapter)
        if (limitCity && postalCode.isNotNullOrBlank()) {
            val filteredList =
                cities.toList()
                    .filter { cities -> cities.split("-")[0].trim() == postalCode }
            val adapterCity =
                ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    filteredList
                )
            autoCompleteTextViewCity?.setAdapter(adapterCity)
        } else {
            autoCompleteTextViewCity?.setAdapter(adapter)
        }
    }

    // Entries have the form "<postal code> - <city>".
    private fun setValues(text: Editable?) {
        // For "1000 - Brussels", arrayText is ["1000 ", " Brussels"] and the code is "1000".
        val arrayText = (text?.toString() ?: "-").split("-")
        val postalCode = arrayText[0].trim()

        // Removing "1000 - " from the entry leaves "Brussels", and the city is set before the
        // postal view is overwritten with just the code.
        autoCompleteTextViewCity?.setText((arrayText[0].trim() + " - ").let {
            (text?.toString() ?: "-").replace(it, "")
        })
        autoCompleteTextViewPostalCode?.setText(postalCode)

        // The postal view already holds "1000" here, so the city setter skips its reverse lookup,
        // and the postal setter then only refreshes the adapters.
        city = (arrayText[0].trim() + " - ").let {
            (text?.toString() ?: "-").replace(it, "")
        }

        this.postalCode = postalCode
    }

}

////////////////
// Post code //
//////////////

@BindingAdapter(value = ["textPostalCode"])
internal fun setPostalCode(view: AddressEditText?, value: String?) {
    // A null value from binding is ignored, so the field keeps its text.
    if (view != null && value != null) {
        view.postalCode = value
    }
}

////////////
// City //
//////////

@BindingAdapter(value = ["textCity"])
internal fun setCity(view: AddressEditText?, value: String?) {
    if (view != null && value != null) {
        view.city = value
    }
}

////////////
// Check //
//////////

@BindingAdapter(value = ["check"])
internal fun check(v: AddressEditText, check: Boolean) {
    // Gives binding access to checkEmpty, with the same behaviour for true and false.
    v.checkEmpty = check
}

////////////////
// Listeners //
//////////////

@BindingAdapter("postalCodeAttrChanged")
fun AddressEditText?.setPostalCodeListener(listener: InverseBindingListener?) {
    // Every text change in the inner postal field, typed or set in code, tells binding to read
    // postalCode again.
    this?.autoCompleteTextViewPostalCode?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener?.onChange()
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

@BindingAdapter("cityAttrChanged")
fun AddressEditText?.setCityListener(listener: InverseBindingListener?) {
    // Every text change in the inner city field tells binding to read city again.
    this?.autoCompleteTextViewCity?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener?.onChange()
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}
