/*
 * Gson-mapped technician record whose JSON keys come from each field's SerializedName rather than
 * the Kotlin property names. Every field after clientId is nullable, so those keys may be absent
 * or null in a payload.
 */
package be.jaltetec.kraken.objects.technicians

import be.jaltetec.kraken.objects.Timestamp

import com.google.gson.annotations.SerializedName

/**
 * clientId reads the JSON key "PdaNr" here, while EventTechnician reads its clientId from
 * "TabletNr", so the same property name maps to different keys. The V_, B_ and W_ prefixes pair
 * with the flanders, brussels and wallonia properties.
 */
data class Technician(
    @SerializedName("Nr")
    val number: Int,
    @SerializedName("Omschrijving")
    val description: String,
    @SerializedName("PdaNr")
    val clientId: String,
    @SerializedName("V_G1")
    val flandersG1: String?,
    @SerializedName("V_G2")
    val flandersG2: String?,
    @SerializedName("V_G3")
    val flandersG3: String?,
    @SerializedName("V_L")
    val flandersL: String?,
    @SerializedName("V_V")
    val flandersV: String?,
    @SerializedName("B_G1")
    val brusselsG1: String?,
    @SerializedName("B_G2")
    val brusselsG2: String?,
    @SerializedName("B_L")
    val brusselsL: String?,
    @SerializedName("W_G1")
    val walloniaG1: String?,
    @SerializedName("W_G2")
    val walloniaG2: String?,
    @SerializedName("W_L")
    val walloniaL: String?,
    @SerializedName("Schoorsteenveger")
    val chimney: String?,
    @SerializedName("B_Verwarmingsinstallateur")
    val brusselsHeatingInstallator: String?,
    @SerializedName("B_EPBAdviseur")
    val brusselsPEBAdvisor: String?,
    @SerializedName("Seal")
    val seal: String?,
    @SerializedName("Penguin")
    val penguin: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Functie")
    val function: String?,
    @SerializedName("Timestamp")
    val timestamp: Timestamp?
)
