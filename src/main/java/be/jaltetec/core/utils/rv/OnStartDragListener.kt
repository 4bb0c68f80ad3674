/*
 * Callback that receives the view holder whose drag should begin.
 */
package be.jaltetec.core.utils.rv

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
