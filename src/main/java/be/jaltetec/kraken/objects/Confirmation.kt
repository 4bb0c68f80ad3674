/*
 * Gson-mapped result code and timestamp; the timestamp defaults to the time of construction.
 */
package be.jaltetec.kraken.objects

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Confirmation(@SerializedName("ResultCode") var resultCode: Int,
                        @SerializedName("ResultTimestamp") var resultTimestamp: Date = Date())
