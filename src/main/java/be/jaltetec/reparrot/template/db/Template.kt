/*
 * Room entity for a template, with a description and a number, on top of Timestamp.
 */
package be.jaltetec.reparrot.template.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.kraken.objects.Timestamp
import com.google.gson.annotations.SerializedName

@Entity(indices = [Index(value = ["nr"], unique = true)])
open class Template(
    @SerializedName("Description") var description: String,
    @SerializedName("Nr") var number: Int
) : Timestamp() {
    /**
     * Ignored fields are not stored as columns, so parts and prices start empty unless filled in.
     */
    @Ignore
    open var parts: List<Part> = mutableListOf()

    @Ignore
    open var prices: List<Price> = mutableListOf()

    /**
     * Shows only the description when the template is turned into text.
     */
    override fun toString(): String {
        return description
    }
}
