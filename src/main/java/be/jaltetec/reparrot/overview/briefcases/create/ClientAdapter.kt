/*
 * Shows clients in a list using Android's dialog item layout and reports each row's id from the
 * client itself.
 */
package be.jaltetec.reparrot.overview.briefcases.create

import android.content.Context
import android.widget.ArrayAdapter

import be.jaltetec.kraken.objects.clients.Client

class ClientAdapter(context: Context, val clients: List<Client>) :
    ArrayAdapter<Client>(context, android.R.layout.select_dialog_item, clients) {

    /**
     * The row id is the client's mobileId, not its position.
     */
    override fun getItemId(position: Int): Long {
        return this.clients[position].mobileId
    }
}
