/*
 * Renders a mixed list of client rows and section headers in a RecyclerView. Each DisplayItem
 * reports its own view type through getDisplayType. Type 0 inflates a client row that is bound to
 * a ClientDTO, type 1 inflates a section header bound to a DisplaySection, and any other value
 * throws. Assigning a new items list redraws the whole list.
 */
package be.jaltetec.reparrot.overview.clients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.clients.ClientDTO
import be.jaltetec.reparrot.R

class ClientsAdapter(items: List<DisplayItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<DisplayItem> = items
        set(value) {
            field = value
            // Every assignment triggers a full rebind of all rows, with no per-item change
            // animation.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> ItemViewHolder(inflater.inflate(R.layout.item_client, parent, false))
            1 -> SectionViewHolder(
                inflater.inflate(
                    R.layout.item_client_section,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts assume type 0 items are ClientDTO and type 1 items are DisplaySection. A
            // mismatch throws a ClassCastException.
            0 -> (holder as ItemViewHolder).bind(items[position] as ClientDTO)
            1 -> (holder as SectionViewHolder).bind(items[position] as DisplaySection)
            else -> throw IllegalStateException("Unsupported item type")
        }
    }


    /**
     * Both onCreateViewHolder and onBindViewHolder branch on this value, so the types it returns
     * must match their when branches.
     */
    override fun getItemViewType(position: Int): Int = items[position].getDisplayType()

    override fun getItemCount(): Int = items.size


    inner class ItemViewHolder(
        val v: View
    ) : RecyclerView.ViewHolder(v) {
        fun bind(client: ClientDTO) {
            // Falls back to the numeric number when clientNumber is null. For example, a null
            // clientNumber with number 42 shows "42".
            v.findViewById<TextView>(R.id.tvClientNumber).text =
                client.clientNumber ?: client.number.toString()
            v.findViewById<TextView>(R.id.tvClientInstallationAddress).text =
                client.getInstallAsString()
            v.findViewById<TextView>(R.id.tvClientBillingAddress).text = client.getBillingAsString()
            v.findViewById<TextView>(R.id.tvClientName).text = client.name
        }
    }


    inner class SectionViewHolder(
        val v: View
    ) : RecyclerView.ViewHolder(v) {
        fun bind(section: DisplaySection) {
            v.findViewById<TextView>(R.id.tvSection).text = section.text
        }
    }
}
