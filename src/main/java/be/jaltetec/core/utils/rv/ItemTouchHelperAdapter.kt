/*
 * Callbacks an adapter implements to react to rows being moved or dismissed.
 */
package be.jaltetec.core.utils.rv

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
