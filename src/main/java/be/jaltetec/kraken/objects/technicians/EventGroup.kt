/*
 * Gson-mapped group record whose "Techniekers" JSON array becomes a list of EventTechnician
 * entries.
 */
package be.jaltetec.kraken.objects.technicians

import com.google.gson.annotations.SerializedName

data class EventGroup(
    @SerializedName("Nr")
    val number: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Techniekers")
    val technicians: List<EventTechnician>
)
