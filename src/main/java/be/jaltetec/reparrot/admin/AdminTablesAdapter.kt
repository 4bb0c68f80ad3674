/*
 * Lists database tables as rows, each a Pair of table name and amount. The data list is public so
 * click handlers can map a row position back to its table name.
 */
package be.jaltetec.reparrot.admin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.reparrot.R

import kotlin.Pair

class AdminTablesAdapter(val data: List<Pair<String, Int>>) :
    RecyclerView.Adapter<AdminTablesAdapter.ViewHolder>() {

    //SETUP
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_admin_table, parent, false))
    }
    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(val v: View): RecyclerView.ViewHolder(v){
        fun bind(value: Pair<String, Int>){
            // The Int is turned into text first; passing it straight to setText would treat it as
            // a string resource id.
            v.findViewById<TextView>(R.id.tvTableAmount)?.text = value.second.toString()
            v.findViewById<TextView>(R.id.tvTableName)?.text = value.first
        }
    }
}
