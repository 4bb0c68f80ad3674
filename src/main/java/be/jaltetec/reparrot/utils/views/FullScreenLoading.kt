/*
 * Full-screen loading overlay that inflates custom_loading into itself and shows a message read
 * from index 0 of the FullScreenLoading styleable, or an empty string when that attribute is
 * absent.
 */
package be.jaltetec.reparrot.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.jaltetec.reparrot.R

class FullScreenLoading(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
    ConstraintLayout(context,attrs, defStyleAttr) {

    /**
     * Public so callers can change the message after inflation.
     */
    var tvSending: TextView

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.custom_loading, this)
        tvSending = findViewById(R.id.tvSending)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.FullScreenLoading, 0, 0)

        try {
            tvSending.text = a.getString(0) ?: ""
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)
}
