/*
 * A Location that also carries its child locations, read from the JSON "Locations" array, and
 * gives them to tree views as its branches.
 */
package be.jaltetec.kraken.objects.locations

import be.jaltetec.core.treeview.Tree
import com.google.gson.annotations.SerializedName

/**
 * Only the first ten Location fields are passed up, so treeString, sequence and partId keep their
 * defaults.
 */
class LocationTree(

        @SerializedName("Locations")
        var locations: List<LocationTree>? = null,

        number: Int = 0,
        masterNumber: Int = 0,
        description: String? = null,
        warehouse: Boolean = false,
        active: Boolean = true,
        partNumber: Int = 0,
        partMinimumStock: Int = 0,
        partMaximumStock: Int = 0,
        partStockDifference: Int = 0,
        partCurrentStock: Int = 0


) : Location(
        number,
        masterNumber,
        description,
        warehouse,
        active,
        partNumber,
        partMinimumStock,
        partMaximumStock,
        partStockDifference,
        partCurrentStock
), Tree {
    companion object;

    /**
     * A null child list comes back as an empty list, so a leaf has no branches and needs no null
     * check.
     */
    override fun getTreeView(): List<Tree> {
        return locations ?: listOf()
    }

}
