/*
 * Describes an order for Gson to serialize, with each property written under the JSON key named in
 * its SerializedName annotation.
 */
package be.jaltetec.kraken.objects.orders

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * When constructed in Kotlin, sendImmediately defaults to true and executionDate to the moment of
 * construction; orderType is a plain Int, not an OrderType instance.
 */
@Suppress("MemberVisibilityCanPrivate", "CanBeParameter")
data class OrderInformation(
        /**
         * Installation numbers involved in the order.
         */
        @SerializedName("MachineNrs") val installationNumbers: List<Int>,
        /**
         * Order description
         */
        @SerializedName("Omschrijving") val description: String? = null,
        /**
         * Order type number
         * @see [OrderType]
         */
        @SerializedName("OpdrachtType") val orderType: Int,
        /**
         * Order remark
         */
        @SerializedName("Opmerking") val remark: String? = null,
        /**
         * Order client id
         */
        @SerializedName("ClientId") val clientId: String? = null,
        @SerializedName("SendImmediately") val sendImmediately: Boolean = true,
        @SerializedName("UitvoerDatum") val executionDate: Date = Date(),
)
