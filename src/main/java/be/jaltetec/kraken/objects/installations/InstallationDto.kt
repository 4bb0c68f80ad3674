/*
 * Extends Installation with a client object, client fields and address fields for Gson mapping,
 * while the shared installation values are passed through its constructor to the base class.
 */
package be.jaltetec.kraken.objects.installations

import be.jaltetec.kraken.objects.clients.Client

import com.google.gson.annotations.SerializedName

class InstallationDto
(
        var client : Client,
        @SerializedName("KlNr") val clientNumber : Int,
        @SerializedName("KlNaam") val clientName : String?,
        @SerializedName("WaOmschrijving") val iDescription : String?,
        @SerializedName("WaStraat") val iStreet : String?,
        @SerializedName("WaHuisnr") val iHouse : String?,
        @SerializedName("WagPostcode") val iPostalCode : String?,
        @SerializedName("WagGemeente") val iCity : String?,

        number: Int,
        description: String?,
        brand: String?,
        type: String?,
        serialNumber: String?,
        fabricationYear: String?,
        externalNumber: String?,
        remark: String?,
        typeNumber : Int,
        active : Boolean

) : Installation (
        number, description, brand, type, serialNumber, fabricationYear, externalNumber, remark, typeNumber, active
)
