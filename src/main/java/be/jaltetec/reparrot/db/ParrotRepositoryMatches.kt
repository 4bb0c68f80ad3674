/*
 * Narrows query results by primary flag and page: a cursor extension tests one row's flag column,
 * and groupMatch filters a group list by each requested match type in turn.
 */
package be.jaltetec.reparrot.db

import android.database.Cursor
import be.jaltetec.kraken.db.KrakenRepository

import timber.log.Timber

open class ParrotRepository() : KrakenRepository() {
    /**
     * Checks whether the row's primary flag column for [name] matches [wantPrimary].
     */
    private fun Cursor.addressMatch(name: String, wantPrimary: Boolean): Boolean {
        // The column name is the lowercased name, an underscore and DBNames.PRIMARY; a missing
        // column gives -1 and never matches.
        val key = getColumnIndex("${name.lowercase()}_${DBNames.PRIMARY}")
        if (key == -1) return false
        // Only a stored 1 counts as primary and only 0 as non-primary.
        if (wantPrimary) return getLong(key) == 1L
        return getLong(key) == 0L
    }
    private fun groupMatch(data: List<Group>, values: ArrayList<Long>): List<Group>? {
        if (BuildConfig.DEBUG && data.isEmpty()) Timber.e(Exception("AcmeException. Data is empty"))
        // Filters apply to a copy, each narrowing what the previous left.
        var ret = data.toMutableList()
        // check 'match_types'
        values.forEach { type ->
            when (type and MatchType.IS_MASK) {
                MatchType.IS_PRIMARY -> ret.removeAll { it.primary != 1 }
                MatchType.IS_NONPRIMARY -> ret.removeAll { it.primary != 0 }
                // The bits under IS_MASK pick the filter; for pages, the bits under PAGE_MASK give
                // the page to keep.
                MatchType.IS_PAGE -> ret.removeAll { it.page != (type and MatchType.PAGE_MASK) }
                else -> {
                    if (BuildConfig.DEBUG) Timber.e(Exception("Acme Exception: Groupmatch selected unknown ($type)"))
                    else return null// impossible combination requested, exit
                }
            }
        }
        return ret
    }

}
