package be.jaltetec.reparrot.utils

import com.google.gson.annotations.SerializedName

/**
 * A single text sent as a JSON object, like {"Value": "..."}.
 */
data class StringObject(
        @SerializedName("Value")
        val value: String?
)
