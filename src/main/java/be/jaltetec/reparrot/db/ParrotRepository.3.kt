package be.jaltetec.reparrot.db

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import be.jaltetec.kraken.db.KrakenRepository

import timber.log.Timber

open class ParrotRepository() : KrakenRepository() {
    override val db = ParrotDatabase.getDatabase(this.applicationContext) as KrakenRoomDatabase
    /**
     * Construction throws unless the database is a ParrotRoomDatabase; the tables reached through
     * DB need that subtype's DAOs.
     */
    val DB = db as? ParrotRoomDatabase
            ?: throw Exception("ParrotRepository: db NOT ParrotRoomDatabase")

    /**
     * Checks whether the row's primary flag column for [name] matches [wantPrimary].
     */
    private fun Cursor.addressMatch(name: String, wantPrimary: Boolean): Boolean {
        val key = getColumnIndex("${name.lowercase()}_${DBNames.PRIMARY}")
        // A row without the flag column never matches, whichever flag is wanted.
        if (key == -1) return false
        // Only 1 counts as primary and only 0 as non-primary; any other stored value matches
        // neither.
        if (wantPrimary) return getLong(key) == 1L
        return getLong(key) == 0L
    }
    /**
     * Each value narrows the list further, so all filters must hold at once; an empty values list
     * returns an unchanged copy of data.
     */
    private fun groupMatch(data: List<Group>, values: ArrayList<Long>): List<Group>? {
        if (BuildConfig.DEBUG && data.isEmpty()) Timber.e(Exception("AcmeException. Data is empty"))
        var ret = data.toMutableList()
        // check 'match_types'
        values.forEach { type ->
            when (type and MatchType.IS_MASK) {
                MatchType.IS_PRIMARY -> ret.removeAll { it.primary != 1 }
                MatchType.IS_NONPRIMARY -> ret.removeAll { it.primary != 0 }
                // The wanted page number sits in the bits under PAGE_MASK of the same value.
                MatchType.IS_PAGE -> ret.removeAll { it.page != (type and MatchType.PAGE_MASK) }
                else -> {
                    // In debug builds an unknown type is only logged and its filter skipped;
                    // release builds return null for the whole match.
                    if (BuildConfig.DEBUG) Timber.e(Exception("Acme Exception: Groupmatch selected unknown ($type)"))
                    else return null// impossible combination requested, exit
                }
            }
        }
        return ret
    }


    /**
     * Run a raw QUERY as GET
     *
     * @param sql SQL select to run; the table it reads decides the DAO used
     * @return query of type requested
     */
    open suspend fun query(sql: String): List<Any>? {
        if (sql.isBlank()) return null
        try {
            // hand the raw query to the DAO that owns the table
            val table = getTableName(sql) ?: return null
            // A table with no DAO here gives null. A failing query is logged and also gives null.
            return when (table) {
                "attachments" -> db.attachmentDao().query(SimpleSQLiteQuery(sql))
                "entity_attachment" -> db.attachmentDao().queryEntities(SimpleSQLiteQuery(sql))
                "addresses" -> DB.addressDao().query(SimpleSQLiteQuery(sql))
                "login" -> db.loginDao().query(SimpleSQLiteQuery(sql))
                "contacts" -> DB.contactDao().query(SimpleSQLiteQuery(sql))
                "clients" -> db.clientDao().query(SimpleSQLiteQuery(sql))
                "display" -> DB.displayDao().query(SimpleSQLiteQuery(sql))
                "document" -> db.documentDao().query(SimpleSQLiteQuery(sql))
                "documents_parts" -> db.documentDao().queryParts(SimpleSQLiteQuery(sql))
                "briefcase" -> DB.briefcaseDao().query(SimpleSQLiteQuery(sql))
                "return_object" -> DB.returnObjectDao().query(SimpleSQLiteQuery(sql))
                "sketch" -> DB.sketchDao().query(SimpleSQLiteQuery(sql))
                "todo" -> DB.todoDao().query(SimpleSQLiteQuery(sql))
                "template" -> DB.templateDao().query(SimpleSQLiteQuery(sql))
                "templates_parts" -> DB.templateDao().queryParts(SimpleSQLiteQuery(sql))
                "part" -> db.partsDao().query(SimpleSQLiteQuery(sql))
                "group" -> db.groupsDao().query(SimpleSQLiteQuery(sql))
                "price" -> db.priceDao().query(SimpleSQLiteQuery(sql))
                "configuration" -> db.configurationDao().query(SimpleSQLiteQuery(sql))
                else -> null
            }
        } catch (_e: Exception) {
            Timber.e(_e)
        }
        return null
    }

}
