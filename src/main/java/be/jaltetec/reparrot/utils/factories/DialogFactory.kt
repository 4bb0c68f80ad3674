/*
 * Shows modal dialogs built on Android's AlertDialog and DatePickerDialog. Each function shows its
 * dialog at once and returns before the user answers, so callers continue in the listener. The
 * text dialog keeps its input in a small mutable holder that is read back on confirm, while the
 * big text dialog builds its EditText in code and sizes it after layout. No state is kept between
 * calls.
 */
package be.jaltetec.reparrot.utils.factories

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.DialogTextBinding
import be.jaltetec.core.extensions.isValid
import be.jaltetec.reparrot.utils.ext.showKeyboard
import java.util.Calendar
import java.util.Date

object DialogFactory {

    /**
     * Passes the index of the tapped item to listener and then dismisses; cancelling with back or
     * an outside tap never calls listener.
     */
    fun showListDialog(context: Context, list: Array<out String>, title: String?, listener: (id: Int) -> Unit) {
        val dialogBuilder = context.let {
            AlertDialog.Builder(it)
        }
        dialogBuilder.setTitle(title)
        dialogBuilder.setItems(list) { dialog, which ->
            listener(which)
            dialog?.dismiss()
        }
        dialogBuilder.show()
    }

    fun showDatePickerDialog(context: Context, date: Date?, listener: (date: Date) -> Unit) {
        val myCalendar = Calendar.getInstance()
        // The picker starts on date only when isValid accepts it; otherwise it opens on the
        // current day from getInstance.
        if (date.isValid()) {
            myCalendar.time = date!!
        }

        // Months are zero-based in both Calendar and the picker, so they pass through unchanged.
        // set(year, month, day) keeps the time of day from getInstance, so picking 3 March at
        // 14:05 yields 3 March 14:05.
        val datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, yearValue, monthOfYear, dayOfMonth ->
            val myCalendar1 = Calendar.getInstance()
            myCalendar1.set(yearValue, monthOfYear, dayOfMonth)

            listener(myCalendar1.time)
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.show()
    }

    fun showTextDialog(context: Context, text: String?, hint: String?, title: String?, listener: (text: String?) -> Unit) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_text, null, false)
        val binding = DialogTextBinding.bind(view)
        val viewModel = TextDialogViewModel(text, hint)
        // Both confirm paths read viewModel.text rather than the view, so the layout's binding
        // must keep that field in step with the input.
        binding.setViewModel(viewModel)
        // Not cancelable, so back and outside taps do nothing; only a button or a keyboard action
        // closes it.
        val dialog = AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(R.string.dialog_text_ok) { dialog, _ ->
                    listener(viewModel.text)
                    dialog?.dismiss()
                }
                .setNegativeButton(R.string.dialog_text_nok) { dialog, _ ->
                    dialog.cancel()
                    listener(null)
                }.create()

        dialog.show()

        // Editor action ids 0 and 2 confirm like the positive button; returning true consumes
        // every action, so any other id does nothing.
        binding.tieText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 0 || actionId == 2) {
                listener(viewModel.text)
                dialog.dismiss()
            }
            true
        }
    }

    /**
     * Unlike showTextDialog, cancelling never calls listener, and confirming always passes a
     * non-null string, which is empty when the field is cleared.
     */
    fun showBigTextDialog(context: Context, text: String?, hint: String?, title: String?, listener: (text: String?) -> Unit) {
        val mDialogBuilder = AlertDialog.Builder(context)
        mDialogBuilder.setTitle(title)
        val input = EditText(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        input.layoutParams = params
        input.setHint(hint)
        input.setText(text)
        mDialogBuilder.setView(input)
        mDialogBuilder.setPositiveButton(R.string.dialog_text_ok, { dialog, _ ->
                    listener(input.text.toString())
                    dialog.dismiss()
                }
                )
        mDialogBuilder.setNegativeButton(R.string.dialog_text_nok, { dialog, _ ->
                    dialog.cancel()
                })
        val dialog = mDialogBuilder.create()
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Size the input to the full dialog once it has been laid out
        input.post {
            // Falls back to 0 when the window or decor view is missing.
            input.height = dialog.window?.decorView?.height ?: 0
            input.requestFocus()
            input.showKeyboard()
        }


    }

    /**
     * text and title are string resource ids; back or an outside tap cancels without calling
     * listener.
     */
    fun showQuestionDialog(context: Context, text: Int, title: Int, okResource: Int = R.string.dialog_text_ok, nokResource: Int = R.string.dialog_text_nok, listener: (result: Boolean) -> Unit) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(okResource) { dialog, _ -> listener(true);dialog?.dismiss() }
                .setNegativeButton(nokResource) { dialog, _ ->
                    listener(false)
                    dialog.cancel()
                }
                .show()
    }

    data class TextDialogViewModel(var text: String?, val hint: String?)
}
