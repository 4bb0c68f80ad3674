/*
 * Gson-mapped result: ResultCode plus ResultTimestamp, which defaults to the moment the object is
 * created.
 */
package be.jaltetec.reparrot.utils

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Confirmation(
    @SerializedName("ResultCode")
    var resultCode : Int,

    @SerializedName("ResultTimestamp")
    var resultTimestamp : Date = Date()
)
