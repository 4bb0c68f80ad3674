/*
 * Backs a filterable list of items shown in the platform select-dialog row layout. The filter
 * matches item text against space-separated words on a worker thread. publishResults then swaps
 * the matches into the adapter's own copy of the list, so objectList stays the full source for
 * every later search.
 */
package be.jaltetec.reparrot.overview

import android.app.Application
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import be.jaltetec.reparrot.db.ParrotRepository

/**
 * A copy of objectList goes to the superclass, so clear and addAll below change only the items
 * shown.
 */
class OverviewArrayAdapter<T>(context: Context, val objectList: List<T>, app: Application) :
    ArrayAdapter<T>(
        context,
        android.R.layout.select_dialog_item,
        ArrayList(objectList)
    ), Filterable {

    private val repo = ParrotRepository(app)

    var suggestions: MutableList<T> = mutableListOf()

    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint != null) {
                // Splitting "red car" gives two words, and an item is kept only if its toString
                // holds both, ignoring case; "Red sports car" matches and "Red bike" does not.
                val values = constraint.split(" ")

                // Keep only the items that contain every search word
                suggestions = mutableListOf()
                objectList.forEach{ item ->
                    if(values.all { value ->
                        item.toString().contains(value, ignoreCase = true)
                    }) {
                        suggestions.add(item)
                    }
                }

                results.values = suggestions
                results.count = suggestions.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            results ?: return

            val filteredList: List<T> = results.values as List<T>
            // When nothing matches, the shown list is left as it was instead of being emptied.
            if (results.count > 0) {
                clear()
                addAll(filteredList)
            }
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = customFilter

    fun test() {

    }
}
