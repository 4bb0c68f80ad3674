/*
 * Stores a briefcase's four display strings as a row in the display table, linked to its briefcase
 * by briefcaseId. The same values are also exposed as an Overview object for JSON. The overview
 * getter builds that object from the columns on first read. Its setter copies values into the
 * columns, and importOverview copies edits made to the object back into the columns.
 */
package be.jaltetec.kraken.objects.briefcases

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore

import com.google.gson.annotations.SerializedName

@Entity(tableName = "display")
class Display(column1Row1 : String?, column2Row1: String?, column1Row2 : String?, column2Row2 : String?, var briefcaseId : Long, @Ignore var mobileId : Long = 0L ) : Overview(column1Row1, column2Row1, column1Row2, column2Row2) {

    /**
     * Built once on first read; later column changes do not reach an existing overview object
     * until it is set again.
     */
    @SerializedName("Overview")
    @Embedded(prefix = "briefcase_display_")
    @Ignore
    var overview : Overview? = null
        get() {
            if(field == null) {
                field = Overview(column1Row1, column2Row1, column1Row2, column2Row2)
            }
            return field
        }
        set(displayOverview) {
            column1Row1 = displayOverview?.column1Row1
            column2Row1 = displayOverview?.column2Row1
            column1Row2 = displayOverview?.column1Row2
            column2Row2 = displayOverview?.column2Row2
            field = displayOverview
        }

    /**
     * Call after editing the overview object in place; if no overview exists yet, reading it here
     * builds one from the columns, so nothing changes.
     */
    fun importOverview() {
        // Import any changes made to display
        column1Row1 = overview?.column1Row1
        column2Row1 = overview?.column2Row1
        column1Row2 = overview?.column1Row2
        column2Row2 = overview?.column2Row2
    }


}
