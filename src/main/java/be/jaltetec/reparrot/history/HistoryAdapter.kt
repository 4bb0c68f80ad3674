/*
 * Shows a mixed list of document rows, section headings and price rows, where each entry's
 * getDisplayType value picks both the layout and the holder class. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all switch on the same codes 0, 1 and 2, so a holder
 * created for one code is cast back to its matching class when it is bound. Replacing data redraws
 * the whole list, while notify refreshes a single document row. Clicks on document rows go to
 * listener, which is read at click time, so it can be set after the adapter is attached.
 */
package be.jaltetec.reparrot.history

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.core.extensions.format
import be.jaltetec.core.extensions.toString
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplayPrice
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.reparrot.R

import timber.log.Timber

class HistoryAdapter(data: List<DisplayItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound and no item
     * animations run.
     */
    var data: List<DisplayItem> = data
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: ClickListener? = null

    interface ClickListener {
        fun onClick(document: Document)
    }

    /**
     * Codes 0, 1 and 2 must match the branches below, because any other code makes
     * onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].getDisplayType()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
                ItemViewHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_section, parent, false)
                SectionViewHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_price, parent, false)
                PriceViewHolder(v)
            }
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    /**
     * The casts depend on each item's display type matching its class. A type 0 item must be a
     * DocumentOverview, type 1 a DisplaySection and type 2 a DisplayPrice, or a ClassCastException
     * is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val itemHolder = holder as ItemViewHolder
                itemHolder.bind(data[position] as DocumentOverview)
            }
            1 -> {
                val sectionHolder = holder as SectionViewHolder
                sectionHolder.bind(data[position] as DisplaySection)
            }
            2 -> {
                val priceHolder = holder as PriceViewHolder
                priceHolder.bind(data[position] as DisplayPrice)
            }
        }
    }

    /**
     * Refreshes only the row of the first Document with the same number. indexOfFirst returns -1
     * when nothing matches, and the range check rejects it, so an unknown document is ignored.
     */
    fun notify(document: Document) {
        val index = data.indexOfFirst { it is Document && it.number == document.number }
        if (index in 0..(data.size - 1)) notifyItemChanged(index)
    }

    inner class PriceViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(price: DisplayPrice) {
            v.findViewById<TextView>(R.id.tvHistoryPrice).text = price.price
        }
    }

    inner class SectionViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(section: DisplaySection) {
            v.findViewById<TextView>(R.id.tvHistorySection).text = section.text
        }
    }

    inner class ItemViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(item: DocumentOverview) {
            v.setOnClickListener(null)
            // The item is captured on each bind, so a recycled view always reports the document it
            // currently shows.
            v.setOnClickListener {
                listener?.onClick(item)
            }

            val dueDate = v.findViewById<TextView>(R.id.tvHistoryDueDate)
            val remark = v.findViewById<TextView>(R.id.tvHistoryRemark)
            val number = v.findViewById<TextView>(R.id.tvHistoryNumber)
            val status = v.findViewById<TextView>(R.id.tvHistoryStatus)
            val title = v.findViewById<TextView>(R.id.tvHistoryTitle)
            val price = v.findViewById<TextView>(R.id.tvHistoryPrice)
            // A null pre-VAT total is shown as zero rather than left blank.
            price.text = (item.vatExcludedTotalSales ?: 0.0).format(2, "€")

            dueDate.text = item.expirationDate.toString("dd/MM/yyyy")
            number.text = item.customNumber
            title.text = item.description
            remark.text = item.remark
            val statusText = item.statusText ?: v.context.getString(R.string.status_unknown)

            // Default background per status code; a valid "#RRGGBB" status color tints it below
            val background = ContextCompat.getDrawable(v.context,
                when (item.lastStatus) {
                    // Branches are tried in order, so the exact statuses above win before the
                    // CREATED_WEB..CREATED_ORDER range, which maps every code between those two
                    // constants inclusive to blue.
                    Document.QUOTATION_IN_PROGRESS -> R.drawable.rounded_background_blue
                    Document.QUOTATION_DELIVERED -> R.drawable.rounded_background_yellow
                    Document.QUOTATION_DELIVERED_FAILURE -> R.drawable.rounded_background_red
                    Document.QUOTATION_DELIVERED_SUCCESS -> R.drawable.rounded_background_green
                    Document.QUOTATION_DELIVERED_INVOICE -> R.drawable.rounded_background_green
                    Document.QUOTATION_DELIVERED_ORDER -> R.drawable.rounded_background_green
                    Document.INVOICE_DELIVERED -> R.drawable.rounded_background_red
                    Document.INVOICE_PAID -> R.drawable.rounded_background_green
                    in Document.CREATED_WEB..Document.CREATED_ORDER -> R.drawable.rounded_background_blue
                    Document.EDITING_ON_MOBILE -> R.drawable.rounded_background_blue
                    else -> R.drawable.rounded_background_yellow
            })
            // Only seven-character values such as #3366CC are tried. Color.parseColor throws on
            // text it cannot read, and the catch logs the error and keeps the untinted background.
            if (item.statusColor != null && item.statusColor!!.count() == 7) {
                try {
                    // BlendModeColorFilter needs API 29, so older devices use the PorterDuff
                    // overload. SRC_ATOP paints the color only over the drawable's own pixels,
                    // which keeps the rounded shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        background?.colorFilter = BlendModeColorFilter(Color.parseColor(item.statusColor), BlendMode.SRC_ATOP)
                    } else {
                        background?.setColorFilter(Color.parseColor(item.statusColor), PorterDuff.Mode.SRC_ATOP)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            status.background = background
            status.text = statusText
        }
    }
}
