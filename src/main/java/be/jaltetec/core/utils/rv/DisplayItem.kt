/*
 * Integer view-type tag for list rows; the companion constants give each row kind a distinct
 * value.
 */
package be.jaltetec.core.utils.rv

interface DisplayItem {

    fun getDisplayType(): Int

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
        const val TYPE_PRICE = 2
        const val TYPE_TEXT = 3
        const val TYPE_LINE = 4
        const val TYPE_ITEM_BLANCO = 99
    }
}
