/*
 * Shows a mixed list of document rows and section headers, and lets the user edit each document in
 * place. getItemViewType reads each item's display type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the item to Document or DisplaySection and passes it to the
 * matching holder. Document rows write the mail flag, color code and spinner action straight back
 * into the Document objects in the list, so callers read the edits from those same objects.
 */
package be.jaltetec.reparrot.briefcase.report

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.R
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.utils.factories.DialogFactory

class ReportDocumentsAdapter(documents: List<DisplayItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Told about a tapped document row after its mail checkbox has been toggled; when null, a tap
     * only toggles the checkbox.
     */
    var listener: OnDocumentClickListener? = null

    var documents: List<DisplayItem> = documents
        set(value) {
            field = value
            // The whole list is redrawn, since nothing compares the old and new lists.
            notifyDataSetChanged()
        }

    interface OnDocumentClickListener {
        fun onClick(d: Document)
    }

    override fun getItemCount() = documents.size

    override fun getItemViewType(position: Int): Int {
        // The value must be 0 or 1; any other display type makes onCreateViewHolder and
        // onBindViewHolder throw.
        return documents[position].getDisplayType()
    }

    // View type 0 is a document row, 1 is a section header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val v = inflater.inflate(R.layout.item_report_document, parent, false)
                holder = ViewHolder(v)
            }
            1 -> {
                val v = inflater.inflate(R.layout.item_document_section, parent, false)
                holder = SectionViewHolder(v)
            }
            else -> throw IllegalStateException("Unsupported item type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast assumes every item of display type 0 is a Document; any other item throws
            // ClassCastException.
            0 -> (holder as ViewHolder).bind(documents[position] as Document)
            1 -> (holder as SectionViewHolder).bind(documents[position] as DisplaySection)
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    inner class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(d: Document) {
            v.findViewById<TextView>(R.id.tvValidity).text =
                d.expirationDate.toString("dd/MM/yyyy")
            v.findViewById<TextView>(R.id.tvDescription).text = d.description
            val cbMail = v.findViewById<CheckBox>(R.id.cbMail)
            // Clearing the listener before setting isChecked stops a recycled view's old listener
            // from writing this value into the previously bound Document.
            cbMail.setOnCheckedChangeListener(null)
            // A null mail flag shows as unchecked.
            cbMail.isChecked = (d.mail ?: false)
            cbMail.setOnCheckedChangeListener { _, isChecked ->
                d.mail = isChecked
            }
            val ibColorCode = v.findViewById<ImageButton>(R.id.ibColorCode)
            val context = v.context
            // A colorCode outside 0 to 9 makes getDrawable throw while the row is bound.
            ibColorCode.background = getDrawable(context, d.colorCode)
            ibColorCode.setOnClickListener(null)
            ibColorCode.setOnClickListener { showColorDialog(it, ibColorCode, d) }
            val ivDocumentSignature = v.findViewById<ImageView>(R.id.ivDocumentSignature)
            ivDocumentSignature.setOnClickListener(null)
            // Tapping the signature icon opens the same color dialog as the color button.
            ivDocumentSignature.setOnClickListener { showColorDialog(it, ibColorCode, d) }
            // Visible only when the first attachment has non-blank content; INVISIBLE keeps the
            // icon's space so rows stay aligned.
            ivDocumentSignature.visibility =
                if (d.attachments.isNotEmpty() && d.attachments[0].content.isNotNullOrBlank()) View.VISIBLE else View.INVISIBLE
            val acsSuccessRate = v.findViewById<AppCompatSpinner>(R.id.acsSuccessRate)
            // d.action is used as the spinner index, so it must be a valid position among the
            // spinner's entries.
            acsSuccessRate.setSelection(d.action)
            acsSuccessRate.setOnItemSelectedListener(null)
            acsSuccessRate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // The chosen position becomes the document's action, so picking the third
                    // entry stores 2.
                    d.action = p2
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            v.setOnClickListener(null)
            v.setOnClickListener {
                // Toggling fires the checkbox listener, so d.mail is flipped before the listener
                // is called.
                cbMail.toggle()
                listener?.onClick(d)
            }
        }

        /**
         * The dialog lists the color_codes strings, and the chosen index both repaints the button
         * and becomes the document's colorCode. The array's order must therefore match the 0 to 9
         * mapping in getDrawable.
         */
        private fun showColorDialog(it: View, ibColorCode: ImageButton, d: Document) {
            val context: Context = it.context
            val choices = it.context.resources.getStringArray(R.array.color_codes)
            DialogFactory.showListDialog(
                context,
                choices,
                it.context.getString(R.string.color_codes_choose)
            ) { position ->
                ibColorCode.background = getDrawable(context, position)
                d.colorCode = position
            }
        }

        /**
         * Maps a color code from 0 to 9 to its rounded background, so 3 gives the red one; any
         * other value throws IllegalArgumentException.
         */
        fun getDrawable(context: Context, colorCode: Int): Drawable? {
            return when (colorCode) {
                0 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_white)
                1 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_green)
                2 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_yellow)
                3 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_red)
                4 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_blue)
                5 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_pink)
                6 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_cyan)
                7 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_lime)
                8 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_purple)
                9 -> ContextCompat.getDrawable(context, R.drawable.rounded_background_grey)
                else -> throw IllegalArgumentException("Not implemented")
            }
        }
    }

    inner class SectionViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(section: DisplaySection) {
            // Section headers show only their text and have no click handling.
            v.findViewById<TextView>(R.id.tvSection).text = section.text
        }
    }
}
