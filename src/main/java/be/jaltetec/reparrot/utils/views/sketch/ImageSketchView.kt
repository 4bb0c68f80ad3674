/*
 * Shows a signature image stored as a Base64 string and edits it in a dialog with a signature pad.
 * Assigning imageUrl decodes the string and displays the bitmap. The dialog preloads the same
 * bitmap into the pad. OK either encodes the pad off the main thread or sets imageUrl to null,
 * then calls listener. Clear in the dialog resets both the pad and this view without closing the
 * dialog.
 */
package be.jaltetec.reparrot.utils.views.sketch

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.DialogSketchBinding
import be.jaltetec.reparrot.utils.factories.ImageFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageSketchView(context: Context, attrs: AttributeSet?, defStyleAttr: Int):AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Blank or null values are stored but leave the current picture as it is, so the ic_signature
     * placeholder must be set separately. Non-blank values are decoded and shown as a mutable
     * ARGB_8888 copy.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            if (!value.isNullOrBlank()) {
                val data = Base64.decode(
                    value,
                    Base64.DEFAULT
                )
                val bitmap = BitmapFactory.decodeByteArray(
                    data,
                    0,
                    data.size
                )
                setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true))
            }
        }

    var listener: ImageSketchViewListener? = null

    init {

        // Index 0 gives an initial Base64 image, which is applied through the setter, and index 1
        // gives the dialog title.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ImageSketchView, defStyleAttr, 0)
        var title = ""
        try {
            imageUrl = a.getString(0)
            title = a.getString(1) ?: ""
        } finally {
            a.recycle()
        }

        if (imageUrl.isNullOrBlank()) {
            setImageResource(R.drawable.ic_signature)
        }

        // The click listener is registered from a posted runnable, so it is attached only after
        // the constructor returns and the queued message runs on the UI thread.
        post {
            setOnClickListener {
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sketch, null, false)

                val sketchDialogBinding = DialogSketchBinding.bind(dialogView)
                sketchDialogBinding.viewModel = ImageSketchViewModel(imageUrl)

                // Preloading the pad and setting isSigned lets OK keep an existing signature even
                // when the user draws nothing new.
                imageUrl?.let {
                    if (it.isNotEmpty()) {
                        val data = Base64.decode(
                            it,
                            Base64.DEFAULT
                        )
                        val bitmap = BitmapFactory.decodeByteArray(
                            data,
                            0,
                            data.size
                        )
                        sketchDialogBinding.svSignature.setSignatureBitmap(
                            bitmap.copy(
                                Bitmap.Config.ARGB_8888,
                                true
                            )
                        )
                        sketchDialogBinding.svSignature.isSigned = true
                    }
                }

                val dialog =
                    AlertDialog.Builder(context)
                        .setView(dialogView)
                        .setCancelable(false)
                        .setTitle(title)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            if (sketchDialogBinding.svSignature.isSigned) {
                                // Encoding runs on the IO dispatcher; the result is assigned back
                                // on Main, where the setter redraws this view, before the listener
                                // is told and the dialog closes.
                                GlobalScope.launch(Dispatchers.Main) {
                                    imageUrl = withContext(Dispatchers.IO) {
                                        ImageFactory.calculateBase64(sketchDialogBinding.svSignature.signatureBitmap, false)
                                    }
                                    listener?.imageChanged()
                                    dialog.dismiss()
                                }
                            } else {
                                // With nothing signed, the stored string becomes null, and the
                                // view keeps whatever picture it shows, which after Clear is the
                                // placeholder.
                                imageUrl = null
                                listener?.imageChanged()
                                dialog.dismiss()
                            }
                        }
                        .setNegativeButton(R.string.nok) { dialog, _ ->
                            // Re-applying the data shows the stored image again after Clear.
                            imageUrl = imageUrl
                            dialog.cancel()
                        }
                        .setNeutralButton(R.string.clear) { _, _ ->
                        }
                        .create()

                dialog.show()

                // -3 is BUTTON_NEUTRAL. Replacing its listener after show() stops Clear from
                // dismissing the dialog. The view's own image resets at once; Cancel shows the
                // stored image again.
                dialog.getButton(-3)
                    .setOnClickListener {
                        setImageResource(R.drawable.ic_signature)
                        sketchDialogBinding.svSignature.clearCanvas()
                    }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)
}
