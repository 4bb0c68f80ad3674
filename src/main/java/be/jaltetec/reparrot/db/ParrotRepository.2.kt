package be.jaltetec.reparrot.db

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import be.jaltetec.kraken.db.KrakenRepository

/**
 * Open so a subclass can override getTableCountList to report other tables.
 */
open class ParrotRepository (application: Application)
    : KrakenRepository(application) {

    // Collects the row count of each table in the database into a list of name and count pairs.
    open suspend fun getTableCountList() = ArrayList<Pair<String, Int>>().apply {

        // A null count is reported as zero, so every table keeps its entry and the list order
        // stays fixed. Pairs are added in display order.
        add(Pair("CONFIGURATIONS", getDb().configurationDao().count() ?: 0))

        add(Pair("ATTACHMENTS", getDb().attachmentDao().count() ?: 0))
        add(Pair("ATTACHMENT ENTITIES", getDb().attachmentDao().countEntities() ?: 0))

        add(Pair("BRIEFCASES", getDB().briefcaseDao().count() ?: 0))

        // These two counts have no zero fallback, so they must return a non-null Int to fit the
        // Pair<String, Int> list.
        add(Pair("TEMPLATES", getDB().templateDao().count()))
        add(Pair("TEMPLATE PARTS", getDB().templateDao().countParts()))

        add(Pair("DOCUMENTS", getDb().documentDao().count() ?: 0))
        add(Pair("DOCUMENTS TMP", getDb().documentDao().query(
            SimpleSQLiteQuery("SELECT COUNT(*) FROM document_tmp"))?.size ?: 0))
        add(Pair("DOCUMENT PARTS", getDb().documentDao().countParts() ?: 0))

        add(Pair("CLIENTS", getDb().clientDao().count() ?: 0))
        add(Pair("ADDRESSES", getDB().addressDao().count() ?: 0))
        add(Pair("DISPLAYS", getDB().displayDao().count() ?: 0))
        add(Pair("CONTACTS", getDB().contactDao().count() ?: 0))
        add(Pair("GROUPS", getDb().groupsDao().count() ?: 0))
        add(Pair("PARTS", getDb().partsDao().count() ?: 0))

        add(Pair("RETURN OBJECTS", getDB().returnObjectDao().count() ?: 0))

        add(Pair("PRICES", getDb().priceDao().count() ?: 0))

        add(Pair("LOGIN", getDb().loginDao().count() ?: 0))

        add(Pair("TO-DOS", getDB().todoDao().count() ?: 0))

        add(Pair("SKETCHES", getDB().sketchDao().count() ?: 0))
    }
}
