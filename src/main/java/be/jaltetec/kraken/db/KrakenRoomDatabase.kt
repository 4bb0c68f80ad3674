/*
 * Declares the Room database for the app's ten entity tables and exposes one DAO getter per
 * entity, which Room implements in a generated subclass.
 */
package be.jaltetec.kraken.db

import androidx.room.Database
import androidx.room.RoomDatabase

import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.attachments.AttachmentsDao
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.clients.ClientDao
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.configurations.ConfigurationDao
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentDao
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.locations.LocationDao
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.kraken.objects.logins.LoginDao
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.GroupsDao
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.kraken.objects.parts.PartsDao
import be.jaltetec.kraken.objects.parts.PriceDao
import be.jaltetec.kraken.objects.suppliers.Supplier
import be.jaltetec.kraken.objects.suppliers.SupplierDao

/**
 * Room checks this version against the schema already on the device, so changing any listed entity
 * without raising it makes opening the database fail. Raising it needs a migration or a
 * destructive fallback set where the database is built.
 */
@Database(
    entities = [
        Attachment::class,
        Client::class,
        Configuration::class,
        Document::class,
        Login::class,
        Location::class,
        Supplier::class,
        Part::class,
        Price::class,
        Group::class
    ],
    version = 19
)
abstract class KrakenRoomDatabase : RoomDatabase() {
    /**
     * The save lambdas call these getters through repository.getDb(), for example documentDao()
     * and configurationDao().
     */
    abstract fun attachmentDao(): AttachmentsDao
    abstract fun clientDao(): ClientDao
    abstract fun configurationDao(): ConfigurationDao
    abstract fun documentDao(): DocumentDao
    abstract fun loginDao(): LoginDao
    abstract fun locationDao(): LocationDao
    abstract fun supplierDao(): SupplierDao
    abstract fun partsDao(): PartsDao
    abstract fun priceDao(): PriceDao
    abstract fun groupsDao(): GroupsDao

    /**
     * Room does not check the raw SQL kept here against the entity classes.
     */
    companion object {

        // Migration statement adding the amount column to stock_lines
        @JvmStatic
        protected val STOCK_LINE_AMOUNT = "ALTER TABLE stock_lines ADD amount INTEGER"
    }
}
