/*
 * Models a part exchanged as JSON, using Gson field names, and derives stock, backorder and
 * recovery counts from its nested rows. Several list getters turn a null backing field into an
 * empty mutable list, so reading them never yields null unless a subclass overrides them. The
 * counting methods filter details or stockLines by ranges of status.lastStatus, where a missing
 * status counts as 0. The copy constructor rebuilds each nested object through that type's own
 * copy constructor, and equals and hashCode use the same subset of fields.
 */
package be.jaltetec.kraken.objects.parts

import be.jaltetec.core.annotations.Exclude
import be.jaltetec.core.extensions.format
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.stock.StockLine
import be.jaltetec.kraken.objects.suppliers.Supplier

import com.google.gson.annotations.SerializedName

import kotlin.math.roundToInt

open class Part(description: String?, type: Int = 0) : TimestampHolder() {
    @SerializedName("Nr")
    var number: Int = 0

    @SerializedName("PartNr")
    var partNumber: Int = 0

    @SerializedName("GroupId")
    var groupId: Int = 0

    @SerializedName("GroupRecId")
    var groupRecId: Int = 0

    @Exclude
    var groupRecIdMobile: Long = 0

    @SerializedName("Barcode")
    var barcode: String? = null

    @SerializedName("Code")
    var code: String? = null

    @SerializedName("DescriptionDetail")
    var descriptionDetail: String? = null

    @SerializedName("Unit")
    var unit: String? = null

    @SerializedName("ExternalNr")
    var externalNr: String? = null

    @SerializedName("Details")
    var details: List<PartDetail>? = null

