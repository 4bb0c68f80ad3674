/*
 * Room entity for one code/value setting, stored in the configurations table keyed by code and
 * read from JSON with Code and Value keys. Equality and hash use code alone, so two rows with the
 * same code but different values compare equal, which affects sets, maps and list lookups. The
 * companion holds the code strings callers look settings up by.
 */
package be.jaltetec.kraken.objects.configurations

import androidx.room.Entity
import be.jaltetec.kraken.objects.TimestampHolder
import com.google.gson.annotations.SerializedName

@Entity(tableName = "configurations", primaryKeys = ["code"])
data class Configuration(
        @SerializedName("Code") var code: String?,
        @SerializedName("Value") var value: String?
) : TimestampHolder() {
    override fun equals(other: Any?): Boolean {
        if(other is Configuration){
            return other.code == this.code
        }

        return false
    }

    // Equality is by code only, so the hash must be too
    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    /**
     * Keys compared against code; getBoolOf treats a setting as on only when its value is exactly
     * "1".
     */
    companion object{
        const val PRINT_DOC_TYPE = "docType"
        const val PRINT_DOC_LANG = "docLanguage"
        const val PRINT_FOOTER = "footer"
        const val PRINT_TITLE = "title"
        const val PRINT_HIDE_TOTAL = "hideTotalPrices"
        const val PRINT_HIDE_PARTS = "hideParts"
        const val PRINT_HIDE_DETAILS = "hideDetails"
        const val PRINT_HIDE_BALANCE = "hideOutstandingBalance"
        const val DEFAULT_EXPIRATION = "defaultExpiration"
        const val DEFAULT_EXPIRATION_UNIT = "defaultExpirationUnit"
        const val STOCK_COUNT_DEFAULT_START = "stockCountDefaultStart"
        const val TERMS = "tac"

        //Other
        const val SHOW_PARTS_AT_COUNT = "showPartsAtCount"

        //OCTOPUS
        const val TP_PASSWORD = "15"
        const val TP_OCT_API = "39"
        const val API_URL = "octopusApi"

        const val TODO = "todo"
    }
}
