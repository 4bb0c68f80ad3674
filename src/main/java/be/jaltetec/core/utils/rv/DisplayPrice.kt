/*
 * Row holding a price string, reported as the price display type.
 */
package be.jaltetec.core.utils.rv

data class DisplayPrice(var price: String) : DisplayItem {
    override fun getDisplayType() = DisplayItem.TYPE_PRICE
}
