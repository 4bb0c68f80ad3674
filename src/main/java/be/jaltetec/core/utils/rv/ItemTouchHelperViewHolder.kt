/*
 * Hooks a view holder implements for its row being selected and cleared.
 */
package be.jaltetec.core.utils.rv

interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
