/*
 * Flat record carrying its own key, a master key and label.
 */
package be.jaltetec.core.treeview

interface TreeViewEntity {

    fun getKey() : Int

    fun getMasterKey() : Int

    fun getDisplayValue() : String
}
