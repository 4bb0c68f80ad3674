/*
 * Carries filter values for API requests, serialized with Gson under the names given in the
 * SerializedName annotations.
 */
package be.jaltetec.reparrot.utils

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Nullable fields stay null until set, while the Boolean flags default to true and recursive to an
 * empty list, so with default Gson settings only these defaults and the fields a caller fills in
 * appear in the JSON. toMobile is nullable, so setting it to null drops it from default output.
 */
data class ApiFilter(

        // GROUP
        @SerializedName("GroupId")
        var groupId: Int? = null,

        // STOCKBUILDING
        @SerializedName("GroupRecId")
        var groupRecId: Int? = null,
        @SerializedName("LastNr")
        var lastNumber: Int? = null,
        @SerializedName("Recursive")
        var recursive: MutableList<String> = arrayListOf(),

        // SERVICE PACKAGE
        @SerializedName("ClientNr")
        var clientNumber: Int? = null,

        @SerializedName("Nrs")
        var numbers: List<Int>? = null,

        // HISTORY
        @SerializedName("FromDate")
        var from: Date? = null,

        @SerializedName("ToDate")
        var to: Date? = null,

        @SerializedName("StatusType")
        var status: Int? = null,


        @SerializedName("FromMobile")
        val fromMobile: Boolean = true,

        @SerializedName("ToMobile")
        val toMobile: Boolean? = true,

        // WARRANTY
        @SerializedName("Active")
        val active: Boolean = true,

        // DELIVERY
        @SerializedName("ConvertKlant")
        val convertClient: Boolean = true,

        // EMPLOYEE
        @SerializedName("Type")
        val type: Int? = null,


        // COMMENTTYPE
        @SerializedName("Name")
        val name: String? = null,

        @SerializedName("IncludeWholeSale")
        val includeWholeSale: Boolean = true,

        @SerializedName("CodeDescription")
        var description: String? = null,


        // ParRC WARE
        @SerializedName("Code")
        val partGroupDescription: String? = null
)
