/*
 * Declares the app's Room database, exposing one DAO accessor per data area on top of the shared
 * KrakenRoomDatabase base, and hands out a single process-wide instance. The companion holds that
 * instance and seven migrations that step the on-disk schema from version 24 to 31. When Room
 * first opens the file, it runs each migration in version order starting from the stored version,
 * so a database at 27 runs 27→28, 28→29, 29→30 and 30→31 and nothing earlier. The SQL in each
 * migration has to leave tables and indexes in the shape Room expects from the entity classes, or
 * opening fails.
 */
package be.jaltetec.reparrot.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import be.jaltetec.kraken.db.KrakenRoomDatabase
import be.jaltetec.kraken.objects.addresses.AddressDao
import be.jaltetec.kraken.objects.briefcases.BriefcaseDao
import be.jaltetec.kraken.objects.briefcases.DisplayDao
import be.jaltetec.kraken.objects.contacts.ContactDao
import be.jaltetec.kraken.objects.ro.ReturnObjectDao
import be.jaltetec.kraken.objects.sketches.SketchDao
import be.jaltetec.kraken.objects.todos.TodoDao
import be.jaltetec.reparrot.template.db.TemplateDao

/**
 * Room generates the concrete subclass and the bodies of these DAO accessors; callers reach them
 * through the instance returned by getDatabase.
 */
abstract class ParrotRoomDatabase: KrakenRoomDatabase() {
    abstract fun briefcaseDao(): BriefcaseDao
    abstract fun displayDao(): DisplayDao
    abstract fun sketchDao(): SketchDao
    abstract fun templateDao(): TemplateDao
    abstract fun contactDao(): ContactDao
    abstract fun returnObjectDao(): ReturnObjectDao
    abstract fun addressDao(): AddressDao
    abstract fun todoDao(): TodoDao

