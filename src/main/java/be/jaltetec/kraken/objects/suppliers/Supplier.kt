/*
 * Supplier record with Gson field names, usable in autocomplete lists through text filtering and a
 * display value. Identity rests on number alone, so equals and hashCode agree and suppliers with
 * the same number collapse in sets and maps. The copy constructor copies the scalar fields,
 * rebuilds each address through Address(copy) and carries over the load state.
 */
package be.jaltetec.kraken.objects.suppliers

import be.jaltetec.core.autocomplete.AutoCompleteEntity
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.utils.LoadState

import com.google.gson.annotations.SerializedName

data class Supplier(
        @field:SerializedName("Nr") var number: Int = 0,
        @field:SerializedName("Description") var description: String? = null,
        @field:SerializedName("Vat") var vat: String? = null,
        @field:SerializedName("Active") var active: Boolean = true,
        @field:SerializedName("PartNr") var partNumber: Int = 0,
        @field:SerializedName("PartPurchase") var partPurchasePrice: Double? = null,
        @field:SerializedName("PartDefault") var default: Boolean? = null,
        var partId: Long = 0) : TimestampHolder(), AutoCompleteEntity {


    /**
     * The getter swaps a null list, for example one set through the setter or by Gson, for an
     * empty list and stores it, so later reads see that same list.
     */
    @SerializedName("Addresses")
    var addresses: List<Address>? = ArrayList()
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
    var state: LoadState = LoadState.IDLE

    constructor(copy: Supplier) : this(copy.number, copy.description, copy.vat, copy.active, copy.partNumber, copy.partPurchasePrice, copy.default, copy.partId) {
        if (addresses != null) {
            addresses = copy.addresses?.map { Address(it) }
        }
        state = copy.state
    }


    /**
     * Case-insensitive substring match, tried on description first and then on vat; a null field
     * never matches, so query "acme" matches description "ACME Ltd".
     */
    override fun filter(query: String): Boolean {
        if (description?.contains(query, ignoreCase = true) == true) {
            return true
        }
        return vat?.contains(query, ignoreCase = true) == true
    }

    override fun getDisplayValue(): String {
        return description ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Supplier

        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return number
    }

    companion object
}
