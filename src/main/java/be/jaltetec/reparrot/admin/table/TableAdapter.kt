/*
 * Binds each query result row to an item_table view, rendering the row as text by reading its
 * fields through reflection rather than through a known row type.
 */
package be.jaltetec.reparrot.admin.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.reparrot.R

class TableAdapter(val items: List<Any>): RecyclerView.Adapter<TableAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_table, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ViewHolder (val v: View): RecyclerView.ViewHolder(v) {

        fun bind(item: Any?) {
            item?.let {
                // Show every declared field of the row as "name: value"
                val sb = StringBuilder()
                // Only fields declared on the row's own class are listed, in the order reflection
                // returns them; a row with id 1 and name Polly reads "id: 1,\tname: Polly,\t".
                item::class.java.declaredFields.forEach {
                    sb.append("${it.name}: ")
                    // Lets private fields be read without an IllegalAccessException.
                    it.isAccessible = true
                    val v = it.get(item)
                    sb.append("$v").append(",\t")
                }
                v.findViewById<TextView>(R.id.tvTable)?.text = sb.toString()
            }
        }
    }
}
