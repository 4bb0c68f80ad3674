/*
 * Shows one row per error-log file, with the date taken from the file name and the file's lines as
 * the body. The file array is given once at construction and never reloaded, so a new listing
 * needs a new adapter.
 */
package be.jaltetec.reparrot.admin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.reparrot.R
import be.jaltetec.core.extensions.toDate
import be.jaltetec.core.extensions.toString

import java.io.File

class AdminErrorsAdapter(private val files: Array<File>) :
    RecyclerView.Adapter<AdminErrorsAdapter.ViewHolder>() {

    //SETUP
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_error, parent, false))
    }
    override fun getItemCount(): Int {
        return files.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(files[position])
    }

    class ViewHolder(val v: View): RecyclerView.ViewHolder(v){
        fun bind(f: File){
            // The file name holds the date of the logged errors
            v.findViewById<TextView>(R.id.tvDate)?.text = f.name.toDate("yyyyMMdd").toString("dd/MM/yyyy")
            // Reads the whole file on every bind; the list's toString shows the lines bracketed
            // and comma-separated, for example [first, second].
            v.findViewById<TextView>(R.id.tvError)?.text = f.readLines().toString()
        }
    }
}
