/*
 * Gson-mapped last status code and its date, with empty, copying and field-by-field constructors;
 * the copy constructor shares the same Date object with the source rather than making a new one.
 */
package be.jaltetec.kraken.objects

import com.google.gson.annotations.SerializedName

import java.util.Date

open class Status {
        @SerializedName("Ls") var lastStatus: Int = 0
        @SerializedName("Dtls") var lastStatusDate: Date? = null

        constructor()

        constructor(copy: Status) : this(
                lastStatus = copy.lastStatus,
                lastStatusDate = copy.lastStatusDate
        )

        constructor(lastStatus: Int = 0,
                    lastStatusDate: Date? = null) {

                this.lastStatus = lastStatus
                this.lastStatusDate = lastStatusDate
        }
}