    companion object {
        /**
         * Volatile so that a thread seeing a non-null value on the unlocked first check also sees
         * the fully built database.
         */
        @Volatile
        private var INSTANCE: ParrotRoomDatabase? = null

        /**
         * SQLite needs a non-null default when adding a NOT NULL column, so every existing
         * template row gets number 0.
         */
        private val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE template ADD COLUMN number INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE todo(mobile_id INT PRIMARY KEY NOT NULL, creation_name TEXT, creation_date INT, modification_name TEXT, modification_date INT, group_rec_id_mobile INT NOT NULL, group_rec_id INT NOT NULL, group_id INT NOT NULL, date_completed INT, date_created INT, description TEXT NOT NULL, number INT NOT NULL)")
                database.execSQL("CREATE INDEX index_todo_mobile_id_group_id_group_rec_id_mobile ON todo (mobile_id, group_id, group_rec_id_mobile)")
                database.execSQL("CREATE INDEX index_todo_group_rec_id_mobile ON todo (group_rec_id_mobile)")
                database.execSQL("CREATE INDEX index_todo_group_id ON todo (group_id)")
            }
        }

        private val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE todo")
                database.execSQL("CREATE TABLE todo(mobile_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, creation_name TEXT, creation_date INT, modification_name TEXT, modification_date INT, group_rec_id_mobile INT NOT NULL, group_rec_id INT NOT NULL, group_id INT NOT NULL, date_completed INT, date_created INT, description TEXT NOT NULL, number INT NOT NULL)")
                database.execSQL("CREATE INDEX index_todo_mobile_id_group_id_group_rec_id_mobile ON todo (mobile_id, group_id, group_rec_id_mobile)")
                database.execSQL("CREATE INDEX index_todo_group_rec_id_mobile ON todo (group_rec_id_mobile)")
                database.execSQL("CREATE INDEX index_todo_group_id ON todo (group_id)")
            }
        }

        /**
         * Existing clients rows get update_base_record 0 from the default.
         */
        private val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE clients ADD COLUMN update_base_record INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Adds the suppliers and locations tables, extends part with grouping, barcode and uuid
         * columns, and rebuilds document with new column definitions.
         */
        private val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE suppliers(mobile_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, creation_name TEXT, creation_date INTEGER, modification_name TEXT, modification_date INTEGER, number INTEGER NOT NULL DEFAULT null,description TEXT,vat TEXT,active INTEGER NOT NULL DEFAULT null,part_number INTEGER NOT NULL DEFAULT null,part_purchase_price REAL,`default` INTEGER,part_id INTEGER NOT NULL DEFAULT null)")
                database.execSQL("CREATE INDEX index_suppliers_part_number_mobile_id_part_id ON suppliers (part_number, mobile_id, part_id)")
                database.execSQL("CREATE INDEX index_suppliers_part_number ON suppliers (part_number)")
                database.execSQL("CREATE INDEX index_suppliers_part_id ON suppliers (part_id)")

                // Existing part rows get 0 for the three group columns and null for barcode and
                // uuid.
                database.execSQL("ALTER TABLE part ADD COLUMN group_rec_id_mobile INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE part ADD COLUMN group_rec_id INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE part ADD COLUMN group_id INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE part ADD COLUMN barcode TEXT DEFAULT null")
                database.execSQL("ALTER TABLE part ADD COLUMN uuid TEXT DEFAULT null")
                // The old index without group_rec_id_mobile is dropped only after this wider one
                // exists.
                database.execSQL("CREATE INDEX index_part_mobile_id_number_code_description_group_rec_id_mobile ON part (mobile_id, number, code, description, group_rec_id_mobile)")
                database.execSQL("CREATE INDEX index_part_group_rec_id_mobile ON part (group_rec_id_mobile)")
                database.execSQL("DROP INDEX IF EXISTS index_part_mobile_id_number_code_description")

                // SQLite's ALTER TABLE cannot change existing column definitions, so document is
                // renamed aside, recreated with the new definitions and refilled from the renamed
                // copy.
                database.execSQL("ALTER TABLE document RENAME TO document_tmp")

                database.execSQL("CREATE TABLE document (mobile_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, creation_name TEXT, creation_date INTEGER, modification_name TEXT, modification_date INTEGER, date INTEGER, client_number INTEGER NOT NULL DEFAULT null, last_status_date INTEGER, group_rec_id INTEGER NOT NULL DEFAULT null, custom_number TEXT, mail INTEGER DEFAULT null, last_status INTEGER DEFAULT null, description TEXT, remark TEXT, type INTEGER NOT NULL DEFAULT null, expiration_date INTEGER, reference TEXT, number INTEGER NOT NULL DEFAULT null, briefcase_id INTEGER NOT NULL DEFAULT null,group_rec_id_mobile INTEGER NOT NULL DEFAULT null, `action` INTEGER NOT NULL DEFAULT null, color_code INTEGER NOT NULL DEFAULT null, group_id INTEGER NOT NULL DEFAULT null, reference_customer TEXT)")
                // Renaming moved the old indexes to document_tmp under their original names, and
                // index names are unique across a database, so they are dropped before being
                // recreated on the new table.
                database.execSQL("DROP INDEX IF EXISTS index_document_briefcase_id_mobile_id")
                database.execSQL("DROP INDEX IF EXISTS index_document_group_rec_id_mobile")
                database.execSQL("DROP INDEX IF EXISTS index_document_group_id")
                database.execSQL("CREATE INDEX index_document_briefcase_id_mobile_id on document (briefcase_id, mobile_id)")
                database.execSQL("CREATE INDEX index_document_group_rec_id_mobile on document (group_rec_id_mobile)")
                database.execSQL("CREATE INDEX index_document_group_id on document (group_id)")
                // INSERT ... SELECT pairs columns by position, not by name, so both lists must
                // stay in the same order; `action` is quoted because it is an SQL keyword.
                database.execSQL("INSERT INTO document (mobile_id, group_rec_id_mobile, creation_name, creation_date, modification_name, modification_date, `date`, client_number, last_status_date, group_rec_id, custom_number, mail, last_status, description, remark, type, expiration_date, reference, number, briefcase_id, `action`, color_code, group_id, reference_customer) select mobile_id, group_rec_id_mobile, creation_name, creation_date, modification_name, modification_date, date, client_number, last_status_date, group_rec_id, custom_number, mail, last_status, description, remark, type, expiration_date, reference, number, briefcase_id, `action`, color_code, group_id, reference_customer from document_tmp")

                database.execSQL("CREATE TABLE locations(mobile_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, creation_name TEXT,creation_date INTEGER,modification_name TEXT,modification_date INTEGER,number INTEGER NOT NULL DEFAULT null,tree_string TEXT,description TEXT,warehouse INTEGER NOT NULL DEFAULT null,master_number INTEGER NOT NULL DEFAULT null,active INTEGER NOT NULL DEFAULT null,part_number INTEGER NOT NULL DEFAULT null,part_id INTEGER NOT NULL DEFAULT null,part_minimum_stock INTEGER NOT NULL DEFAULT null,part_maximum_stock INTEGER NOT NULL DEFAULT null,part_stock_difference INTEGER NOT NULL DEFAULT null, part_current_stock INTEGER NOT NULL DEFAULT null)")
                database.execSQL("CREATE INDEX index_locations_part_number_mobile_id_part_id ON locations (part_number, mobile_id, part_id)")
                database.execSQL("CREATE INDEX index_locations_part_number ON locations (part_number)")
                database.execSQL("CREATE INDEX index_locations_part_id ON locations (part_id)")
            }
        }

        private val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates errors, keyed by a uuid text, and stores the timestamp and the stack
                // trace both as text.
                database.execSQL("CREATE TABLE errors(uuid TEXT PRIMARY KEY NOT NULL, timestamp TEXT NOT NULL, stack_trace TEXT NOT NULL)")
                database.execSQL("CREATE INDEX index_errors_uuid ON errors (uuid)")

            }
        }

        private val MIGRATION_30_31: Migration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD without the COLUMN keyword; existing locations rows get
                // sequence 0.
                database.execSQL("ALTER TABLE locations ADD sequence INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Returns the single database, creating it on the first call; it is built from the
         * application context so that the long-lived instance does not hold on to an Activity.
         */
        fun getDatabase(context: Context): ParrotRoomDatabase {
            // The unlocked check keeps later calls cheap, and the second check inside synchronized
            // stops two threads that both saw null from building two instances.
            if (INSTANCE == null) {
                synchronized(ParrotRoomDatabase::class.java) {
                    if (INSTANCE == null) {
                        // Migrations cover versions 24 to 31 only; from an older stored version
                        // Room finds no path and, with no destructive fallback configured, fails
                        // to open the database.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, ParrotRoomDatabase::class.java, "parrot_db")
                            .addMigrations(MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31)
                            .build()
                    }
                }
            }
            // Non-null here, since either an earlier call or the block above set INSTANCE, and
            // nothing resets it.
            return INSTANCE!!
        }
    }
}
