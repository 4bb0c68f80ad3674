/*
 * Models a business document that Room stores in the documents table and Gson maps to and from the
 * JSON keys in SerializedName. Client, status and metaData are embedded as columns, while
 * addresses, parts, prices, returns and attachments are ignored by Room and travel only through
 * JSON. The status exists twice: as the flat lastStatus and lastStatusDate pair, and as the
 * embedded Status object. exportStatus and importStatus copy between the two. The copy constructor
 * rebuilds nested objects through their own copy constructors.
 */
package be.jaltetec.kraken.objects.documents

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters
import be.jaltetec.core.annotations.Exclude
import be.jaltetec.core.autocomplete.AutoCompleteEntity
import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.kraken.objects.Status
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.kraken.objects.ro.ReturnObject
import be.jaltetec.kraken.utils.DateConverter

import com.google.gson.annotations.SerializedName

import java.util.Date

@Entity(tableName = "documents")
@TypeConverters(DateConverter::class)
open class Document : TimestampHolder, DisplayItem, AutoCompleteEntity {

    /**
     * Codes 1 to 9 are values for type, and the codes from 1000 up are values for lastStatus.
     */
    companion object {
        const val TYPE_INVOICE = 1
        const val TYPE_CREDIT_NOTE = 2
        const val TYPE_QUOTATION = 3
        const val TYPE_TEMPLATE = 4
        const val TYPE_PROFORMA = 5
        const val TYPE_DELIVERY = 6
        const val TYPE_PICK = 7
        const val TYPE_ORDER = 8
        const val TYPE_RECOVERY = 9

        const val QUOTATION_IN_PROGRESS = 2100
        const val QUOTATION_DELIVERED = 2500
        const val QUOTATION_DELIVERED_ORDER = 2900
        const val QUOTATION_DELIVERED_INVOICE = 2901
        const val QUOTATION_DELIVERED_FAILURE = 2903
        const val QUOTATION_DELIVERED_SUCCESS = 2801

        const val PLANNED = 1250
        const val DELETED = 9999

        const val CREATED_WEB = 1000
        const val CREATED_MOBILE = 1001
        const val CREATED_DOCUMENT = 1002
        const val CREATED_AFTER_DELETE = 1003
        const val CREATED_ORDER = 1004
        const val DOC_FREED = 1100
        const val EDITING_ON_MOBILE = 1401
        const val MOBILE_SENT = 1300
        const val MOBILE_ARRIVED = 1400

        // Delivery start
        const val PICKING_STARTED = 3500
        const val PICKING_FREED = 3600
        const val PICKING_PARTLY_FINISHED = 3800
        const val PICKING_FINISHED = 3900
        const val DELIVERY_INVOICE_READY = 4800
        const val DELIVERY_FINISHED = 4900
        const val INVOICE_PAID = 5800
        const val INVOICE_DELIVERED = 5500
    }

    /**
     * Client, addresses, parts, returns, linked documents, prices and status are rebuilt as new
     * objects. clicked, metaData, attachments and attachmentAmount are not copied and keep their
     * defaults.
     */
    constructor(copy: Document) : this() {
        number = copy.number
        groupId = copy.groupId
        groupRecId = copy.groupRecId
        groupRecIdMobile = copy.groupRecIdMobile
        type = copy.type
        customNumber = copy.customNumber
        date = copy.date
        expirationDate = copy.expirationDate
        description = copy.description
        remark = copy.remark
        reference = copy.reference
        customerReference = copy.customerReference
        clientNumber = copy.clientNumber
        copy.client?.let { client = Client(it) }

        // The list and each Address in it are new objects, so adding to or removing from the
        // copy's list leaves the source's list as it was.
        addresses = copy.addresses.map { Address(it) }.toMutableList()

        // Reading copy.invoiceAddress goes through its getter, so an address found by the fallback
        // is copied too, as an object separate from the matching entry in the new addresses list.
        copy.invoiceAddress?.let { invoiceAddress = Address(it) }
        copy.deliveryAddress?.let { deliveryAddress = Address(it) }

        parts = copy.parts.map { Part(it) }.toMutableList()

        colorCode = copy.colorCode
        action = copy.action

        returnDocument = copy.returnDocument.map { ReturnObject(it) }.toMutableList()

        // Goes through DocumentOverview's copy constructor, so only the overview figures of each
        // linked document carry over.
        copy.linkedDocuments?.let { linkedDocuments = it.map { document -> DocumentOverview(document) } }
        briefcaseId = copy.briefcaseId

        prices = copy.prices.map { Price(it) }.toMutableList()

        mail = copy.mail
        // The order matters: the lastStatus setter stamps lastStatusDate with the current time,
        // and the next line then puts the source's date back.
        lastStatus = copy.lastStatus
        lastStatusDate = copy.lastStatusDate

        copy.status?.let { status = Status(it) }
    }

    constructor() : super()

    @Exclude
    var clicked: Boolean = false

    @SerializedName("Client")
    @Embedded
    var client: Client? = null

