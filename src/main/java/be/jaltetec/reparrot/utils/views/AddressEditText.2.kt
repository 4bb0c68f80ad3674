package be.jaltetec.reparrot.utils.views

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

////////////////
// Post code //
//////////////

@BindingAdapter(value = ["textPostalCode"])
internal fun setPostalCode(view: AddressEditText?, value: String?) {
    // A null value is ignored, so the current postal code stays as it is instead of being cleared.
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
    // Forwards the binding flag straight to the view; there is no null check because the view
    // parameter is non-null.
    v.setCheckEmpty(check)
}

////////////////
// Listeners //
//////////////

@BindingAdapter("postalCodeAttrChanged")
fun AddressEditText?.setPostalCodeListener(listener: InverseBindingListener?) {
    // Each call attaches one more watcher. If the view or its postal code field is null, nothing
    // is attached. Every text change tells two-way binding to read the value back.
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
    // Same pattern as the postal code listener, but watching the city field.
    this?.autoCompleteTextViewCity?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener?.onChange()
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}
