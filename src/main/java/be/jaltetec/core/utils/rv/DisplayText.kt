/*
 * Row holding a text, reported as the text display type.
 */
package be.jaltetec.core.utils.rv

data class DisplayText(var text: String) : DisplayItem {
    override fun getDisplayType() = DisplayItem.TYPE_TEXT
}
