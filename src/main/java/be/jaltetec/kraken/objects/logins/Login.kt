/*
 * Holds the user, password and token sent by the server, together with the token's validity
 * window.
 */
package be.jaltetec.kraken.objects.logins

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Login(

        var mobileId: Long = 0,

        @SerializedName("User")
        var clientId: String,

        @SerializedName("Password")
        var password: String,

        @SerializedName("Token")
        var token: String? = null,

        var tokenReceived: Date? = null,

        @SerializedName("From")
        var validFrom: Date? = null,

        @SerializedName("To")
        var validTo: Date? = null

) {
    /**
     * Only checks that the password has a non-whitespace character; token and dates are not looked
     * at.
     */
    val isValidLogin: Boolean
        get() {
            return !password.isBlank()
        }
}
