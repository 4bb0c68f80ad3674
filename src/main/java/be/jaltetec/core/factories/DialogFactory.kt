/*
 * Builds and shows AlertDialogs that report the user's choice to a callback: a question dialog
 * passes true or false, and a list dialog passes the tapped index.
 */
package be.jaltetec.core.factories

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import be.jaltetec.core.R

object DialogFactory {

    fun showQuestionDialog(context : Context, @StringRes text : Int, @StringRes title : Int,
                           @StringRes okResource :Int = R.string.dialog_text_ok, @StringRes nokResource : Int = R.string.dialog_text_nok, listener : (Boolean) -> Unit) {
        // Closing the dialog by back press or an outside tap presses neither button, so listener
        // is not called then.
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(okResource) { di, _ -> listener(true); di.dismiss() }
                .setNegativeButton(nokResource) { di, _ -> listener(false); di.cancel() }
                .show()
    }

    fun showListDialog(context : Context, list : Array<String>, title : String?, listener: (Int) -> Unit) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(list) { d, which -> listener(which) ;d.dismiss() }
                .show()
    }
}
