/*
 * Provides the Data Binding adapters that let layout attributes drive Android widgets and, through
 * inverse adapters, write widget state back to the bound model. Each two-way attribute has three
 * parts: a setter adapter pushes the model value into the view, an "AttrChanged" adapter installs
 * a widget listener that calls InverseBindingListener.onChange, and the binding then calls the
 * matching inverse adapter to read the current value. The mandatoryText adapters also validate.
 * When check is true and the value fails its rule, they set the required-field error and request
 * focus. The Spinner source adapters rebuild their ArrayAdapter only when the item list differs
 * from what is already shown.
 */
package be.jaltetec.reparrot.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager

import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.utils.ext.get
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.utils.views.DateEditText
import be.jaltetec.reparrot.utils.views.DateTimeEditText
import be.jaltetec.reparrot.utils.views.NonSwipableViewPager
import be.jaltetec.reparrot.utils.views.sketch.SketchView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import timber.log.Timber

@SuppressLint("ResourceType")
@Suppress("unused")
object BindingAdapters {

    @BindingAdapter(value = ["app:ccp_clickable"])
    @JvmStatic
    fun setClickable(ccp: CountryCodePicker, clickable: Boolean)
            = ccp.setCcpClickable(clickable)

    /**
     * Starts from Calendar.getInstance() and overwrites only year, month and day, so the result
     * keeps the current time of day. For example, picking 2 March at 10:15 gives 2 March 10:15
     * with the current seconds and milliseconds.
     */
    @JvmStatic
    val DatePicker.date: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            return calendar.time
        }

    /**
     * A null value leaves the picker unchanged.
     */
    @BindingAdapter("date")
    @JvmStatic
    fun DatePicker.setDate(value: Date?) {
        // Calendar.MONTH is zero-based, which matches the month argument of DatePicker.updateDate,
        // so no offset is applied.
        value?.let { updateDate(get(it, Calendar.YEAR), get(it, Calendar.MONTH), get(it, Calendar.DAY_OF_MONTH)) }
    }

    /**
     * Reads true only for VISIBLE, so both GONE and INVISIBLE count as not visible. The validation
     * adapters below use this to skip hidden fields.
     */
    @JvmStatic
    var View.visible: Boolean
        get() = visibility == View.VISIBLE
        @BindingAdapter("visible")
        set(value) {
            // false maps to INVISIBLE, not GONE, so the view keeps its space in the layout.
            visibility = if (value) View.VISIBLE else View.INVISIBLE

        }

    // TextView
    // region textview
    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextView(tv: TextView, price: Price?)
            = tv.setText(price.toString())
    //endregion

    // EditText
    //region Edittext
    @JvmStatic
    var EditText.trailingZeroes: Int
        get() = 2
        /**
         * Assigning replaces every existing input filter on the field with a single
         * DecimalDigitsInputFilter built from the value.
         */
        @BindingAdapter("trailingZeroes")
        set(value) { filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(value)) }

    /**
     * A null value leaves the current text untouched. Otherwise Double.toString is used, so 5.0
     * shows as "5.0" and 10000000.0 as "1.0E7".
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setEditText(v: EditText, value: Double?)
            { if(value != null) v.setText(value.toString())}

    /**
     * Text that is empty or not a Kotlin double literal, such as "1,5", yields null.
     */
    @InverseBindingAdapter(attribute = "android:text")
    @JvmStatic
    fun getEditTextDouble(v: EditText): Double?
            = v.text.toString().toDoubleOrNull()

    //region check mandatoryText
    @BindingAdapter("mandatoryTextAttrChanged")
    @JvmStatic
    fun setMandatoryTextChanged(v: EditText, inverseListener: InverseBindingListener) {
        // Each call adds another watcher. onTextChanged fires for every edit, including the
        // setText in setMandatoryText below, and each firing makes the binding read the text back.
        v.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inverseListener.onChange()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    /**
     * Returns the raw text, so an empty field is written back as an empty string.
     */
    @InverseBindingAdapter(attribute = "mandatoryText")
    @JvmStatic
    fun getMandatoryTextString(v: EditText): String
            = v.text.toString()

    /**
     * requireAll = true means this adapter is chosen only when mandatoryText, regex and check are
     * all set on the view.
     */
    @BindingAdapter(requireAll = true, value=["mandatoryText", "regex", "check"])
    @JvmStatic
    fun setMandatoryText(v: EditText, mandatoryText: String?, regex: String, check: Boolean) {
        // The model value is written before validation, so the error state below reflects the text
        // that was just shown.
        v.setText(mandatoryText)
        val regexPattern = Pattern.compile(regex)
        // A matching value clears any earlier error even when check is false. A null value is
        // tested as the string "null".
        if (regexPattern.matcher(mandatoryText.toString()).matches())
            v.error = null
        // valid is true when the field is shown and enabled and its text does not match the regex;
        // that is the case that gets the error.
        val valid = v.visible && v.isEnabled && !regexPattern.matcher(mandatoryText.toString()).matches()
        if(check) {
            if (valid) {
                v.error = v.context.getString(R.string.app_required_field)
                v.requestFocus()
            }
        }
    }
    //endregion
    //endregion

    //region Spinner
    @BindingAdapter(value = [ "mandatoryTextAttrChanged"])
    @JvmStatic
    fun setMandatoryTextChanged(v: Spinner, inverseListener: InverseBindingListener) {
        // Spinner has a single onItemSelectedListener, so this and setSpinnerValueChanged replace
        // each other's listener on the same view.
        v.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                inverseListener.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>?){}
        }
    }

    /**
     * Writes the selected position, not the item, back to the model.
     */
    @InverseBindingAdapter(attribute = "mandatoryText")
    @JvmStatic
    fun getMandatoryTextString(v: Spinner): Int
            = v.selectedItemPosition

    @BindingAdapter(requireAll = true, value = ["mandatoryText", "regex", "check"])
    @JvmStatic
    fun setMandatoryText(v: Spinner, mandatoryText: Int, regex: String, check: Boolean) {
        // Without an adapter the count is 0, so the selection is skipped until a source is bound.
        // For example, position 3 with three items is also skipped.
        val count = v.adapter?.count ?: 0
        if(mandatoryText >= 0 && mandatoryText < count)
            v.setSelection(mandatoryText)
        val regexPattern = Pattern.compile(regex)
        if(check) {
            // The regex is tested against the position as decimal text. A pattern like
            // "[1-9][0-9]*" therefore treats position 0, the prompt that setSource can prepend, as
            // missing.
            val valid = v.visible && v.isEnabled && !regexPattern.matcher(mandatoryText.toString()).matches()
            if (valid) {
                // The error, the replacement text and the red colour are applied to the currently
                // shown row view.
                val view = v.selectedView as TextView?
                view?.error = v.context.getString(R.string.app_required_field)
                view?.text = v.context.getString(R.string.app_required_field)
                view?.setTextColor(Color.RED)
                v.requestFocus()
            }
        }
    }

    /**
     * A null or empty list leaves the current adapter in place.
     */
    @JvmStatic
    @BindingAdapter(requireAll=false, value=[ "source", "addDefault" ])
    fun setSource(spinner: Spinner, values: List<Any>?, addDefault: Boolean?) {
        if(values.isNullOrEmpty().not()) {
            val temp = arrayListOf<Any>().apply {
                // With addDefault the prompt sits at position 0, so every model item's position
                // shifts up by one.
                if(addDefault == true) add(spinner.context.getString(R.string.spinner_select))
                addAll(values!!)
            }
            val adapter = spinner.adapter
            var changed = true
            if(adapter != null) {
                // Copies the current adapter items so the new list can be compared with what is
                // already shown.
                val temp2 = ArrayList<Any>().apply {
                    for(i in 0 until adapter.count)
                        add(adapter.getItem(i))
                }
                // ArrayList.hashCode combines element hashes in order, so the same items in the
                // same order keep the existing adapter and its selection.
                changed = temp2.hashCode() != temp.hashCode()
            }
            // A new adapter is built only on change, because replacing the adapter also resets the
            // selection.
            if(changed) spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, temp)
        }
    }

    /**
     * Unlike the addDefault overload, this always prepends the prompt and accepts an empty list,
     * which shows only the prompt.
     */
    @JvmStatic
    @BindingAdapter(requireAll=false, value=[ "source", "value" ])
    fun setSource(spinner: Spinner, values: List<Any>?, value: Int?) {
        if(values != null) {
            val temp = arrayListOf<Any>().apply {
                add(spinner.context.getString(R.string.spinner_select))
                addAll(values)
            }
            val adapter = spinner.adapter
            var changed = true
            if(adapter != null) {
                val temp2 = ArrayList<Any>().apply {
                    for(i in 0 until adapter.count)
                        add(adapter.getItem(i))
                }
                changed = temp2.hashCode() != temp.hashCode()
            }
            if(changed) spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, temp)
        }
        // A null value selects position 0, which is the prompt.
        val position = value ?: 0
        // Out-of-range positions are ignored; for example, value 4 with a prompt plus three items
        // is skipped. A position that is already selected is not set again.
        if(position >= 0 && position < (spinner.adapter?.count ?: 0) && position != spinner.selectedItemPosition) spinner.setSelection(position)
    }

    @InverseBindingAdapter(attribute = "value")
    @JvmStatic
    fun getSpinnerValueSelected(spinner: Spinner): Int
            = spinner.selectedItemPosition

    /**
     * Replaces any listener installed by the Spinner mandatoryTextAttrChanged adapter.
     */
    @BindingAdapter(value = [ "valueAttrChanged" ])
    @JvmStatic
    fun setSpinnerValueChanged(spinner: Spinner, inverseListener: InverseBindingListener) {
        spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                inverseListener.onChange()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
    //endregion

    //region Sketch
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(view: SketchView, imageUrl: String?) {
        Timber.d("Loading sketch through URL")
        // A null or empty string leaves the sketch view unchanged.
        if(!imageUrl.isNullOrEmpty()) {
            val layoutParams = view.layoutParams
            // flexGrow 1 lets the sketch take the free space in its flexbox line.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexGrow = 1.0f
            }

            val file = File(imageUrl)

            // The string is treated as a file path when that file exists, and as Base64 image data
            // otherwise.
            if (file.exists()) {
                val o = BitmapFactory.Options()
                o.inJustDecodeBounds = false
                // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha.
                o.inPreferredConfig = Bitmap.Config.RGB_565
                o.inDither = true

                var bitmap = BitmapFactory.decodeFile(file.path, o)
                // Landscape images are rotated 90 degrees clockwise, so an 800×600 file becomes
                // 600×800.
                if (bitmap.width > bitmap.height) {
                    val matrix = Matrix()
                    matrix.postRotate(90f)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                // Passes a mutable copy to setSignatureBitmap.
                view.setSignatureBitmap(bitmap.copy(Bitmap.Config.RGB_565, true))
            } else {
                val decodedString = Base64.decode(imageUrl, Base64.DEFAULT)
                val originalBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                // The Base64 branch keeps alpha by copying to ARGB_8888.
                view.setSignatureBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true))
            }
        }
    }
    //endregion

    //region Timepicker
    @InverseBindingAdapter(attribute = "time")
    @JvmStatic
    fun getTime(v: TimePicker): Date? {
        val minute: Int
        val hour: Int
        // The hour and minute properties exist only from API 23. Older devices use currentHour and
        // currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            minute = v.minute
            hour = v.hour
        } else {
            minute = v.currentMinute
            hour = v.currentHour
        }

        // The date part is today. Seconds and milliseconds are zeroed, so 14:30 becomes today at
        // 14:30:00.000.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.time
    }

    @BindingAdapter("timeAttrChanged")
    @JvmStatic
    fun setTimePickerListener(v: TimePicker, listener: InverseBindingListener?) {
        // Keep the text fields inside the hour and minute pickers from taking focus on touch
        val viewGroupLength = v.childCount
        // Looks in the first LinearLayout child of the picker for the first nested LinearLayout
        // and treats its children 0 and 2 as NumberPickers.
        if (viewGroupLength > 0) {
            for (i in 0 until viewGroupLength) {
                val viewGroupMain = v.getChildAt(i)
                if (viewGroupMain is LinearLayout) {
                    val viewGroupInternalLength = viewGroupMain.childCount
                    if (viewGroupInternalLength > 0) {
                        for (i1 in 0 until viewGroupInternalLength) {
                            val viewInternal = viewGroupMain.getChildAt(i1)
                            if (viewInternal is LinearLayout) {
                                val main = viewInternal.getChildAt(0) as NumberPicker
                                ((viewInternal.getChildAt(2) as NumberPicker).getChildAt(0) as EditText).isFocusableInTouchMode = false
                                (main.getChildAt(0) as EditText).isFocusableInTouchMode = false
                                // Stops after the first nested LinearLayout that was handled.
                                break
                            }
                        }
                    }
                    // Only the first LinearLayout child of the picker is searched.
                    break
                }
            }
        }

        // The listener is installed even when the binding passes null; it then does nothing.
        v.setOnTimeChangedListener { view, hourOfDay, minute ->
            listener?.onChange()
        }
    }

    @BindingAdapter("time")
    @JvmStatic
    fun setTime(v: TimePicker, date: Date?) {
        val calendar = Calendar.getInstance()
        // A null date shows the current time.
        calendar.time = date ?: Date()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            v.hour = calendar.get(Calendar.HOUR_OF_DAY)
            v.minute = calendar.get(Calendar.MINUTE)
        } else {
            v.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            v.currentMinute = calendar.get(Calendar.MINUTE)
        }
    }

    @BindingAdapter("is24Hour")
    @JvmStatic
    fun is24Hour(v: TimePicker, is24: Boolean?) {
        // A null value is treated as false, which gives the 12-hour view.
        v.setIs24HourView(is24 == true)
    }
    //endregion

    //region Date Edit Text
    @BindingAdapter(value = [ "mandatoryTextAttrChanged"])
    @JvmStatic
    fun setMandatoryTextChanged(v: DateEditText, inverseListener: InverseBindingListener) {
        // Sets the view's single listener property, so a later call replaces it.
        v.listener = object : DateEditText.OnDateChangedListener {
            override fun onDateChanged() {
                inverseListener.onChange()
            }
        }
    }

    @InverseBindingAdapter(attribute = "mandatoryText")
    @JvmStatic
    fun getMandatoryTextInt(v: DateEditText): Date? = v.date

    @BindingAdapter(requireAll = true, value=["mandatoryText", "check"])
    @JvmStatic
    fun setMandatoryText(v: DateEditText, mandatoryText: Date?, check: Boolean) {
        // The date is assigned before validation. A non-null date clears any earlier error on
        // dateText whatever the value of check.
        v.date = mandatoryText
        if (mandatoryText != null)
            v.dateText.error = null
        if(check) {
            // The error is shown only for a visible, enabled view whose date is null.
            if(v.visible && v.isEnabled && mandatoryText == null) {
                v.dateText.error = v.context.getString(R.string.app_required_field)
                v.requestFocus()
            }
        }
    }
    //endregion

    //region Date Time Edit Text
    @BindingAdapter(requireAll = true, value=["mandatoryText", "check"])
    @JvmStatic
    fun setMandatoryText(v: DateTimeEditText, mandatoryText: Date?, check: Boolean?) {
        // Each bind starts from a cleared error.
        v.error = null
        // The date is reassigned only when the two values, formatted with the same pattern,
        // differ, so rebinding an equal value leaves the view as it is.
        if(mandatoryText != null && mandatoryText.toString("dd/MM/yyyy HH:mm") != v.date.toString("dd/MM/yyyy HH:mm")) {
            v.date = mandatoryText
            v.error = null

        }
        if (mandatoryText == null) {
            v.date = null
        }
        // No visibility test is made here. A disabled view or a check that is null or false never
        // shows the error.
        val valid = (check == true) && (mandatoryText == null) && v.isEnabled
        if(valid) v.error = v.context.getString(R.string.app_required_field)
        if (check != true) {
            v.error = null
        }
    }

    @BindingAdapter(value = [ "mandatoryTextAttrChanged"])
    @JvmStatic
    fun setMandatoryTextChanged(v: DateTimeEditText, inverseListener: InverseBindingListener) {
        // The listener is installed only if the view is visible at bind time, so a view hidden
        // then reports no changes.
        if(v.visible)
            v.listener = object : DateTimeEditText.OnDateChangedListener {
                override fun onDateChanged() {
                    inverseListener.onChange()
                }
            }
    }

    @InverseBindingAdapter(attribute = "mandatoryText")
    @JvmStatic
    fun getMandatoryTextInt(v: DateTimeEditText): Date? = v.date
    //endregion

    //region tablayout/viewpager
    @JvmStatic
    @BindingAdapter("bind:pager")
    fun bindViewPagerTabs(view: TabLayout, pagerView: NonSwipableViewPager) {
        // autoRefresh = true makes the tabs repopulate whenever the pager's adapter or its data
        // changes.
        view.setupWithViewPager(pagerView, true)
    }

    @JvmStatic
    @BindingAdapter("bind:pager")
    fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager) {
        // Same binding for a plain ViewPager.
        view.setupWithViewPager(pagerView, true)
    }
    //endregion
}
