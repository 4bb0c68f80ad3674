/*
 * One entry of an EventGroup's technician list; the JSON key "TabletNr" fills clientId, and "Nr"
 * fills number.
 */
package be.jaltetec.kraken.objects.technicians

import com.google.gson.annotations.SerializedName

data class EventTechnician(
    @SerializedName("TabletNr")
    val clientId: String,
    @SerializedName("Nr")
    val number: Int,
    @SerializedName("Description")
    val description: String
)
