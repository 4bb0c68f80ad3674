/*
 * Extends Part with Gson-mapped pricing and grouping fields for an overview listing, and passes
 * its description and type to the Part constructor.
 */
package be.jaltetec.kraken.objects.parts

import com.google.gson.annotations.SerializedName

data class PartOverview(
    val overviewDescription: String? = null,
    val overviewType: Int = 0,
    @SerializedName("PartGroup")
    val partGroup: String? = null,
    @SerializedName("VatExcludedPurchase")
    val vatExcludedPurchase: Double? = null,
    @SerializedName("VatExcludedDefault")
    val vatExcludedDefault: Double? = null,
    @SerializedName("PartGroupNr")
    val partGroupNumber: Int? = null,
    @SerializedName("PriceLs")
    val priceLastStatus: Int? = null,
    @SerializedName("Wholesale")
    val wholesale: Int? = null
) : Part(overviewDescription, overviewType)
