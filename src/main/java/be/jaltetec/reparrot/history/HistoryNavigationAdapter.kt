/*
 * Lists titled document types, each with an integer type code, as plain rows or as material
 * buttons depending on the category flag. The flag picks the layout in onCreateViewHolder and the
 * matching view lookup in bind, so the two must agree. A click reports the row's title and code to
 * listener, which is read at click time.
 */
package be.jaltetec.reparrot.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.reparrot.R

import com.google.android.material.button.MaterialButton

class HistoryNavigationAdapter(data: List<Pair<String, Int>>, val category: Boolean) : RecyclerView.Adapter<HistoryNavigationAdapter.ViewHolder>() {
    /**
     * Reassigning the list rebinds all rows through notifyDataSetChanged.
     */
    var data: List<Pair<String, Int>> = data
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: ClickListener? = null

    interface ClickListener {
        fun onClick(documentTitle: String, documentType: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = if (!category) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_history_navigation, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_history_category, parent, false)
        }
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(item: Pair<String, Int>) {
            // In row mode the whole item view takes clicks and a missing tvNavigationItem is
            // skipped. In category mode only the button takes clicks, and the button must exist.
            // The type code is also stored as the view's tag.
            if (!category) {
                val view = v.findViewById<TextView>(R.id.tvNavigationItem)
                view?.tag = item.second
                view?.text = item.first
                v.setOnClickListener {
                    listener?.onClick(item.first, item.second)
                }
            } else {
                val btn = v.findViewById<MaterialButton>(R.id.mbHistoryCategory)
                btn.tag = item.second
                btn.text = item.first
                btn.setOnClickListener {
                    listener?.onClick(item.first, item.second)
                }
            }
        }
    }
}
