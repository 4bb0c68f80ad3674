/*
 * Configures a RecyclerView in one call: adapter, optional vertical divider, drag and swipe
 * handling for ItemTouchHelperAdapter adapters, and the layout manager.
 */
package be.jaltetec.core.extensions

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.core.utils.rv.ItemTouchHelperAdapter
import be.jaltetec.core.utils.rv.SimpleItemTouchHelperCallback

fun <T : RecyclerView.ViewHolder> RecyclerView.setup(adapter: RecyclerView.Adapter<T>, manager : RecyclerView.LayoutManager, decoration: Boolean = true){
    this.adapter = adapter
    // addItemDecoration adds another divider on every call, so calling setup twice on one list
    // draws two dividers.
    if(decoration)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    if(adapter is ItemTouchHelperAdapter) {
        val callback = SimpleItemTouchHelperCallback(adapter)
        ItemTouchHelper(callback).attachToRecyclerView(this)
    }
    layoutManager = manager
}
