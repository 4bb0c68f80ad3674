/*
 * Contract for a node listing further Tree nodes and a label.
 */
package be.jaltetec.core.treeview

interface Tree {

    fun getTreeView(): List<Tree>

    fun getDisplayValue(): String
}
