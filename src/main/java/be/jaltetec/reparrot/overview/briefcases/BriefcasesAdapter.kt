/*
 * Turns a flat list of display items into a RecyclerView, where view type 0 is a briefcase row and
 * type 1 is a date section header, as reported by each item's getDisplayType. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the item to Briefcase or DisplaySection
 * for its holder. Tapping a briefcase row forwards that briefcase to clickListener, which may be
 * assigned after the adapter is built.
 */
package be.jaltetec.reparrot.overview.briefcases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.reparrot.R

class BriefcasesAdapter(private val items: List<DisplayItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a row is tapped, not when it is bound, so setting it after setup still
     * reaches rows already on screen; while null, taps do nothing.
     */
    var clickListener: ClickListener? = null

    // ******************** Overridden inherited classes methods ********************

    override fun getItemViewType(position: Int): Int = items[position].getDisplayType()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Briefcase item
            0 -> {
                val view = inflater.inflate(R.layout.item_briefcase, parent, false)
                holder = ItemViewHolder(view)
            }
            // Section header
            1 -> {
                val view = inflater.inflate(R.layout.item_briefcase_section, parent, false)
                holder = SectionViewHolder(view)
            }
            else -> {
                // Any type other than 0 or 1 ends here, so a new DisplayItem kind needs its own
                // layout and a branch in both this method and onBindViewHolder.
                throw IllegalStateException("Unsupported item type")
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // The cast holds only while every item reporting type 0 is a Briefcase, and
                // likewise DisplaySection for type 1.
                val item = items[position]
                (holder as ItemViewHolder).bind(item as Briefcase)
            }
            1 -> {
                val section = items[position]
                (holder as SectionViewHolder).bind(section as DisplaySection)
            }
            else -> {
                throw IllegalStateException("Unsupported item type")
            }
        }
    }

    // ******************** View holder ********************

    inner class SectionViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {

        fun bind(section: DisplaySection) {
            v.findViewById<TextView>(R.id.tvSection).text = section.text
        }
    }

    inner class ItemViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {

        fun bind(briefcase: Briefcase) {
            // A null display leaves all four text cells empty.
            v.findViewById<TextView>(R.id.tvColumn1Row1).text = briefcase.display?.column1Row1
            v.findViewById<TextView>(R.id.tvColumn2Row1).text = briefcase.display?.column2Row1
            v.findViewById<TextView>(R.id.tvColumn1Row2).text = briefcase.display?.column1Row2
            v.findViewById<TextView>(R.id.tvColumn2Row2).text = briefcase.display?.column2Row2

            // Each bind of a recycled holder replaces the previous listener, so a tap always
            // reports the briefcase now bound to this row.
            v.setOnClickListener {
                clickListener?.onClick(briefcase)
            }
        }
    }

    // ******************** Click listener ********************

    interface ClickListener {
        fun onClick(briefcase: Briefcase)
    }
}
