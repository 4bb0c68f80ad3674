/*
 * Shows VAT rates and their amounts as RecyclerView rows, one row per pair, in a horizontal or
 * vertical row layout chosen when the adapter is built.
 */
package be.jaltetec.reparrot.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.core.extensions.format
import be.jaltetec.reparrot.R

/**
 * The first value of each pair is the rate shown in the label, and the second is an amount that
 * may be null.
 */
class VatDialogAdapter(val vatRates: List<Pair<Int, Double?>>, val vertical: Boolean) :
    RecyclerView.Adapter<VatDialogAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The vertical flag alone picks the layout, so every row in one adapter has the same
        // orientation.
        return if (!vertical) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vat_amount_horizontal, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vat_amount_vertical, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(vatRates[position])

    override fun getItemCount() = vatRates.size

    inner class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(value: Pair<Int, Double?>) {
            // The rate is passed as the format argument of the vat_rate string resource, and the
            // amount text comes from the core format() extension.
            v.findViewById<TextView>(R.id.tvVatLabel).text = v.context.getString(R.string.vat_rate, value.first)
            v.findViewById<TextView>(R.id.tvVatAmount).text = value.second.format()
        }
    }
}
