/*
 * Error body decoded by Gson, which maps the capitalized JSON keys Code, Id and MetaData onto
 * these properties.
 */
package be.jaltetec.kraken.api

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Id")
    val uuid: String,
    @SerializedName("MetaData")
    val metaData: MetaData?
)
