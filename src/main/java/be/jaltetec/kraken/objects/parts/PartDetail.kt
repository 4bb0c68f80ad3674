/*
 * Holds one detail row of a part for Gson mapping, keyed by its own number and the part number,
 * with an optional amount, status and timestamp.
 */
package be.jaltetec.kraken.objects.parts

import be.jaltetec.kraken.objects.Status
import be.jaltetec.kraken.objects.Timestamp

import com.google.gson.annotations.SerializedName

data class PartDetail(
    @SerializedName("Nr")
    var number: Int = 0,
    @SerializedName("PartNr")
    var partNumber: Int = 0,
    @SerializedName("Amount")
    var amount: Double? = null,
    @SerializedName("Status")
    var status: Status? = null,
    @SerializedName("Timestamp")
    var timestamp: Timestamp? = null
) {
    /**
     * Builds a new instance field by field; the status and timestamp objects are shared with the
     * source rather than duplicated.
     */
    constructor(copy: PartDetail) : this(
        copy.number, copy.partNumber, copy.amount, copy.status, copy.timestamp
    )


}
