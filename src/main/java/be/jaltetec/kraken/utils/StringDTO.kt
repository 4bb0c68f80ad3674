package be.jaltetec.kraken.utils

import com.google.gson.annotations.SerializedName

/**
 * Gson shape for a JSON object with keys Content, Name and Value, where Value is a Boolean.
 */
data class StringDTO(
        @SerializedName("Content")
        val content: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Value")
        val bool: Boolean
)
