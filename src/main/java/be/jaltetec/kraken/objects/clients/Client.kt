/*
 * Client holds a client record that Gson maps to and from JSON keys such as Name and ClientNr, on
 * top of TimestampHolder, plus a list of addresses. The copy constructor builds a separate address
 * list, the two lookups pick an address by type, and toString uses the installation address to
 * build a display label.
 */
package be.jaltetec.kraken.objects.clients

import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.addresses.Address
import com.google.gson.annotations.SerializedName

open class Client(
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("ClientNr")
    var clientNumber: Int = 0,
    @SerializedName("Nr")
    var number: Int = 0,
    @SerializedName("ExternalNr")
    var externalNumber: String? = null,
    @SerializedName("Reference")
    var reference: String? = null,
    @SerializedName("Remark")
    var remark: String? = null,
    @SerializedName("GroupId")
    var groupId: Int = 0,
    @SerializedName("GroupRecId")
    var groupRecId: Int = 0,
    var groupRecIdMobile: Long = 0L,
    @SerializedName("UpdateBaseRecord")
    var updateBaseRecord: Boolean = false
): TimestampHolder() {
    @SerializedName("Addresses")
    open var addresses: MutableList<Address> = mutableListOf()
        get() {
            // Gson may leave the field null when deserializing
            if (field == null) field = mutableListOf()
            return field
        }

    constructor(copy: Client) : this (
        name = copy.name,
        clientNumber = copy.clientNumber,
        number = copy.number,
        externalNumber = copy.externalNumber,
        reference = copy.reference,
        remark = copy.remark,
        groupId = copy.groupId,
        groupRecId = copy.groupRecId,
        groupRecIdMobile = copy.groupRecIdMobile,
        updateBaseRecord = copy.updateBaseRecord
    ) {
        // The copy gets a new list of new Address objects, so adding or removing addresses on it
        // leaves the original's list unchanged.
        this.addresses = copy.addresses.map { address -> Address(address) }.toMutableList()
    }

    fun getBillingAddress(): Address? {
        // Only the first matching address is returned, and the result is null when the list is
        // empty or has no invoice address.
        return addresses.firstOrNull { a -> a.addressType == Address.INVOICE_ADDRESS }
    }

    fun getInstallationAddress(): Address? {
        return addresses.firstOrNull { a -> a.addressType == Address.DELIVERY_ADDRESS }
    }

    override fun toString(): String {
        // For name "Acme" with a delivery address this gives "Acme (address text)". Without one it
        // gives "Acme " with a trailing space, and a null name becomes empty.
        return getInstallationAddress()?.let { "${name ?: ""} (${getInstallationAddress()?.toString() ?: ""})" }
            ?: "${name ?: ""} "
    }
}
