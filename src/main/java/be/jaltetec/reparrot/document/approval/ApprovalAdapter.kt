/*
 * Turns a flat list of parts into a mixed list in which each part's type field picks both the
 * layout and the binding: 1 is a section header, 2 a subtotal, 3 and 4 plain text rows, and 0 and
 * 99 priced items. onCreateViewHolder and onBindViewHolder must map the same type values to the
 * same holder class, because binding casts the holder without checking it. Any other type throws
 * IllegalStateException in either method.
 */
package be.jaltetec.reparrot.document.approval

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.format
import be.jaltetec.core.utils.rv.DisplayPrice
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.core.utils.rv.DisplayText
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.R

class ApprovalAdapter(val data: List<Part>) : RecyclerView.Adapter<ViewHolder>() {

  inner class SectionViewHolder(val v: View) : ViewHolder(v) {
    fun bind(section: DisplaySection) {
      v.findViewById<TextView>(R.id.tvSection).text = section.text
    }
  }

  inner class TextViewHolder(val v: View) : ViewHolder(v) {
    fun bind(text: DisplayText) {
      v.findViewById<TextView>(R.id.tvText).text = text.text
    }
  }

  inner class PriceViewHolder(val v: View) : ViewHolder(v) {
    fun bind(price: DisplayPrice) {
      v.findViewById<TextView>(R.id.tvPrice).text =
          v.context.getString(R.string.subtotal, price.price)
    }
  }

  inner class ItemViewHolder(val v: View) : ViewHolder(v) {
    fun bind(p: Part) {
      // Builds the detail line as the amount times the VAT-excluded unit price. The reduction is
      // added only when it is non-zero, and a VAT line only when the rate is non-zero. A null
      // price counts as zero for both checks.
      var text = "${p.getAmount()} x ${p.price?.vatExcludedSales?.format()}"
      if ((p.price?.reduction ?: 0) != 0) {
        text += " - ${p.price?.reduction}%"
      }
      if ((p.price?.vatRate ?: 0) != 0) {
        text += "\n${v.context.getString(R.string.vat)} ${p.price?.vatRate}% (${p.price?.vatSales.format()})"
      }

      v.findViewById<TextView>(R.id.tvApprovalPrice).text = p.price?.vatExcludedTotalSales.format()
      v.findViewById<TextView>(R.id.tvApprovalExtra).text = text
      v.findViewById<TextView>(R.id.tvApprovalTitle).text = p.description
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      // Section and text rows need a non-null description; a null one throws here.
      1 -> (holder as SectionViewHolder).bind(
          DisplaySection(this.data[position].description!!)
      )
      2 -> {
        // Sum the totals of the rows above, back to the previous subtotal row
        var price: Double? = 0.0
        var index = position -1
        // Walks upward from the row just above and stops at the previous type 2 row or at the top,
        // so each subtotal covers only its own block. With rows item 10.0, item 5.5, subtotal, the
        // subtotal at position 2 shows 15.5.
        while (index >= 0 && data[index].type != 2) {
          price = price.add(data[index].price?.vatExcludedTotalSales)
          index --
        }
        (holder as PriceViewHolder).bind(DisplayPrice(price.format(2, "\u20ac")))
      }
      3, 4 -> (holder as TextViewHolder).bind(
          DisplayText(this.data[position].description!!)
      )
      0, 99 -> (holder as ItemViewHolder).bind(this.data[position])
      else -> throw IllegalStateException("Unsupported item type")
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return when (viewType) {
      1 -> SectionViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_cart_section, parent, false)
      )
      2 -> PriceViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_cart_price, parent, false)
      )
      3, 4 -> TextViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_cart_text, parent, false)
      )
      99, 0 -> ItemViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_approval, parent, false)
      )
      else -> throw IllegalStateException("Unsupported item type")
    }
  }

  override fun getItemViewType(position: Int): Int = data[position].type

  override fun getItemCount(): Int = data.size
}
