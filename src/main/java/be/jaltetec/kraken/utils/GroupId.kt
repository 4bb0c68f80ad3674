/*
 * Fixed integer codes for kinds of records, held as compile-time constants. The values are neither
 * contiguous nor ordered, so compare them only for equality.
 */
package be.jaltetec.kraken.utils

object GroupId {
    const val BRIEFCASE = 31
    const val PART = 13
    const val RETURN_OBJECT = 34
    const val DOCUMENT = 33
    const val ORDER = 1
    const val CLIENT = 2
    const val CONTACT = 32
    const val ADDRESS = 4
    const val INSTALLATION = 5
    const val TEMPLATE = 20
    const val LOCATION = 301
    const val STOCK_ACTION = 51
}