    // Falls back to the first address of type 10
    @SerializedName("DeliveryAddress")
    @Ignore
    var deliveryAddress: Address? = null
        get() {
            // Once an address is found it is cached in the field, so later changes to addresses
            // are not seen. While nothing matches, every read searches again and returns null.
            if (field == null)
                field = addresses.find { it.addressType == Address.DELIVERY_ADDRESS }
            return field
        }

    // Falls back to the first address of type 0
    @SerializedName("InvoiceAddress")
    @Ignore
    var invoiceAddress: Address? = null
        get() {
            // Same caching as deliveryAddress.
            if (field == null)
                field = addresses.find { it.addressType == Address.INVOICE_ADDRESS }
            return field
        }

    /**
     * Cannot be assigned from outside this class, and the copy constructor leaves it null.
     */
    @SerializedName("DocumentMetaData")
    @Embedded
    var metaData: DocumentMetaData? = null
        private set

    @SerializedName("Status")
    @Embedded
    var status: Status? = null

    @SerializedName("Date")
    var date: Date? = Date()

    @SerializedName("Addresses")
    @Ignore
    var addresses: MutableList<Address> = mutableListOf()
        get() {
            // Gson sets fields through reflection and can store a JSON null despite the non-null
            // type. This getter swaps that null for an empty list, and parts and prices use the
            // same guard.
            if (field == null)
                field = mutableListOf()
            return field
        }

    @SerializedName("Parts")
    @Ignore
    open var parts: MutableList<Part> = mutableListOf()
        get() {
            if (field == null)
                field = mutableListOf()
            return field
        }

    @SerializedName("ColorCode")
    var colorCode: Int = 9

    @SerializedName("Returns")
    @Ignore
    var returnDocument: MutableList<ReturnObject> = mutableListOf()

    @SerializedName("Prices")
    @Ignore
    var prices: MutableList<Price> = mutableListOf()
        get() {
            if (field == null)
                field = mutableListOf()
            return field
        }

    @SerializedName("Evidences")
    @Ignore
    val attachments: MutableList<Attachment> = mutableListOf()

    @SerializedName("Mail")
    var mail: Boolean? = false

    @SerializedName("Ls")
    var lastStatus: Int? = CREATED_MOBILE
        set(value) {
            lastStatusDate = Date()
            field = value
        }

    @SerializedName("Dtls")
    var lastStatusDate: Date? = Date()

    @SerializedName("Nr")
    var number: Int = 0

    @SerializedName("GroupId")
    var groupId: Int = 0

    @SerializedName("GroupRecId")
    var groupRecId: Int = 0

    var groupRecIdMobile: Long = 0

    @SerializedName("Type")
    var type: Int = 0

    @SerializedName("DocNumber")
    var customNumber: String? = null

    @SerializedName("ExpirationDate")
    var expirationDate: Date? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("Reference")
    var reference: String? = null

    @SerializedName("ReferenceCustomer")
    var customerReference: String? = null

    @SerializedName("KlantNr")
    var clientNumber: Int = 0

    @SerializedName("Action")
    var action: Int = 0

    @Exclude
    @Ignore
    var linkedDocuments: List<DocumentOverview>? = null

    var briefcaseId: Long = 0

    // The running total restarts at 0 whenever the addition yields null
    fun getTotalPrice(): Double {
        // Starts from 0.0, so a document without parts totals 0.0.
        return parts.fold(0.0) { acc, part ->
            acc.add(part.price?.vatIncludedTotalSales) ?: 0.0
        }
    }

    /**
     * Gives false for DELETED and for the range 2900..2903, which also covers 2902. For example,
     * 2901 gives false, 2801 gives true, and null gives true because null neither equals DELETED
     * nor lies in the range.
     */
    fun isEditable() =
            lastStatus != DELETED &&
            lastStatus !in QUOTATION_DELIVERED_ORDER .. QUOTATION_DELIVERED_FAILURE

    fun exportStatus() {
        // A null lastStatus is exported as CREATED_MOBILE.
        status = Status(lastStatus ?: CREATED_MOBILE, lastStatusDate)
    }

    /**
     * A missing status gives lastStatus 0. The date is assigned second so that it replaces the
     * time stamped by the lastStatus setter, even when the stored date is null.
     */
    fun importStatus() {
        lastStatus = status?.lastStatus ?: 0
        lastStatusDate = status?.lastStatusDate
    }

    /**
     * Counts the parts whose type is 0, recomputed on every read.
     */
    val cartCount: String
        get() = parts.count { it.type == 0 }.toString()

    /**
     * Room does not store this field. It stays 0, or holds whatever Gson read in, until
     * getAttachmentAmount runs.
     */
    @Ignore
    @SerializedName("NumberOfEvidences ")
    private var attachmentAmount = 0

    /**
     * Only attachments whose content is neither null nor blank are counted. The count is kept in
     * the field, which Gson writes.
     */
    fun getAttachmentAmount() = attachments.count { it.content.isNotNullOrBlank() }.also { attachmentAmount = it }

    /**
     * The match is a case-insensitive substring test. A null customNumber never matches, and an
     * empty query matches any non-null one.
     */
    override fun filter(query: String): Boolean = customNumber?.contains(query, true) == true

    override fun getDisplayValue(): String = customNumber ?: description ?: ""

    override fun toString(): String = customNumber.orEmpty()

    override fun getDisplayType() = 0
}
