/*
 * Base for the stock actions, holding the affected stock parts, a remark, an audit timestamp, an
 * identifier and a finished flag. The type field holds one of the companion codes, and each
 * subclass sets its own code as the default.
 */
package be.jaltetec.kraken.objects.actions

import be.jaltetec.core.annotations.Exclude
import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.stock.StockPart

import com.google.gson.annotations.SerializedName

abstract class Action(@SerializedName("StockParts") open var stockParts: MutableList<StockPart>,
                      @SerializedName("Remark") open var remark: String?,
                      @SerializedName("Timestamp") open var timestamp: Timestamp,
                      @Exclude open var uuid: String,
                      @Exclude open var finished: Boolean = false,
                      @SerializedName("Type") var type: Int = 0,
                      @SerializedName("Automatic") var auto: Boolean = false) {
        /**
         * Codes stored in type; the subclasses default to PICKING 1, MUTATION 2, COUNT 4 and
         * RECOVERY 6.
         */
        companion object {
                const val PICKING = 1
                const val MUTATION = 2
                const val STOCKING = 3
                const val COUNT = 4
                const val ORDER = 5
                const val RECOVERY = 6
                const val COUNT_START = 7
        }
}
