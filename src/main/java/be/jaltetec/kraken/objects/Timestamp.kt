package be.jaltetec.kraken.objects

import be.jaltetec.core.annotations.Exclude

import com.google.gson.annotations.SerializedName

import java.util.Date

open class Timestamp {

        /**
         * Setting a creator also sets it as last modifier and stamps both dates with the current
         * time.
         */
        @SerializedName("Cdcr")
        var creationName: String? = null
                set(value) {
                        field = value
                        modificationName = value
                        creationDate = Date()
                }

        @SerializedName("Cd")
        var creationDate: Date? = null


        @SerializedName("Lmcr")
        var modificationName: String? = null
                set(value) {
                        field = value
                        modificationDate = Date()
                }

        @SerializedName("Lm")
        var modificationDate: Date? = null

        @Exclude
        @SerializedName("MobileId") var mobileId: Long = 0

        companion object {
                /**
                 * The name setters run last and overwrite the explicit dates, so all four fields
                 * end up as name and now.
                 */
                fun create(name: String?): Timestamp {
                        val result = Timestamp()
                        result.modificationDate = Date()
                        result.modificationName = name
                        result.creationDate = Date()
                        result.creationName = name
                        return result
                }
        }
}
