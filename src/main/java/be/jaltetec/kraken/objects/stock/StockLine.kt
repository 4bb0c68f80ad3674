/*
 * Holds one stock record for Gson, keeping its status in two forms: the flat lastStatus and
 * lastStatusDate pair, and a Status object. exportStatus builds the Status from the pair and
 * importStatus copies it back, so code that changes one form must call the matching method to
 * bring the other in step. Equality and hashing use only the eight constructor fields, so two
 * lines that differ only in status compare equal.
 */
package be.jaltetec.kraken.objects.stock

import be.jaltetec.kraken.objects.Status
import be.jaltetec.kraken.objects.TimestampHolder

import com.google.gson.annotations.SerializedName

import java.util.Date

data class StockLine(
    @SerializedName("Nr") var number: Int = 0,
    @SerializedName("PartNr") var partNumber: Int = 0,
    @SerializedName("OriginalPartNr") var originalPartNumber: Int = 0,
    @SerializedName("SupplierNr") var supplierNumber: Int = 0,
    @SerializedName("LocationNr") var locationNumber: Int = 0,
    @SerializedName("PricePurchase") var purchasePrice: Double? = null,
    @SerializedName("PriceSales") var sellingPrice: Double? = null,
    @SerializedName("Amount") var amount: Int? = null
) : TimestampHolder() {
    /**
     * Builds from the constructor fields of the source, then copies the status fields one by one.
     */
    constructor(copy: StockLine) : this(
        copy.number,
        copy.partNumber,
        copy.originalPartNumber,
        copy.supplierNumber,
        copy.locationNumber,
        copy.purchasePrice,
        copy.sellingPrice
    ) {
        // lastStatus goes first because its setter stamps lastStatusDate with the current time;
        // assigning the copied date next replaces that stamp.
        this.lastStatus = copy.lastStatus
        this.lastStatusDate = copy.lastStatusDate
        this.status = copy.status
    }

    // Setting the status also stamps the status date with the current time.
    @SerializedName("Ls")
    var lastStatus: Int = 0
        set(value) {
            lastStatusDate = Date()
            field = value
        }

    @SerializedName("Dtls")
    var lastStatusDate: Date? = null

    @SerializedName("Status")
    var status: Status? = null

    /**
     * Runs after the status properties are set up, while status is still null: importStatus leaves
     * lastStatus at 0 with a current date from the setter, and exportStatus wraps that pair in a
     * new Status.
     */
    init {
        importStatus()
        exportStatus()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockLine) return false

        if (number != other.number) return false
        if (partNumber != other.partNumber) return false
        if (originalPartNumber != other.originalPartNumber) return false
        if (supplierNumber != other.supplierNumber) return false
        if (locationNumber != other.locationNumber) return false
        if (purchasePrice != other.purchasePrice) return false
        if (sellingPrice != other.sellingPrice) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number
        result = 31 * result + partNumber
        result = 31 * result + originalPartNumber
        result = 31 * result + supplierNumber
        result = 31 * result + locationNumber
        result = 31 * result + (purchasePrice?.hashCode() ?: 0)
        result = 31 * result + (sellingPrice?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    fun exportStatus() {
        status = Status(lastStatus, lastStatusDate)
    }

    /**
     * Copies the Status object back into the flat pair; a null status sets lastStatus to 0.
     */
    fun importStatus() {
        lastStatusDate = status?.lastStatusDate
        lastStatus = status?.lastStatus ?: 0
    }
}
