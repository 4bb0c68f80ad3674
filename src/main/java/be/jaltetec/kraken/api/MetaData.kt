/*
 * Error details nested under an error's MetaData key; every field is nullable, so a missing
 * Message, Timestamp or StackTrace key stays null.
 */
package be.jaltetec.kraken.api

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Timestamp")
    val timestamp: String?,
    @SerializedName("StackTrace")
    val stack: String?
)
