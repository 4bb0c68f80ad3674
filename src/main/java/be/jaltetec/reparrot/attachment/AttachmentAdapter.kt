/*
 * Shows a list of attachments as file-type icons or decoded image thumbnails, each with a
 * selection checkbox. The adapter hands each row's Attachment to ViewHolder.bind, which sets the
 * checkbox, the icon and, for image extensions, starts a background decode. Selection lives in
 * each Attachment's own selected flag, which the adapter methods and the checkbox listeners all
 * read and write. Replacing the list or changing selectionMode rebinds every row.
 */
package be.jaltetec.reparrot.attachment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.reparrot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AttachmentAdapter(attachments: List<Attachment>) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {
    /**
     * The constructor argument is copied into a mutable list; assigning a new list rebinds all
     * rows.
     */
    var attachments: MutableList<Attachment> = attachments.toMutableList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectionMode: Boolean = false
        set(value) {
            // Rebinds only on an actual change, so setting the same value twice costs nothing.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Inflate the custom layout
        val contactView = inflater.inflate(R.layout.item_attachment, parent, false)
        // Return a new holder instance
        return ViewHolder(contactView)
    }

    override fun getItemCount() = attachments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attachments[position])
    }

    /**
     * Returns true as soon as one attachment is flagged; an empty list gives false.
     */
    fun hasSelectedAttachments(): Boolean {
        attachments.firstOrNull { attachment -> attachment.selected }?.let {
            return true
        }
        return false
    }

    /**
     * Flips the flag in place and rebinds only that row; position must be within the list's
     * bounds.
     */
    fun toggleSelect(position: Int) {
        attachments[position].selected = !attachments[position].selected
        notifyItemChanged(position)
    }

    inner class ViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Records which attachment this recycled holder currently shows, so a late thumbnail
         * decode can tell whether it still belongs here.
         */
        private var boundAttachment: Attachment? = null

        fun bind(attachment: Attachment) {
            boundAttachment = attachment
            val ibAttachment = v.findViewById<ImageButton>(R.id.ibAttachment)
            val checkBox = v.findViewById<CheckBox>(R.id.cbAttachment)
            // The listener is cleared first so setting isChecked for this attachment does not fire
            // the previous item's listener and overwrite its flag.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = attachment.selected
            // Checkboxes are only shown while at least one attachment is selected
            attachments.firstOrNull { it.selected }?.let {
                checkBox.visibility = View.VISIBLE
                checkBox.bringToFront()
            } ?: apply {
                checkBox.visibility = View.INVISIBLE
            }
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                attachment.selected = isChecked
                // When the last checked box is cleared, every row is rebound so all checkboxes
                // become invisible again.
                if (!hasSelectedAttachments()) notifyDataSetChanged()
            }
            Timber.d("Attachment id(${attachment.mobileId}) ext(${attachment.extension})")
            // Holders are reused, so the previous row's thumbnail and background are cleared
            // before the new ones are set.
            ibAttachment.setImageBitmap(null)
            ibAttachment.background = null
            when (attachment.extension) {
                "jpg", "jpeg", "png", "gif", "bmp" -> {
                    // The generic image icon stays until a thumbnail is decoded.
                    ibAttachment.background = ContextCompat.getDrawable(v.context, R.drawable.ic_image)

                    GlobalScope.launch(Dispatchers.IO) {
                        // Invalid Base64 gives null bytes, and undecodable bytes give a null
                        // bitmap; either way the placeholder stays.
                        val bytes = runCatching { Base64.decode(attachment.content, 0) }.getOrNull()
                        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                        withContext(Dispatchers.Main) {
                            // If the holder was rebound to another attachment meanwhile, the stale
                            // bitmap is dropped.
                            if (bitmap != null && boundAttachment === attachment) {
                                ibAttachment.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true))
                                ibAttachment.background = null
                            }
                        }
                    }
                }
                "pdf" ->
                    ibAttachment.background = ContextCompat.getDrawable(v.context, R.drawable.ic_pdf)
                "ppt", "pptx" ->
                    ibAttachment.background = ContextCompat.getDrawable(v.context, R.drawable.ic_ppt)
                "xls", "xlsx" ->
                    ibAttachment.background = ContextCompat.getDrawable(v.context, R.drawable.ic_xls)
                else ->
                    ibAttachment.background = ContextCompat.getDrawable(v.context, R.drawable.ic_file)
            }
        }
    }

}