    /**
     * The backing field can still be null, for example when the JSON carries null, so the getter
     * swaps in an empty list on first read and keeps it.
     */
    @SerializedName("Evidences")
    var attachments: List<Attachment>? = mutableListOf()
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }

    @SerializedName("Suppliers")
    open var suppliers: List<Supplier>? = null

    /**
     * Because this getter fills in an empty list, getCurrentStockAmount returns 0 rather than null
     * for a part with no locations.
     */
    @SerializedName("Locations")
    open var locations: List<Location>? = null
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }

    @SerializedName("Memo")
    var memo: Memo? = null

    var templateId: Long? = null
    var documentId: Long? = null

    @SerializedName("SequenceNr")
    var sequenceNumber = 2018241206

    @Exclude
    var uuid: String? = null

    @SerializedName("Type")
    var type: Int = type

    @SerializedName("Description")
    var description: String? = description
        get() = field?.trim()

    @SerializedName("Stocklines")
    open var stockLines: List<StockLine>? = mutableListOf()
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }

    @SerializedName("Groups")
    open var groups: List<Group>? = mutableListOf()
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }

    @SerializedName("Price")
    open var price: Price? = null

    @SerializedName("Picking")
    open var packingSlips: List<Document>? = null

    @SerializedName("Recovery")
    open var recoveryDocuments: List<Document>? = null

    @SerializedName("OpenOrders")
    open var openOrders: List<Document>? = null

    @SerializedName("Backorders")
    open var backorders: List<Document>? = null

    @SerializedName("PartWholesale")
    var partWholeSale: PartWholeSale? = null

    /**
     * Rows whose status is missing count as status 0, so they are included. For example, amounts
     * 1.4 (status 1000) and 2.3 (no status) sum to 3.7 and round to 4, while a row at 2500 is left
     * out. Null details give 0.
     */
    fun getAmountToStock(): Int {
        return details?.filter { (it.status?.lastStatus ?: 0) < 2000 }?.sumByDouble {
            it.amount ?: 0.0
        }?.roundToInt() ?: 0
    }

    /**
     * The bound here is 3000 instead of 2000, so the result covers every row counted by
     * getAmountToStock plus those with status 2000–2999.
     */
    fun getAmountInBackOrder(): Int {
        return details?.filter { (it.status?.lastStatus ?: 0) < 3000 }?.sumByDouble {
            it.amount ?: 0.0
        }?.roundToInt() ?: 0
    }

    /**
     * Subtracts the 8000–8999 rows from the 9000–9499 rows, so the result can be negative. For
     * example, 5 at status 9100 and 2 at status 8200 give 3. Rows with no status fall in neither
     * range.
     */
    fun getRecoverableAmountFromPS(): Int {
        return (stockLines?.filter { (it.status?.lastStatus ?: 0) in 9000..9499 }?.sumBy {
            it.amount ?: 0
        } ?: 0) - (stockLines?.filter { (it.status?.lastStatus ?: 0) in 8000..8999 }?.sumBy {
            it.amount ?: 0
        } ?: 0)
    }

    /**
     * Both bounds are inclusive, so rows at exactly 2000 and 2999 are counted.
     */
    fun getRecoverableAmount(): Int {
        return stockLines?.filter { (it.status?.lastStatus ?: 0) in 2000..2999 }?.sumBy {
            it.amount ?: 0
        } ?: 0
    }

    fun getFormattedTotalPrice(): String {
        return price?.vatExcludedTotalSales.format()
    }

    fun getFormattedPrice(): String {
        return price?.vatExcludedSales.format()
    }

    fun getCurrentStockAmount(): Int? {
        return locations?.sumBy { it.partCurrentStock }
    }

    /**
     * When price or usedAmount is null, Kotlin's toString on a nullable value returns the text
     * "null".
     */
    fun getAmount(): String {
        return price?.usedAmount.toString()
    }

    /**
     * Text that does not parse stores null. With no price object, the value is dropped.
     */
    fun setAmount(value: String) {
        price?.usedAmount = value.toDoubleOrNull()
    }

    /**
     * Reading description and attachments goes through their getters, so the copy gets the trimmed
     * description and an empty list instead of null. Of partWholeSale only alias is carried over,
     * and of memo only detailedDescription. Price is copied only when present.
     */
    constructor(partToCopy: Part) : this(partToCopy.description, partToCopy.type) {
        this.number = partToCopy.number
        this.partNumber = partToCopy.partNumber
        this.groupId = partToCopy.groupId
        this.groupRecId = partToCopy.groupRecId
        this.groupRecIdMobile = partToCopy.groupRecIdMobile
        this.barcode = partToCopy.barcode
        this.code = partToCopy.code
        this.descriptionDetail = partToCopy.descriptionDetail
        this.unit = partToCopy.unit
        this.externalNr = partToCopy.externalNr
        partToCopy.price?.let { this.price = Price(it) }
        this.locations = partToCopy.locations?.map { Location(it) }
        this.stockLines = partToCopy.stockLines?.map { StockLine(it) }
        this.suppliers = partToCopy.suppliers?.map { Supplier(it) }
        this.details = partToCopy.details?.map { PartDetail(it) }
        this.backorders = partToCopy.backorders?.map { Document(it) }
        this.packingSlips = partToCopy.packingSlips?.map { Document(it) }
        this.recoveryDocuments = partToCopy.recoveryDocuments?.map { Document(it) }
        this.openOrders = partToCopy.openOrders?.map { Document(it) }
        this.partWholeSale =
            partToCopy.partWholeSale?.let {
                PartWholeSale(it.alias)
            }
        // Only groups is turned into a mutable list. The other mapped lists are stored just as map
        // returns them.
        this.groups = partToCopy.groups?.map { Group(it) }?.toMutableList()
        this.attachments = partToCopy.attachments?.map { Attachment(it) }
        this.templateId = partToCopy.templateId
        this.documentId = partToCopy.documentId
        this.sequenceNumber = partToCopy.sequenceNumber
        this.uuid = partToCopy.uuid
        this.memo = partToCopy.memo?.let { Memo(it.detailedDescription) }
    }

    /**
     * Barcode, description, stock rows, locations and documents are ignored here, so two parts
     * that differ only in those fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Part) return false

        if (type != other.type) return false
        if (number != other.number) return false
        if (code != other.code) return false
        if (descriptionDetail != other.descriptionDetail) return false
        if (unit != other.unit) return false
        if (externalNr != other.externalNr) return false
        if (price != other.price) return false
        if (groups != other.groups) return false
        if (templateId != other.templateId) return false
        if (documentId != other.documentId) return false
        if (sequenceNumber != other.sequenceNumber) return false

        return true
    }

    /**
     * Folds in the same fields equals compares, which keeps equal parts at equal hashes. For
     * example, type 1 and number 2 give 31 * 1 + 2 = 33 before the later fields are mixed in.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + number
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (descriptionDetail?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (externalNr?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + sequenceNumber
        return result
    }

    /**
     * Each key matches the lowercase JSON name of a nested property. For example, "evidences"
     * pairs with attachments, which is serialized as Evidences.
     */
    companion object {
        const val RECURSIVITY_DETAILS = "details"
        const val RECURSIVITY_EVIDENCES = "evidences"
        const val RECURSIVITY_STOCKLINES = "stocklines"
        const val RECURSIVITY_GROUPS = "groups"
        const val RECURSIVITY_OPENORDERS = "openorders"
        const val RECURSIVITY_SUPPLIERS = "suppliers"
        const val RECURSIVITY_PRICES = "price"
        const val RECURSIVITY_BACKORDERS = "backorders"
        const val RECURSIVITY_LOCATIONS = "locations"
    }
}
