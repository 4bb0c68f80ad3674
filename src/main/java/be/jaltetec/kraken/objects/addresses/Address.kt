/*
 * Holds one address, both as a Room entity stored in tbl_address and as a Gson-mapped object whose
 * JSON keys come from each SerializedName. The pair groupId and groupRecIdMobile keys the table
 * row, and groupRecIdMobile, which has no SerializedName, is read and written under its own
 * property name. Equality, hashing and the display text are written by hand and cover only the
 * constructor properties, so the contacts list is left out of all three.
 */
package be.jaltetec.kraken.objects.addresses

import androidx.room.Entity
import androidx.room.Ignore
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.contacts.Contact

import com.google.gson.annotations.SerializedName

/**
 * Two rows may share a groupId as long as their groupRecIdMobile differs, and AddressDao reads and
 * deletes rows by this same pair.
 */
@Entity(tableName = "tbl_address", primaryKeys = ["GroupId", "GroupRecIdMobile"])
data class Address(
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Street") var street: String?,
    @SerializedName("Number") var number: String?,
    @SerializedName("PostalCode") var postalCode: String?,
    @SerializedName("City") var city: String?,
    @SerializedName("TypeNr") var addressType: Int = 0,
    @SerializedName("AddressNr") var addressNumber: Int = 0,
    @SerializedName("Nr") var nr: Int = 0,
    @SerializedName("ClientNr") var clientNumber: Int = 0,
    @SerializedName("ExternalNr") var externalNumber: Int = 0,
    @SerializedName("Reference") var reference: String? = null,
    @SerializedName("LanguageNr") var languageNumber: Int = 0,
    @SerializedName("Telephone") var telephone: String? = null,
    @SerializedName("Fax") var fax: String? = null,
    @SerializedName("Mobile") var mobile: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Vat") var vat: String? = null,
    @SerializedName("Country") var country: String? = null,
    // default VAT rate in percent
    @SerializedName("VatRate") var vatRate: Int = 21,
    @SerializedName("Latitude") var latitude: Double? = null,
    @SerializedName("Longitude") var longitude: Double? = null,
    @SerializedName("Remark") var remark: String? = null,
    @SerializedName("GroupId") var groupId: Int = 0,
    @SerializedName("GroupRecId") var groupRecId: Int = 0,
    var groupRecIdMobile: Long = 0L
) : TimestampHolder() {

    // Copies every constructor property one by one. contacts is not passed, so the copy starts
    // with its own empty list instead of sharing the source's list.
    constructor(copy: Address) : this(
        name = copy.name,
        street = copy.street,
        number = copy.number,
        postalCode = copy.postalCode,
        city = copy.city,
        addressType = copy.addressType,
        addressNumber = copy.addressNumber,
        nr = copy.nr,
        clientNumber = copy.clientNumber,
        externalNumber = copy.externalNumber,
        reference = copy.reference,
        languageNumber = copy.languageNumber,
        telephone = copy.telephone,
        fax = copy.fax,
        mobile = copy.mobile,
        email = copy.email,
        vat = copy.vat,
        country = copy.country,
        vatRate = copy.vatRate,
        latitude = copy.latitude,
        longitude = copy.longitude,
        remark = copy.remark,
        groupId = copy.groupId,
        groupRecId = copy.groupRecId,
        groupRecIdMobile = copy.groupRecIdMobile
    )

    // Ignore keeps this list out of the table, so an address loaded through Room comes back with
    // it empty, while Gson can fill it from the Contacts key. It is declared outside the
    // constructor, so the data class copy, equals and hashCode do not include it.
    @Ignore
    @SerializedName("Contacts")
    val contacts: List<Contact> = arrayListOf()

    // Appends a space and a percent sign, so the default rate of 21 gives "21 %".
    fun getVatRateAsString(): String {
        return "$vatRate %"
    }

    // Null parts print as empty text, so street "Main", number null, postal code "1000" and city
    // "Town" give "Main , 1000 Town". When name passes isNotNullOrBlank, it is put in front,
    // followed by a comma.
    override fun toString(): String {
        return if (name.isNotNullOrBlank()) {
            "${name ?: ""}, ${street ?: ""} ${number ?: ""}, ${postalCode ?: ""} ${city ?: ""}"
        } else {
            "${street ?: ""} ${number ?: ""}, ${postalCode ?: ""} ${city ?: ""}"
        }
    }

    // Compares the 25 constructor properties in the order they are declared. Two addresses that
    // differ only in contacts are equal, and nothing inherited from TimestampHolder is compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (name != other.name) return false
        if (street != other.street) return false
        if (number != other.number) return false
        if (postalCode != other.postalCode) return false
        if (city != other.city) return false
        if (addressType != other.addressType) return false
        if (addressNumber != other.addressNumber) return false
        if (nr != other.nr) return false
        if (clientNumber != other.clientNumber) return false
        if (externalNumber != other.externalNumber) return false
        if (reference != other.reference) return false
        if (languageNumber != other.languageNumber) return false
        if (telephone != other.telephone) return false
        if (fax != other.fax) return false
        if (mobile != other.mobile) return false
        if (email != other.email) return false
        if (vat != other.vat) return false
        if (country != other.country) return false
        if (vatRate != other.vatRate) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (remark != other.remark) return false
        if (groupId != other.groupId) return false
        if (groupRecId != other.groupRecId) return false
        if (groupRecIdMobile != other.groupRecIdMobile) return false

        return true
    }

    // Folds the same 25 properties with the multiplier 31, counting each null as 0, so objects
    // that are equal under equals get the same hash. A property added to one of these methods must
    // be added to the other.
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + addressType
        result = 31 * result + addressNumber
        result = 31 * result + nr
        result = 31 * result + clientNumber
        result = 31 * result + externalNumber
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + languageNumber
        result = 31 * result + (telephone?.hashCode() ?: 0)
        result = 31 * result + (fax?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (vat?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + vatRate
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + groupId
        result = 31 * result + groupRecId
        result = 31 * result + groupRecIdMobile.hashCode()
        return result
    }

    // The default addressType of 0 is the same value as INVOICE_ADDRESS.
    companion object {
        const val DELIVERY_ADDRESS = 10
        const val INVOICE_ADDRESS = 0
    }
}
