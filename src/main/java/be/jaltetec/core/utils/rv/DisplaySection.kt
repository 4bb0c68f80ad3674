/*
 * Row holding a text, reported as the header display type.
 */
package be.jaltetec.core.utils.rv

data class DisplaySection(var text: String) : DisplayItem {
    override fun getDisplayType() = DisplayItem.TYPE_HEADER
}
