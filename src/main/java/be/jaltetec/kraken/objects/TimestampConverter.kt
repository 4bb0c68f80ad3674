/*
 * Turns a Timestamp into one string and back. The creation name, creation date, modification name
 * and modification date are joined with the literal separator |$|, and dates use the
 * yyyyMMddHHmmss format.
 */
package be.jaltetec.kraken.objects

import be.jaltetec.core.extensions.toDate
import be.jaltetec.core.extensions.toString

object TimestampConverter {
        @JvmStatic
        fun toTimestamp(timestamp: String?): Timestamp? {
                if (timestamp == null) return null
                val items = timestamp.split("|$|")
                // Anything other than exactly four parts yields null, for example a name that
                // itself contains |$|.
                if (items.size != 4) return null
                val result = Timestamp()
                // Assigned first because its setter also overwrites the modification name and
                // stamps dates; the next three lines then put back the parsed values.
                result.creationName = items[0]
                result.creationDate = items[1].toDate("yyyyMMddHHmmss")
                result.modificationName = items[2]
                result.modificationDate = items[3].toDate("yyyyMMddHHmmss")
                return result
        }

        @JvmStatic
        fun fromTimestamp(timestamp: Timestamp?): String {
                val cName = timestamp?.creationName ?: ""
                val cTim = timestamp?.creationDate?.toString("yyyyMMddHHmmss") ?: ""
                val mName = timestamp?.modificationName ?: ""
                val mTim = timestamp?.modificationDate?.toString("yyyyMMddHHmmss") ?: ""
                return "$cName|$|$cTim|$|$mName|$|$mTim"
        }
}
