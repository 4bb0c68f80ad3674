package be.jaltetec.kraken.db

import be.jaltetec.core.extensions.isNotNullOrBlank
import java.util.Locale

abstract class KrakenRepository {

    open suspend fun getTableCountList(): List<Pair<String, Int>> {
        val amountList = mutableListOf<Pair<String, Int>>()

        // Each label doubles as a key for getRealTableName, and a null count is listed as 0, so
        // every label always appears in this order.
        amountList.add(Pair("CONFIGURATIONS", db.configurationDao().count() ?: 0))
        amountList.add(Pair("ATTACHMENTS", db.attachmentDao().count() ?: 0))
        amountList.add(Pair("ATTACHMENT ENTITIES", db.attachmentDao().countEntities() ?: 0))
        amountList.add(Pair("DOCUMENTS", db.documentDao().count() ?: 0))
        amountList.add(Pair("DOCUMENT PARTS", db.documentDao().countParts() ?: 0))
        amountList.add(Pair("CLIENTS", db.clientDao().count() ?: 0))
        amountList.add(Pair("GROUPS", db.groupsDao().count() ?: 0))
        amountList.add(Pair("PARTS", db.partsDao().count() ?: 0))
        amountList.add(Pair("PRICES", db.priceDao().count() ?: 0))
        amountList.add(Pair("LOGIN", db.loginDao().count() ?: 0))

        return amountList
    }

    // Returns the first non-blank word after "from" in the query, lowercased.
    protected fun getTableName(query: String): String? {
        var afterFrom = false
        // Splits on single spaces only, so a double space yields empty tokens and a tab or newline
        // stays inside a token.
        for (x in query.split(" ")) {
            // Empty tokens are skipped, so "SELECT * FROM  Part" gives "part".
            if (afterFrom && x.isNotNullOrBlank()) return x.lowercase(Locale.ENGLISH)
            if (x.lowercase(Locale.ENGLISH) == "from") afterFrom = true
        }
        return null
    }

    open fun getRealTableName(tableName: String?): String? {
        // Null or an unlisted label maps to null.
        return when (tableName) {
            "CONFIGURATIONS" -> "configuration"
            "LOGIN" -> "login"
            "DOCUMENTS" -> "document"
            "DOCUMENT PARTS" -> "document_parts"
            "CLIENTS" -> "clients"
            "ADDRESSES" -> "addresses"
            "CONTACTS" -> "contacts"
            "GROUPS" -> "group"
            "PARTS" -> "part"
            "PRICES" -> "price"
            "RETURN OBJECTS" -> "return_object"
            "TEMPLATE PARTS" -> "templates_parts"
            "DISPLAYS" -> "display"
            "TO-DOS" -> "todo"
            "SKETCHES" -> "sketch"
            "ATTACHMENTS" -> "attachments"
            "ATTACHMENT ENTITIES" -> "entity_attachment"
            "TEMPLATES" -> "template"
            "BRIEFCASES" -> "briefcase"
            else -> null
        }
    }
}
