package be.jaltetec.kraken.utils

import com.google.gson.annotations.SerializedName

/**
 * Gson shape for a JSON object whose single key "Nr" holds an integer.
 */
data class NumberDTO(
        @SerializedName("Nr")
        val number: Int
)
