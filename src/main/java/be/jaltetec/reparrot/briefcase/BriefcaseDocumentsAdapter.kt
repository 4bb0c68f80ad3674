/*
 * Lists documents and section headers in one RecyclerView, choosing each row's layout and binder
 * from the item's getDisplayType. Assigning a new list redraws the whole list, and any display
 * type other than 0 or 1 throws.
 */
package be.jaltetec.reparrot.briefcase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.R
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.extensions.toString

class BriefcaseDocumentsAdapter(documents: List<DisplayItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var documents: List<DisplayItem> = documents
        set(value) {
            // Every assignment triggers a full refresh, with no diffing of old and new items.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = documents.size

    override fun getItemViewType(position: Int): Int = documents[position].getDisplayType()

    // View type 0 is a document, 1 a section header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_document, parent, false)
                holder = ViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(R.layout.item_document_section, parent, false)
                holder = SectionViewHolder(view)
            }
            else -> {
                throw IllegalStateException("Unsupported item type")
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts assume type 0 items are Document and type 1 items are DisplaySection; a
            // mismatch throws ClassCastException.
            0 -> (holder as BriefcaseDocumentsAdapter.ViewHolder).bind(documents[position] as Document)
            1 -> (holder as BriefcaseDocumentsAdapter.SectionViewHolder).bind(documents[position] as DisplaySection)
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    inner class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(d: Document) {
            // Uses the core toString extension with the pattern dd/MM/yyyy, for example
            // 05/03/2024.
            v.findViewById<TextView>(R.id.tvValidity).text = d.expirationDate.toString("dd/MM/yyyy")
            v.findViewById<TextView>(R.id.tvDescription).text = d.description
            val ivSignature = v.findViewById<ImageView>(R.id.ivSignature)
            // The signature icon shows only when the first attachment has non-blank content.
            // INVISIBLE keeps the icon's space so rows stay aligned.
            if (d.attachments.isNotEmpty() && d.attachments[0].content.isNotNullOrBlank()) {
                ivSignature.visibility = View.VISIBLE
            } else {
                ivSignature.visibility = View.INVISIBLE
            }
        }
    }

    inner class SectionViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(section: DisplaySection) {
            v.findViewById<TextView>(R.id.tvSection).text = section.text
        }
    }
}
