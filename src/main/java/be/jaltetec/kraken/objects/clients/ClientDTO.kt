/*
 * Holds one client record read from JSON by Gson, with a billing address in the b-prefixed fields
 * (keys starting "Ha"/"Hag") and an installation address in the i-prefixed fields (keys starting
 * "Wa"/"Wag"). Its methods turn either address into a single display line or a geo: URI. It also
 * serves as a DisplayItem, shown by its name, and as a ClientEntity. A key missing from the JSON
 * leaves its field null, or 0 for number.
 */
package be.jaltetec.kraken.objects.clients

import be.jaltetec.core.client.ClientEntity
import be.jaltetec.core.utils.rv.DisplayItem
import com.google.gson.annotations.SerializedName

data class ClientDTO(
    @SerializedName("Naam")
    val name: String? = null,

    @SerializedName("GebruikerNr")
    val clientNumber: String? = null,

    @SerializedName("Nr")
    val number: Int = 0,

    @SerializedName("HaOmschrijving")
    val bDescription: String? = null,

    @SerializedName("HaStraat1")
    val bStreet: String? = null,

    @SerializedName("HaHuisnr")
    val bHouse: String? = null,

    @SerializedName("HaTel")
    val bTel: String? = null,

    @SerializedName("HaFax")
    val bFax: String? = null,

    @SerializedName("HaGSM")
    val bCellphone: String? = null,

    @SerializedName("HaEmail")
    val bMail: String? = null,

    @SerializedName("HagPostcode")
    val bPostalCode: String? = null,

    @SerializedName("HagGemeente")
    val bCity: String? = null,

    @SerializedName("WaOmschrijving")
    val iDescription: String? = null,

    @SerializedName("WaStraat1")
    val iStreet: String? = null,

    @SerializedName("WaHuisnr")
    val iHouse: String? = null,

    @SerializedName("WaTel")
    val iTel: String? = null,

    @SerializedName("WaFax")
    val iFax: String? = null,

    @SerializedName("WaGSM")
    val iCellphone: String? = null,

    @SerializedName("WaEmail")
    val iMail: String? = null,

    @SerializedName("WagPostcode")
    val iPostalCode: String? = null,

    @SerializedName("WagGemeente")
    val iCity: String? = null,
) : DisplayItem, ClientEntity {
    /**
     * Gives the text "null" when name is null, whereas getDisplayValue gives an empty string.
     */
    override fun toString(): String {
        return name.toString()
    }

    /**
     * Separators stay even when parts are null, so name "A" with nothing else gives "A,  ,  ".
     */
    fun getBillingAsString(): String {
        // Billing address as one String
        return (name?:"") + ", " + (bStreet?:"") + " " + (bHouse?:"") + ", " + (bPostalCode?:"") + " " + (bCity?:"")
    }

    /**
     * Starts with iDescription where the billing line starts with the name.
     */
    fun getInstallAsString(): String {
        // Installation address as one String
        return (iDescription?:"") + ", " + (iStreet?:"") + " " + (iHouse?:"") + ", " + (iPostalCode?:"") + " " + (iCity?:"")
    }

    /**
     * Trimming with it <= ' ' also strips control characters, and each null part becomes empty, so
     * the five slots always remain: postal "1000" and city "X" alone give "geo:0,0?q=,1000,X,,".
     * Values are put in without escaping.
     */
    fun getBillingAsURI(): String {
        // Billing address as a geo: URI, the first query part is left empty
        return String.format("geo:0,0?q=%s,%s,%s,%s,%s", "", (bPostalCode?.trim { it <= ' ' }?:""), (bCity?.trim { it <= ' ' }?:""), (bStreet?.trim { it <= ' ' }?:""), (bHouse?.trim { it <= ' ' }?:""))
    }

    /**
     * Uses the same slot order as the billing URI: postal code, city, street, house.
     */
    fun getInstallAsURI(): String {
        // Installation address as a geo: URI, the first query part is left empty
        return String.format("geo:0,0?q=%s,%s,%s,%s,%s", "", (iPostalCode?.trim { it <= ' ' }?:""), (iCity?.trim { it <= ' ' }?:""), (iStreet?.trim { it <= ' ' }?:""), (iHouse?.trim { it <= ' ' }?:""))
    }

    override fun getDisplayValue(): String {
        return name?:""
    }

    /**
     * Every client reports display type 0.
     */
    override fun getDisplayType(): Int {
        return 0
    }
}
