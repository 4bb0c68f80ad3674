package be.jaltetec.reparrot.db

import android.app.Application
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.db.KrakenRoomDatabase
import java.util.Locale

open class ParrotRepository(val app: Application) : KrakenRepository() {

    companion object {
        // Error / result constants
        const val SUCCESS = 10
        /**
         * Success codes sit in the 10s and errors in the 20s.
         */
        const val SUCCESS_INVALID = 11
        const val SUCCESS_ALREADY = 12
        const val ERROR_NETWORK = 21
        const val ERROR_WRONG = 22

        // Names
        const val DOCUMENTS = "DOCUMENTS"
        const val ATTACHMENTS = "ATTACHMENTS"
        const val ATTACHMENT_ENTITIES = "ATTACHMENT ENTITIES"
        const val DOCUMENT_PARTS = "DOCUMENT PARTS"
        const val DOCUMENTS_TMP = "DOCUMENTS TMP"
        const val LOGIN = "LOGIN"
        const val TEMPLATES = "TEMPLATES"
        const val PARTS = "PARTS"
        const val BRIEFCASES = "BRIEFCASES"
        const val TEMPLATE_PARTS = "TEMPLATE PARTS"
        const val CONFIGURATIONS = "CONFIGURATIONS"
        const val SKETCHES = "SKETCHES"
        const val TO_DOS = "TO-DOS"
        const val PRICES = "PRICES"
        const val RETURN_OBJECTS = "RETURN OBJECTS"
        const val ADDRESSES = "ADDRESSES"

        const val CLIENTS = "CLIENTS"
        const val CONTACTS = "CONTACTS"
        const val GROUPS = "GROUPS"
        const val DISPLAYS = "DISPLAYS"
    }

    private val db: KrakenRoomDatabase = ParrotRoomDatabase.getDatabase(app)
    override fun getDb(): KrakenRoomDatabase {
        return db
    }
    internal fun getDB(): ParrotRoomDatabase {
        // This cast holds only while getDb() returns a ParrotRoomDatabase; since the class is
        // open, a subclass override returning another database would make it throw
        // ClassCastException.
        return getDb() as ParrotRoomDatabase
    }

    // Runs the sync matching the given type name; unknown or null types do nothing
    suspend fun get(type: String?) {
        // Lowercasing with a fixed English locale keeps matching independent of the device locale;
        // under Turkish rules an uppercase "I" would lowercase to a dotless "ı" and "BRIEFCASE"
        // would match nothing.
        when (type?.lowercase(Locale.ENGLISH)) {
            "template" -> {
                syncTemplates()
            }
            "part" -> {
                syncParts()
            }
            "briefcase" -> {
                syncBriefcases()
            }
            "configuration" -> {
                getConfiguration(true)
            }
        }
    }

}
