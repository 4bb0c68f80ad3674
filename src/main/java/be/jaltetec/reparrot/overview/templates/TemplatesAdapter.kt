/*
 * Shows a fixed list of Template items in a RecyclerView, one item_template row per entry, with
 * the row text taken from the template's description. Row clicks go to the optional clickListener,
 * which the owner assigns after building the adapter; with no listener set, a click does nothing.
 */
package be.jaltetec.reparrot.overview.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.template.db.Template

class TemplatesAdapter(private val items: List<Template>) : RecyclerView.Adapter<TemplatesAdapter.ViewHolder>() {
    var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: TemplatesAdapter.ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class ViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {

        fun bind(template: Template) {
            v.findViewById<TextView>(R.id.tvTemplateName).text = template.description

            // The listener is read when the click happens, not at bind time, so assigning
            // clickListener after rows are bound still takes effect.
            v.setOnClickListener {
                clickListener?.onClick(template)
            }
        }
    }

    interface ClickListener {
        fun onClick(template: Template)
    }
}
