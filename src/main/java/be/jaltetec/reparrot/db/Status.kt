/*
 * Holds a last status code and its date under short JSON keys.
 */
package be.jaltetec.reparrot.db

import com.google.gson.annotations.SerializedName
import java.util.Date

open class Status (
    @SerializedName("Ls")
    var lastStatus: Int = 0,
    @SerializedName("Dtls")
    var lastStatusDate: Date? = null) {


}
