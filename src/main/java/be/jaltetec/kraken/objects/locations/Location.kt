/*
 * Describes a location as read from JSON through the Gson names on its fields, and lets the same
 * object serve autocomplete and tree views. getKey and getMasterKey hand out number and
 * masterNumber as the keys those views work with. filter and getDisplayValue both draw on
 * description and treeString. The copy constructor carries over every constructor field plus the
 * load state, while each instance draws its own random uuid.
 */
package be.jaltetec.kraken.objects.locations

import be.jaltetec.core.annotations.Exclude
import be.jaltetec.core.autocomplete.AutoCompleteEntity
import be.jaltetec.core.treeview.TreeViewEntity
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.utils.LoadState
import com.google.gson.annotations.SerializedName
import java.util.UUID

open class Location(
        @SerializedName("Nr")
        var number: Int = 0,

        @SerializedName("MasterNr")
        var masterNumber: Int = 0,

        @SerializedName("Description")
        var description: String? = null,

        @SerializedName("IsMagazijn")
        var warehouse: Boolean = false,

        @SerializedName("Active")
        var active: Boolean = true,

        @SerializedName("PartNr")
        var partNumber: Int = 0,

        @SerializedName("PartMinStock")
        var partMinimumStock: Int = 0,

        @SerializedName("PartMaxStock")
        var partMaximumStock: Int = 0,

        @SerializedName("PartStockVerschil")
        var partStockDifference: Int = 0,

        @SerializedName("PartCurrentStock")
        var partCurrentStock: Int = 0,

        @SerializedName("TreeString")
        var treeString: String? = null,

        @SerializedName("SequenceNr")
        var sequence: Int = 0,

        @Exclude
        var partId: Long = 0L

) : TimestampHolder(), AutoCompleteEntity, TreeViewEntity {

    companion object;

    /**
     * A new random value is made for every instance, the copy constructor included, so a copy
     * never shares the uuid of its source.
     */
    @Exclude
    val uuid = UUID.randomUUID().toString()

    var state: LoadState = LoadState.IDLE

    // Copy Constructor
    constructor(locToCopy: Location) : this(
            locToCopy.number,
            locToCopy.masterNumber,
            locToCopy.description,
            locToCopy.warehouse,
            locToCopy.active,
            locToCopy.partNumber,
            locToCopy.partMinimumStock,
            locToCopy.partMaximumStock,
            locToCopy.partStockDifference,
            locToCopy.partCurrentStock,
            locToCopy.treeString,
            locToCopy.sequence,
            locToCopy.partId

    ) {
        // state is a body property and not a constructor parameter, so it has to be copied here by
        // hand.
        this.state = locToCopy.state
    }

    override fun getKey(): Int {
        return number
    }

    override fun getMasterKey(): Int {
        return masterNumber
    }

    /**
     * Matches ignore case and either field is enough: the query "hall" matches the description
     * "Main Hall" even when treeString is null; a null field never matches.
     */
    override fun filter(query: String): Boolean {
        return (((description?.contains(query, true) == true)
                || (treeString?.contains(query, true) == true)))
    }

    /**
     * Prefers treeString, then description, and gives empty text only when both are null.
     */
    override fun getDisplayValue(): String {
        return treeString ?: (description ?: "")
    }
}
