/*
 * Carries the criteria for a stock line overview request, serialized by Gson under the keys shown.
 * Only locationNumber is required; the others default to status type 0, limit 0, fromWeb true and
 * ordering by "Nr".
 */
package be.jaltetec.kraken.objects.stock

import com.google.gson.annotations.SerializedName

data class StockLineOverviewFilter(
    @SerializedName("LocationNr") val locationNumber: Int,
    @SerializedName("StatusType") val statusType: Int = 0,
    @SerializedName("FromMobile") val fromWeb: Boolean = true,
    @SerializedName("Limit") val limit: Int = 0,
    @SerializedName("ListOrderByDesc") val listOrderByDesc: String = "Nr"
) {
    /**
     * Compares all five fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockLineOverviewFilter) return false

        if (locationNumber != other.locationNumber) return false
        if (statusType != other.statusType) return false
        if (fromWeb != other.fromWeb) return false
        if (limit != other.limit) return false
        if (listOrderByDesc != other.listOrderByDesc) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31, counting fromWeb as 1 or 0, so equal filters hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = locationNumber
        result = 31 * result + statusType
        result = 31 * result + (if (fromWeb) 1 else 0)
        result = 31 * result + limit
        result = 31 * result + listOrderByDesc.hashCode()
        return result
    }
}
