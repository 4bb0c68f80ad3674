/*
 * Backs ParrotRoomDatabase with a concrete SQLite schema and DAO wiring for the Room library.
 * createOpenHelper gives SQLite a RoomOpenHelper whose delegate does four jobs: it creates 21
 * tables with their indexes and foreign keys on a new file, drops them on a destructive migration,
 * checks an existing file table by table against the expected layout, and turns foreign-key
 * enforcement on for every opened connection. The same 21 table names appear again in the drop
 * list, the invalidation tracker and clearAllTables, so a table added in one place must be added
 * in all of them. Each DAO accessor creates its DAO once per database instance, lazily, under a
 * lock on this object, and passes this database to the DAO's constructor.
 */
package be.jaltetec.reparrot.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import be.jaltetec.kraken.objects.addresses.AddressDao;
import be.jaltetec.kraken.objects.addresses.AddressDao_Impl;
import be.jaltetec.kraken.objects.attachments.AttachmentsDao;
import be.jaltetec.kraken.objects.attachments.AttachmentsDao_Impl;
import be.jaltetec.kraken.objects.briefcases.BriefcaseDao;
import be.jaltetec.kraken.objects.briefcases.BriefcaseDao_Impl;
import be.jaltetec.kraken.objects.briefcases.DisplayDao;
import be.jaltetec.kraken.objects.briefcases.DisplayDao_Impl;
import be.jaltetec.kraken.objects.clients.ClientDao;
import be.jaltetec.kraken.objects.clients.ClientDao_Impl;
import be.jaltetec.kraken.objects.configurations.ConfigurationDao;
import be.jaltetec.kraken.objects.configurations.ConfigurationDao_Impl;
import be.jaltetec.kraken.objects.contacts.ContactDao;
import be.jaltetec.kraken.objects.contacts.ContactDao_Impl;
import be.jaltetec.kraken.objects.documents.DocumentDao;
import be.jaltetec.kraken.objects.documents.DocumentDao_Impl;
import be.jaltetec.kraken.objects.locations.LocationDao;
import be.jaltetec.kraken.objects.locations.LocationDao_Impl;
import be.jaltetec.kraken.objects.logins.LoginDao;
import be.jaltetec.kraken.objects.logins.LoginDao_Impl;
import be.jaltetec.kraken.objects.parts.GroupsDao;
import be.jaltetec.kraken.objects.parts.GroupsDao_Impl;
import be.jaltetec.kraken.objects.parts.PartsDao;
import be.jaltetec.kraken.objects.parts.PartsDao_Impl;
import be.jaltetec.kraken.objects.parts.PriceDao;
import be.jaltetec.kraken.objects.parts.PriceDao_Impl;
import be.jaltetec.kraken.objects.ro.ReturnObjectDao;
import be.jaltetec.kraken.objects.ro.ReturnObjectDao_Impl;
import be.jaltetec.kraken.objects.sketches.SketchDao;
import be.jaltetec.kraken.objects.sketches.SketchDao_Impl;
import be.jaltetec.kraken.objects.suppliers.SupplierDao;
import be.jaltetec.kraken.objects.suppliers.SupplierDao_Impl;
import be.jaltetec.kraken.objects.todos.TodoDao;
import be.jaltetec.kraken.objects.todos.TodoDao_Impl;
import be.jaltetec.reparrot.template.db.TemplateDao;
import be.jaltetec.reparrot.template.db.TemplateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass whose DAO accessors and open hooks are called by the Room base class. The
 * unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParrotRoomDatabase_Impl extends ParrotRoomDatabase {
  // Each DAO field stays null until its accessor is first called, and from then on holds one
  // instance for the life of this database object. The fields are volatile so that the unlocked
  // first read in each accessor sees a fully built DAO written by another thread under the lock;
  // without volatile, that double-checked locking could hand out a partly constructed object.
  private volatile ReturnObjectDao _returnObjectDao;

  private volatile BriefcaseDao _briefcaseDao;

  private volatile TemplateDao _templateDao;

  private volatile AddressDao _addressDao;

  private volatile DisplayDao _displayDao;

  private volatile ContactDao _contactDao;

  private volatile SketchDao _sketchDao;

  private volatile TodoDao _todoDao;

  private volatile ConfigurationDao _configurationDao;

  // Filled by the accessor attachmentDao(), not by a method spelled like this field, so searching
  // by the field name will not find its getter.
  private volatile AttachmentsDao _attachmentsDao;

  private volatile DocumentDao _documentDao;

  private volatile LocationDao _locationDao;

  private volatile SupplierDao _supplierDao;

  private volatile ClientDao _clientDao;

  private volatile GroupsDao _groupsDao;

  private volatile PartsDao _partsDao;

  private volatile PriceDao _priceDao;

  // Like every field above, it is written only inside a synchronized block and read without
  // locking on the fast path.
  private volatile LoginDao _loginDao;

  // Called by the Room base class during initialisation. It builds the callback that owns schema
  // creation, the migration hooks and validation, then lets the configured factory wrap a helper
  // around it. No file is opened here; the callbacks run later, on the first request for a
  // readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 31, which the SQLite callback compares with the version
    // stored in the file: an empty file goes through createAllTables and an older one through the
    // migration hooks. The first string after the delegate must equal the value written into
    // room_master_table in createAllTables. On open, RoomOpenHelper reads that stored value and
    // rejects a file whose value differs, so the two strings must be changed together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
      // Runs only on an empty file. Every statement uses IF NOT EXISTS, so running over a partly
      // built file skips what already exists instead of failing. A foreign key may name a table
      // created further down, as display does with briefcase, because SQLite looks up parent
      // tables only when rows change.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mobile_id is the AUTOINCREMENT primary key, so SQLite issues ids above the highest ever
        // used and never reuses the ids of deleted rows. template_id and document_id are plain
        // nullable integers with no foreign-key clause, unlike the links in templates_parts and
        // documents_parts, so deleting a template or document leaves these values in place. uuid
        // has no unique index, so duplicates are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `part` (`type` INTEGER NOT NULL, `number` INTEGER NOT NULL, `part_number` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `barcode` TEXT, `code` TEXT, `description` TEXT, `description_detail` TEXT, `unit` TEXT, `external_nr` TEXT, `template_id` INTEGER, `document_id` INTEGER, `sequence_number` INTEGER NOT NULL, `uuid` TEXT, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        // A query can use this five-column index only when it constrains the leading column,
        // mobile_id. Filtering by number, code or description alone therefore cannot use it;
        // group_rec_id_mobile is the only one of these columns that also has an index of its own.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_part_mobile_id_number_code_description_group_rec_id_mobile` ON `part` (`mobile_id`, `number`, `code`, `description`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_part_group_rec_id_mobile` ON `part` (`group_rec_id_mobile`)");
        // These single-column indexes let queries by template or document find parts without
        // scanning the whole table; rows whose link is null are still stored in the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_part_template_id` ON `part` (`template_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_part_document_id` ON `part` (`document_id`)");
        // The key column is spelled mobileId, unlike the mobile_id used by the other keyed tables,
        // so shared queries written against mobile_id will not work here. client_id and password
        // reject null. token and the three time columns may stay null until they are filled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`mobileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` TEXT NOT NULL, `password` TEXT NOT NULL, `token` TEXT, `token_received` INTEGER, `valid_from` INTEGER, `valid_to` INTEGER)");
        // Deleting a briefcase row removes its display rows through ON DELETE CASCADE, but only on
        // a connection with foreign keys enabled, which onOpen ensures. All four TEXT cells are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `display` (`briefcase_id` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `column1row1` TEXT, `column2row1` TEXT, `column1row2` TEXT, `column2row2` TEXT, FOREIGN KEY(`briefcase_id`) REFERENCES `briefcase`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_display_briefcase_id_mobile_id` ON `display` (`briefcase_id`, `mobile_id`)");
        // briefcase_id is NOT NULL and indexed together with mobile_id, but it has no foreign key.
        // So, unlike display rows, documents are not removed when their briefcase is deleted, and
        // a document may name a briefcase that does not exist. Deleting a document does cascade to
        // its documents_parts rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document` (`number` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `type` INTEGER NOT NULL, `custom_number` TEXT, `date` INTEGER, `expiration_date` INTEGER, `description` TEXT, `remark` TEXT, `reference` TEXT, `reference_customer` TEXT, `client_number` INTEGER NOT NULL, `color_code` INTEGER NOT NULL, `action` INTEGER NOT NULL, `briefcase_id` INTEGER NOT NULL, `mail` INTEGER, `last_status` INTEGER, `last_status_date` INTEGER, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        // The composite index leads with briefcase_id, so listing the documents of one briefcase
        // can use it directly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_briefcase_id_mobile_id` ON `document` (`briefcase_id`, `mobile_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_group_id` ON `document` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_group_rec_id_mobile` ON `document` (`group_rec_id_mobile`)");
        // Like several other tables here, this one carries the required trio group_id,
        // group_rec_id and group_rec_id_mobile, each indexed alone and also alongside mobile_id.
        // None of the three has a foreign key, so nothing in the schema checks what they point to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `return_object` (`todo` TEXT, `report` TEXT, `report_mail_to` TEXT, `mail_to` TEXT, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_return_object_mobile_id_group_id_group_rec_id_mobile` ON `return_object` (`mobile_id`, `group_id`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_return_object_group_id` ON `return_object` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_return_object_group_rec_id_mobile` ON `return_object` (`group_rec_id_mobile`)");
        // Here number is TEXT, while nr, address_number and external_number are NOT NULL integers.
        // clients and contacts store external_number as nullable TEXT, so the same column name has
        // a different type in each table. latitude and longitude are nullable REAL, so an address
        // without coordinates stores null rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`name` TEXT, `street` TEXT, `number` TEXT, `postal_code` TEXT, `city` TEXT, `address_type` INTEGER NOT NULL, `address_number` INTEGER NOT NULL, `nr` INTEGER NOT NULL, `client_number` INTEGER NOT NULL, `external_number` INTEGER NOT NULL, `reference` TEXT, `language_number` INTEGER NOT NULL, `telephone` TEXT, `fax` TEXT, `mobile` TEXT, `email` TEXT, `vat` TEXT, `country` TEXT, `vat_rate` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `remark` TEXT, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        // Led by mobile_id, so lookups by group_id alone use the separate index on the next line
        // instead.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_addresses_mobile_id_group_id_group_rec_id_mobile` ON `addresses` (`mobile_id`, `group_id`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_addresses_group_id` ON `addresses` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_addresses_group_rec_id_mobile` ON `addresses` (`group_rec_id_mobile`)");
        // Each price row belongs to one part through the required part_id and disappears with it
        // via ON DELETE CASCADE. All amount columns are nullable REAL, so arithmetic on them must
        // handle null; vat_rate and reduction are nullable INTEGER. The price_id columns of
        // templates_parts and documents_parts are not declared as foreign keys to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `price` (`vat_excluded_default` REAL, `vat_excluded_price` REAL, `vat_included_sales` REAL, `vat_total_sales` REAL, `vat_sales` REAL, `vat_included_total_sales` REAL, `vat_excluded_total_sales` REAL, `part_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `vat_rate` INTEGER, `used_amount` REAL, `vat_excluded_sales` REAL, `reduction` INTEGER, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER, FOREIGN KEY(`part_id`) REFERENCES `part`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Leading with part_id lets a query for the prices of one part use this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_price_part_id_mobile_id` ON `price` (`part_id`, `mobile_id`)");
        // drawing is stored as nullable TEXT inside the row itself, so large drawings enlarge this
        // table directly rather than living in attachments.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sketch` (`description` TEXT, `drawing` TEXT, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        // Unlike the sibling tables, this combined index leads with group_id instead of mobile_id,
        // which is why it can also serve lookups by group.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sketch_group_id_mobile_id_group_rec_id_mobile` ON `sketch` (`group_id`, `mobile_id`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sketch_group_id` ON `sketch` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sketch_group_rec_id_mobile` ON `sketch` (`group_rec_id_mobile`)");
        // last_status is NOT NULL here, while the column of the same name in document accepts
        // null. identifier is nullable and not unique, and its only index leads with mobile_id, so
        // a search by identifier alone cannot use that index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `briefcase` (`description` TEXT, `date` INTEGER, `number` INTEGER NOT NULL, `planning_number` INTEGER NOT NULL, `identifier` TEXT, `last_status` INTEGER NOT NULL, `last_status_date` INTEGER, `completed` INTEGER, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_briefcase_mobile_id_identifier` ON `briefcase` (`mobile_id`, `identifier`)");
        // description is NOT NULL, so inserting a template without one fails with a constraint
        // error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `template` (`description` TEXT NOT NULL, `number` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        // This join table's composite primary key (template_id, part_id) allows each part at most
        // once per template, so inserting the same pair twice fails unless the insert names a
        // conflict strategy. Deleting either the template or the part removes the link through the
        // two cascades. price_id is required but not checked against price.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templates_parts` (`template_id` INTEGER NOT NULL, `part_id` INTEGER NOT NULL, `price_id` INTEGER NOT NULL, PRIMARY KEY(`template_id`, `part_id`), FOREIGN KEY(`template_id`) REFERENCES `template`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`part_id`) REFERENCES `part`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The pair is indexed in reverse order and each column alone, while the primary key
        // already orders rows by template_id first.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_parts_part_id_template_id` ON `templates_parts` (`part_id`, `template_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_parts_template_id` ON `templates_parts` (`template_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_parts_part_id` ON `templates_parts` (`part_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_parts_price_id` ON `templates_parts` (`price_id`)");
        // Same shape as templates_parts, but the key is ordered (part_id, document_id), and
        // cascades run from both document and part.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documents_parts` (`part_id` INTEGER NOT NULL, `document_id` INTEGER NOT NULL, `price_id` INTEGER NOT NULL, PRIMARY KEY(`part_id`, `document_id`), FOREIGN KEY(`document_id`) REFERENCES `document`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`part_id`) REFERENCES `part`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_documents_parts_part_id_document_id` ON `documents_parts` (`part_id`, `document_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_documents_parts_part_id` ON `documents_parts` (`part_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_documents_parts_document_id` ON `documents_parts` (`document_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_documents_parts_price_id` ON `documents_parts` (`price_id`)");
        // group is an SQL keyword, so every statement must keep this name in backquotes. The
        // part_id foreign key uses NO ACTION on delete: with enforcement on, deleting a part that
        // a group row still references fails at the end of the statement, or at commit when checks
        // are deferred, instead of cascading as price does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`number` INTEGER NOT NULL, `description` TEXT, `part_id` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER, FOREIGN KEY(`part_id`) REFERENCES `part`(`mobile_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // part_id also gets its own index, which SQLite uses to find referencing group rows when a
        // part is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_mobile_id_part_id` ON `group` (`mobile_id`, `part_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_part_id` ON `group` (`part_id`)");
        // id is a nullable integer separate from the mobile_id key, so an attachment row can exist
        // without it. content and path are both nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`type` INTEGER NOT NULL, `filename` TEXT, `extension` TEXT, `content` TEXT, `path` TEXT, `id` INTEGER, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_mobile_id` ON `attachments` (`mobile_id`)");
        // update_base_record is a required integer, so together with the group trio it must be
        // given on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clients` (`name` TEXT, `client_number` INTEGER NOT NULL, `number` INTEGER NOT NULL, `external_number` TEXT, `reference` TEXT, `remark` TEXT, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `update_base_record` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_clients_mobile_id_group_id_group_rec_id_mobile` ON `clients` (`mobile_id`, `group_id`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_clients_group_id` ON `clients` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_clients_group_rec_id_mobile` ON `clients` (`group_rec_id_mobile`)");
        // Links an attachment to any row through entity_type_id plus entity_id. Only attachment_id
        // is a real foreign key, so deleting an attachment cascades here, while deleting the
        // linked entity leaves the link row in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entity_attachment` (`entity_type_id` INTEGER NOT NULL, `entity_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER, FOREIGN KEY(`attachment_id`) REFERENCES `attachments`(`mobile_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // attachment_id also has an index of its own, used by the cascade when an attachment is
        // deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_attachment_mobile_id_attachment_id` ON `entity_attachment` (`mobile_id`, `attachment_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_entity_attachment_attachment_id` ON `entity_attachment` (`attachment_id`)");
        // The mail column is named mailAddress in camelCase, unlike its neighbours, so queries
        // must use that exact name. language_number and salutation_number are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`number` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `language_number` INTEGER NOT NULL, `salutation_number` INTEGER NOT NULL, `external_number` TEXT, `last_name` TEXT, `first_name` TEXT, `telephone` TEXT, `cellphone` TEXT, `mailAddress` TEXT, `fax` TEXT, `remark` TEXT, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_mobile_id_group_id_group_rec_id_mobile` ON `contacts` (`mobile_id`, `group_id`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_group_id` ON `contacts` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_group_rec_id_mobile` ON `contacts` (`group_rec_id_mobile`)");
        // code has no unique constraint, and both code and value accept null, so the table can
        // hold several rows for one code; which one a reader gets depends on its query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`code` TEXT, `value` TEXT, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_configuration_mobile_id` ON `configuration` (`mobile_id`)");
        // description is the only required text column; date_created and date_completed both
        // accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todo` (`date_created` INTEGER, `number` INTEGER NOT NULL, `description` TEXT NOT NULL, `date_completed` INTEGER, `group_id` INTEGER NOT NULL, `group_rec_id` INTEGER NOT NULL, `group_rec_id_mobile` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_todo_mobile_id_group_id_group_rec_id_mobile` ON `todo` (`mobile_id`, `group_id`, `group_rec_id_mobile`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_todo_group_id` ON `todo` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_todo_group_rec_id_mobile` ON `todo` (`group_rec_id_mobile`)");
        // default is backquoted because it is an SQL keyword. part_id is required and indexed but
        // has no foreign key, so supplier rows survive the deletion of their part. part_number is
        // a separate required integer with its own index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suppliers` (`number` INTEGER NOT NULL, `description` TEXT, `vat` TEXT, `active` INTEGER NOT NULL, `part_number` INTEGER NOT NULL, `part_purchase_price` REAL, `default` INTEGER, `part_id` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_suppliers_part_number_mobile_id_part_id` ON `suppliers` (`part_number`, `mobile_id`, `part_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_suppliers_part_number` ON `suppliers` (`part_number`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_suppliers_part_id` ON `suppliers` (`part_id`)");
        // The four stock columns are required integers, so a missing stock value must be stored as
        // an explicit number. As in suppliers, part_id has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`number` INTEGER NOT NULL, `master_number` INTEGER NOT NULL, `description` TEXT, `warehouse` INTEGER NOT NULL, `active` INTEGER NOT NULL, `part_number` INTEGER NOT NULL, `part_minimum_stock` INTEGER NOT NULL, `part_maximum_stock` INTEGER NOT NULL, `part_stock_difference` INTEGER NOT NULL, `part_current_stock` INTEGER NOT NULL, `tree_string` TEXT, `sequence` INTEGER NOT NULL, `part_id` INTEGER NOT NULL, `mobile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_name` TEXT, `creation_date` INTEGER, `modification_name` TEXT, `modification_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_part_number_mobile_id_part_id` ON `locations` (`part_number`, `mobile_id`, `part_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_part_number` ON `locations` (`part_number`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_part_id` ON `locations` (`part_id`)");
        // Bookkeeping table that RoomOpenHelper reads on open to check the stored schema identity.
        // It is not one of the 21 data tables and is left out of the drop, tracker and clear
        // lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this fixed id and overwrites any earlier
        // value. The string must stay identical to the first string passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e3c323331cb00c3b2701a097c55ff82')");
      }

      // Used when a destructive migration wipes the file. Each data table is dropped by name,
      // together with its indexes, while room_master_table is kept. Registered callbacks hear
      // onDestructiveMigration only after every drop has run. Rebuilding the tables is left to
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `part`");
        _db.execSQL("DROP TABLE IF EXISTS `login`");
        _db.execSQL("DROP TABLE IF EXISTS `display`");
        _db.execSQL("DROP TABLE IF EXISTS `document`");
        _db.execSQL("DROP TABLE IF EXISTS `return_object`");
        _db.execSQL("DROP TABLE IF EXISTS `addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `price`");
        _db.execSQL("DROP TABLE IF EXISTS `sketch`");
        _db.execSQL("DROP TABLE IF EXISTS `briefcase`");
        _db.execSQL("DROP TABLE IF EXISTS `template`");
        _db.execSQL("DROP TABLE IF EXISTS `templates_parts`");
        _db.execSQL("DROP TABLE IF EXISTS `documents_parts`");
        _db.execSQL("DROP TABLE IF EXISTS `group`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `clients`");
        _db.execSQL("DROP TABLE IF EXISTS `entity_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `todo`");
        _db.execSQL("DROP TABLE IF EXISTS `suppliers`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        // mCallbacks comes from the base class and is null when no callbacks were registered,
        // hence the guard. The loop reads the size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a new file after its tables exist, and only forwards the event to registered
      // callbacks, which can seed rows at this point.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. mDatabase is stored first, so base-class
      // calls made from the callbacks below see this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off by default and per connection, so it is
        // switched on at every open. Without it, none of the CASCADE or NO ACTION clauses above
        // would act.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking for the tables listed in createInvalidationTracker before the
        // user callbacks run, so writes those callbacks make are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes any full-text sync triggers so that migration
      // statements do not fire them; the schema here defines no full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations to confirm that the file matches the expected layout. For each
      // table in turn it builds the expected TableInfo from columns, foreign keys and indexes,
      // reads the actual one from the file, and compares the two with equals. The first mismatch
      // returns a failed result that names the table and prints both layouts. Later tables are not
      // checked, so a report shows only the first difference.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, declared type, not-null flag, position in the primary key (0
        // for none, 1 for a single-column key) and no default value. The map capacity matches the
        // 21 columns of part.
        final HashMap<String, TableInfo.Column> _columnsPart = new HashMap<String, TableInfo.Column>(21);
        _columnsPart.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("part_number", new TableInfo.Column("part_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("description_detail", new TableInfo.Column("description_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("external_nr", new TableInfo.Column("external_nr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("document_id", new TableInfo.Column("document_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("sequence_number", new TableInfo.Column("sequence_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks mobile_id as the only primary-key column, matching INTEGER PRIMARY KEY
        // in the CREATE statement; AUTOINCREMENT is not part of this comparison.
        _columnsPart.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPart.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // part declares no foreign keys, so an empty set is expected, and a file where part had
        // gained one would fail here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPart = new HashSet<TableInfo.Index>(4);
        // The false flag means not unique. Index names and column order must match the CREATE
        // INDEX statements exactly, so renaming an index in only one of the two places fails
        // validation.
        _indicesPart.add(new TableInfo.Index("index_part_mobile_id_number_code_description_group_rec_id_mobile", false, Arrays.asList("mobile_id","number","code","description","group_rec_id_mobile")));
        _indicesPart.add(new TableInfo.Index("index_part_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        _indicesPart.add(new TableInfo.Index("index_part_template_id", false, Arrays.asList("template_id")));
        _indicesPart.add(new TableInfo.Index("index_part_document_id", false, Arrays.asList("document_id")));
        final TableInfo _infoPart = new TableInfo("part", _columnsPart, _foreignKeysPart, _indicesPart);
        // read takes the table description from the file itself. A table missing from the file
        // yields an info with no columns, which never equals the expected one.
        final TableInfo _existingPart = TableInfo.read(_db, "part");
        if (!_infoPart.equals(_existingPart)) {
          // Returning false stops the open: RoomOpenHelper turns this message into an exception,
          // so the app fails at its first database access instead of running against a mismatched
          // schema.
          return new RoomOpenHelper.ValidationResult(false, "part(be.jaltetec.kraken.objects.parts.Part).\n"
                  + " Expected:\n" + _infoPart + "\n"
                  + " Found:\n" + _existingPart);
        }
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(7);
        // The keys of this map are the column names compared, so mobileId must keep the same
        // spelling as in the CREATE statement.
        _columnsLogin.put("mobileId", new TableInfo.Column("mobileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("token_received", new TableInfo.Column("token_received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("valid_from", new TableInfo.Column("valid_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("valid_to", new TableInfo.Column("valid_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        // login expects no indexes at all, so a file carrying an extra index on login fails just
        // as one missing an index would.
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(_db, "login");
        if (!_infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "login(be.jaltetec.kraken.objects.logins.Login).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        final HashMap<String, TableInfo.Column> _columnsDisplay = new HashMap<String, TableInfo.Column>(6);
        _columnsDisplay.put("briefcase_id", new TableInfo.Column("briefcase_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("column1row1", new TableInfo.Column("column1row1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("column2row1", new TableInfo.Column("column2row1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("column1row2", new TableInfo.Column("column1row2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisplay.put("column2row2", new TableInfo.Column("column2row2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisplay = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. CASCADE here therefore matches ON DELETE
        // CASCADE in the CREATE statement, even though that clause lists ON UPDATE first.
        _foreignKeysDisplay.add(new TableInfo.ForeignKey("briefcase", "CASCADE", "NO ACTION", Arrays.asList("briefcase_id"), Arrays.asList("mobile_id")));
        final HashSet<TableInfo.Index> _indicesDisplay = new HashSet<TableInfo.Index>(1);
        // The column order in the list matters: (briefcase_id, mobile_id) must match the CREATE
        // INDEX order.
        _indicesDisplay.add(new TableInfo.Index("index_display_briefcase_id_mobile_id", false, Arrays.asList("briefcase_id","mobile_id")));
        final TableInfo _infoDisplay = new TableInfo("display", _columnsDisplay, _foreignKeysDisplay, _indicesDisplay);
        final TableInfo _existingDisplay = TableInfo.read(_db, "display");
        if (!_infoDisplay.equals(_existingDisplay)) {
          return new RoomOpenHelper.ValidationResult(false, "display(be.jaltetec.kraken.objects.briefcases.Display).\n"
                  + " Expected:\n" + _infoDisplay + "\n"
                  + " Found:\n" + _existingDisplay);
        }
        // document is expected with 24 columns and an empty foreign-key set, so validation also
        // requires briefcase_id to stay unlinked.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(24);
        _columnsDocument.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("custom_number", new TableInfo.Column("custom_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("expiration_date", new TableInfo.Column("expiration_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("reference_customer", new TableInfo.Column("reference_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("client_number", new TableInfo.Column("client_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("color_code", new TableInfo.Column("color_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("briefcase_id", new TableInfo.Column("briefcase_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("mail", new TableInfo.Column("mail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("last_status", new TableInfo.Column("last_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("last_status_date", new TableInfo.Column("last_status_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Adding a foreign key from document to briefcase would need the same change here and in
        // the CREATE statement, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(3);
        _indicesDocument.add(new TableInfo.Index("index_document_briefcase_id_mobile_id", false, Arrays.asList("briefcase_id","mobile_id")));
        _indicesDocument.add(new TableInfo.Index("index_document_group_id", false, Arrays.asList("group_id")));
        _indicesDocument.add(new TableInfo.Index("index_document_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoDocument = new TableInfo("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(_db, "document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "document(be.jaltetec.kraken.objects.documents.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // Only the group trio and the key are required; the four text columns are expected to be
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsReturnObject = new HashMap<String, TableInfo.Column>(12);
        _columnsReturnObject.put("todo", new TableInfo.Column("todo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("report", new TableInfo.Column("report", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("report_mail_to", new TableInfo.Column("report_mail_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("mail_to", new TableInfo.Column("mail_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnObject.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnObject = new HashSet<TableInfo.Index>(3);
        _indicesReturnObject.add(new TableInfo.Index("index_return_object_mobile_id_group_id_group_rec_id_mobile", false, Arrays.asList("mobile_id","group_id","group_rec_id_mobile")));
        _indicesReturnObject.add(new TableInfo.Index("index_return_object_group_id", false, Arrays.asList("group_id")));
        _indicesReturnObject.add(new TableInfo.Index("index_return_object_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoReturnObject = new TableInfo("return_object", _columnsReturnObject, _foreignKeysReturnObject, _indicesReturnObject);
        final TableInfo _existingReturnObject = TableInfo.read(_db, "return_object");
        if (!_infoReturnObject.equals(_existingReturnObject)) {
          return new RoomOpenHelper.ValidationResult(false, "return_object(be.jaltetec.kraken.objects.ro.ReturnObject).\n"
                  + " Expected:\n" + _infoReturnObject + "\n"
                  + " Found:\n" + _existingReturnObject);
        }
        // addresses is the widest table, at 30 columns. Types are checked per name, so number is
        // expected as TEXT and nr as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(30);
        _columnsAddresses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("address_type", new TableInfo.Column("address_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("address_number", new TableInfo.Column("address_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("nr", new TableInfo.Column("nr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("client_number", new TableInfo.Column("client_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // external_number is expected as a required INTEGER here, while the same name is checked
        // as optional TEXT in clients and contacts, so copying a column definition between these
        // tables breaks validation.
        _columnsAddresses.put("external_number", new TableInfo.Column("external_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("language_number", new TableInfo.Column("language_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("vat", new TableInfo.Column("vat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("vat_rate", new TableInfo.Column("vat_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(3);
        _indicesAddresses.add(new TableInfo.Index("index_addresses_mobile_id_group_id_group_rec_id_mobile", false, Arrays.asList("mobile_id","group_id","group_rec_id_mobile")));
        _indicesAddresses.add(new TableInfo.Index("index_addresses_group_id", false, Arrays.asList("group_id")));
        _indicesAddresses.add(new TableInfo.Index("index_addresses_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(_db, "addresses");
        if (!_infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses(be.jaltetec.kraken.objects.addresses.Address).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        // price expects part_id as a required integer, backed by the cascading foreign key and the
        // composite index below.
        final HashMap<String, TableInfo.Column> _columnsPrice = new HashMap<String, TableInfo.Column>(18);
        _columnsPrice.put("vat_excluded_default", new TableInfo.Column("vat_excluded_default", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_excluded_price", new TableInfo.Column("vat_excluded_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_included_sales", new TableInfo.Column("vat_included_sales", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_total_sales", new TableInfo.Column("vat_total_sales", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_sales", new TableInfo.Column("vat_sales", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_included_total_sales", new TableInfo.Column("vat_included_total_sales", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_excluded_total_sales", new TableInfo.Column("vat_excluded_total_sales", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_rate", new TableInfo.Column("vat_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("used_amount", new TableInfo.Column("used_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("vat_excluded_sales", new TableInfo.Column("vat_excluded_sales", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("reduction", new TableInfo.Column("reduction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrice.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrice = new HashSet<TableInfo.ForeignKey>(1);
        // Deleting a part deletes its prices; the expected actions must stay CASCADE on delete and
        // NO ACTION on update.
        _foreignKeysPrice.add(new TableInfo.ForeignKey("part", "CASCADE", "NO ACTION", Arrays.asList("part_id"), Arrays.asList("mobile_id")));
        final HashSet<TableInfo.Index> _indicesPrice = new HashSet<TableInfo.Index>(1);
        _indicesPrice.add(new TableInfo.Index("index_price_part_id_mobile_id", false, Arrays.asList("part_id","mobile_id")));
        final TableInfo _infoPrice = new TableInfo("price", _columnsPrice, _foreignKeysPrice, _indicesPrice);
        final TableInfo _existingPrice = TableInfo.read(_db, "price");
        if (!_infoPrice.equals(_existingPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "price(be.jaltetec.kraken.objects.parts.Price).\n"
                  + " Expected:\n" + _infoPrice + "\n"
                  + " Found:\n" + _existingPrice);
        }
        // sketch expects drawing and description as optional TEXT and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsSketch = new HashMap<String, TableInfo.Column>(10);
        _columnsSketch.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("drawing", new TableInfo.Column("drawing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSketch.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSketch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSketch = new HashSet<TableInfo.Index>(3);
        // Column order group_id, mobile_id, group_rec_id_mobile must match the CREATE INDEX
        // statement, which differs from the mobile_id-first order used by the sibling tables.
        _indicesSketch.add(new TableInfo.Index("index_sketch_group_id_mobile_id_group_rec_id_mobile", false, Arrays.asList("group_id","mobile_id","group_rec_id_mobile")));
        _indicesSketch.add(new TableInfo.Index("index_sketch_group_id", false, Arrays.asList("group_id")));
        _indicesSketch.add(new TableInfo.Index("index_sketch_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoSketch = new TableInfo("sketch", _columnsSketch, _foreignKeysSketch, _indicesSketch);
        final TableInfo _existingSketch = TableInfo.read(_db, "sketch");
        if (!_infoSketch.equals(_existingSketch)) {
          return new RoomOpenHelper.ValidationResult(false, "sketch(be.jaltetec.kraken.objects.sketches.Sketch).\n"
                  + " Expected:\n" + _infoSketch + "\n"
                  + " Found:\n" + _existingSketch);
        }
        // identifier appears only in the composite index led by mobile_id; no index on identifier
        // alone is expected.
        final HashMap<String, TableInfo.Column> _columnsBriefcase = new HashMap<String, TableInfo.Column>(13);
        _columnsBriefcase.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("planning_number", new TableInfo.Column("planning_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required here, whereas document's column of the same name is expected to be optional.
        _columnsBriefcase.put("last_status", new TableInfo.Column("last_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("last_status_date", new TableInfo.Column("last_status_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriefcase.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBriefcase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBriefcase = new HashSet<TableInfo.Index>(1);
        _indicesBriefcase.add(new TableInfo.Index("index_briefcase_mobile_id_identifier", false, Arrays.asList("mobile_id","identifier")));
        final TableInfo _infoBriefcase = new TableInfo("briefcase", _columnsBriefcase, _foreignKeysBriefcase, _indicesBriefcase);
        final TableInfo _existingBriefcase = TableInfo.read(_db, "briefcase");
        if (!_infoBriefcase.equals(_existingBriefcase)) {
          return new RoomOpenHelper.ValidationResult(false, "briefcase(be.jaltetec.kraken.objects.briefcases.Briefcase).\n"
                  + " Expected:\n" + _infoBriefcase + "\n"
                  + " Found:\n" + _existingBriefcase);
        }
        // Checked as the parent of templates_parts; it has no indexes beyond its primary key.
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(7);
        _columnsTemplate.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(_db, "template");
        if (!_infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "template(be.jaltetec.reparrot.template.db.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        // There are two primary-key columns: positions 1 and 2 follow the order in PRIMARY
        // KEY(template_id, part_id), and price_id has 0, outside the key. Swapping the positions
        // fails validation even though the columns stay the same.
        final HashMap<String, TableInfo.Column> _columnsTemplatesParts = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplatesParts.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatesParts.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatesParts.put("price_id", new TableInfo.Column("price_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplatesParts = new HashSet<TableInfo.ForeignKey>(2);
        // Both links cascade on delete; their order in the set does not matter, because sets are
        // compared.
        _foreignKeysTemplatesParts.add(new TableInfo.ForeignKey("template", "CASCADE", "NO ACTION", Arrays.asList("template_id"), Arrays.asList("mobile_id")));
        _foreignKeysTemplatesParts.add(new TableInfo.ForeignKey("part", "CASCADE", "NO ACTION", Arrays.asList("part_id"), Arrays.asList("mobile_id")));
        final HashSet<TableInfo.Index> _indicesTemplatesParts = new HashSet<TableInfo.Index>(4);
        _indicesTemplatesParts.add(new TableInfo.Index("index_templates_parts_part_id_template_id", false, Arrays.asList("part_id","template_id")));
        _indicesTemplatesParts.add(new TableInfo.Index("index_templates_parts_template_id", false, Arrays.asList("template_id")));
        _indicesTemplatesParts.add(new TableInfo.Index("index_templates_parts_part_id", false, Arrays.asList("part_id")));
        // price_id is expected to have an index but no foreign key.
        _indicesTemplatesParts.add(new TableInfo.Index("index_templates_parts_price_id", false, Arrays.asList("price_id")));
        final TableInfo _infoTemplatesParts = new TableInfo("templates_parts", _columnsTemplatesParts, _foreignKeysTemplatesParts, _indicesTemplatesParts);
        final TableInfo _existingTemplatesParts = TableInfo.read(_db, "templates_parts");
        if (!_infoTemplatesParts.equals(_existingTemplatesParts)) {
          return new RoomOpenHelper.ValidationResult(false, "templates_parts(be.jaltetec.reparrot.template.db.TemplatesParts).\n"
                  + " Expected:\n" + _infoTemplatesParts + "\n"
                  + " Found:\n" + _existingTemplatesParts);
        }
        // Here part_id is first and document_id second, the reverse of templates_parts, matching
        // PRIMARY KEY(part_id, document_id).
        final HashMap<String, TableInfo.Column> _columnsDocumentsParts = new HashMap<String, TableInfo.Column>(3);
        _columnsDocumentsParts.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsParts.put("document_id", new TableInfo.Column("document_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsParts.put("price_id", new TableInfo.Column("price_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentsParts = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDocumentsParts.add(new TableInfo.ForeignKey("document", "CASCADE", "NO ACTION", Arrays.asList("document_id"), Arrays.asList("mobile_id")));
        _foreignKeysDocumentsParts.add(new TableInfo.ForeignKey("part", "CASCADE", "NO ACTION", Arrays.asList("part_id"), Arrays.asList("mobile_id")));
        final HashSet<TableInfo.Index> _indicesDocumentsParts = new HashSet<TableInfo.Index>(4);
        // This composite index repeats the primary-key order; it is still compared by name, so it
        // must exist in the file.
        _indicesDocumentsParts.add(new TableInfo.Index("index_documents_parts_part_id_document_id", false, Arrays.asList("part_id","document_id")));
        _indicesDocumentsParts.add(new TableInfo.Index("index_documents_parts_part_id", false, Arrays.asList("part_id")));
        _indicesDocumentsParts.add(new TableInfo.Index("index_documents_parts_document_id", false, Arrays.asList("document_id")));
        _indicesDocumentsParts.add(new TableInfo.Index("index_documents_parts_price_id", false, Arrays.asList("price_id")));
        final TableInfo _infoDocumentsParts = new TableInfo("documents_parts", _columnsDocumentsParts, _foreignKeysDocumentsParts, _indicesDocumentsParts);
        final TableInfo _existingDocumentsParts = TableInfo.read(_db, "documents_parts");
        if (!_infoDocumentsParts.equals(_existingDocumentsParts)) {
          return new RoomOpenHelper.ValidationResult(false, "documents_parts(be.jaltetec.kraken.objects.documents.DocumentsParts).\n"
                  + " Expected:\n" + _infoDocumentsParts + "\n"
                  + " Found:\n" + _existingDocumentsParts);
        }
        // group expects exactly one foreign key, to part, with no action on either delete or
        // update.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsGroup.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(1);
        // NO ACTION on both delete and update means deleting a referenced part fails instead of
        // cascading. Validation requires that exact action, so switching to CASCADE needs a
        // matching change to the CREATE statement.
        _foreignKeysGroup.add(new TableInfo.ForeignKey("part", "NO ACTION", "NO ACTION", Arrays.asList("part_id"), Arrays.asList("mobile_id")));
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(2);
        _indicesGroup.add(new TableInfo.Index("index_group_mobile_id_part_id", false, Arrays.asList("mobile_id","part_id")));
        _indicesGroup.add(new TableInfo.Index("index_group_part_id", false, Arrays.asList("part_id")));
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "group(be.jaltetec.kraken.objects.parts.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // attachments is expected to have an index on mobile_id alone even though mobile_id is the
        // key, so a file without that index fails validation.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(11);
        _columnsAttachments.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is optional and outside the primary key, so it is checked as an ordinary nullable
        // column.
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(1);
        _indicesAttachments.add(new TableInfo.Index("index_attachments_mobile_id", false, Arrays.asList("mobile_id")));
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(be.jaltetec.kraken.objects.attachments.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // clients expects update_base_record as a required integer, alongside the group trio.
        final HashMap<String, TableInfo.Column> _columnsClients = new HashMap<String, TableInfo.Column>(15);
        _columnsClients.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("client_number", new TableInfo.Column("client_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("external_number", new TableInfo.Column("external_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("update_base_record", new TableInfo.Column("update_base_record", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClients = new HashSet<TableInfo.Index>(3);
        _indicesClients.add(new TableInfo.Index("index_clients_mobile_id_group_id_group_rec_id_mobile", false, Arrays.asList("mobile_id","group_id","group_rec_id_mobile")));
        _indicesClients.add(new TableInfo.Index("index_clients_group_id", false, Arrays.asList("group_id")));
        _indicesClients.add(new TableInfo.Index("index_clients_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoClients = new TableInfo("clients", _columnsClients, _foreignKeysClients, _indicesClients);
        final TableInfo _existingClients = TableInfo.read(_db, "clients");
        if (!_infoClients.equals(_existingClients)) {
          return new RoomOpenHelper.ValidationResult(false, "clients(be.jaltetec.kraken.objects.clients.Client).\n"
                  + " Expected:\n" + _infoClients + "\n"
                  + " Found:\n" + _existingClients);
        }
        // entity_attachment expects a single cascading link, to attachments; entity_id stays an
        // unlinked required integer.
        final HashMap<String, TableInfo.Column> _columnsEntityAttachment = new HashMap<String, TableInfo.Column>(8);
        _columnsEntityAttachment.put("entity_type_id", new TableInfo.Column("entity_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAttachment.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // Deleting an attachment removes its link rows; this expectation must match the CREATE
        // clause.
        _foreignKeysEntityAttachment.add(new TableInfo.ForeignKey("attachments", "CASCADE", "NO ACTION", Arrays.asList("attachment_id"), Arrays.asList("mobile_id")));
        final HashSet<TableInfo.Index> _indicesEntityAttachment = new HashSet<TableInfo.Index>(2);
        _indicesEntityAttachment.add(new TableInfo.Index("index_entity_attachment_mobile_id_attachment_id", false, Arrays.asList("mobile_id","attachment_id")));
        _indicesEntityAttachment.add(new TableInfo.Index("index_entity_attachment_attachment_id", false, Arrays.asList("attachment_id")));
        final TableInfo _infoEntityAttachment = new TableInfo("entity_attachment", _columnsEntityAttachment, _foreignKeysEntityAttachment, _indicesEntityAttachment);
        final TableInfo _existingEntityAttachment = TableInfo.read(_db, "entity_attachment");
        if (!_infoEntityAttachment.equals(_existingEntityAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "entity_attachment(be.jaltetec.kraken.objects.attachments.EntityAttachment).\n"
                  + " Expected:\n" + _infoEntityAttachment + "\n"
                  + " Found:\n" + _existingEntityAttachment);
        }
        // Expected with 19 columns, with mailAddress spelled in camelCase as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(19);
        _columnsContacts.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("language_number", new TableInfo.Column("language_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("salutation_number", new TableInfo.Column("salutation_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("external_number", new TableInfo.Column("external_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("cellphone", new TableInfo.Column("cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("mailAddress", new TableInfo.Column("mailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(3);
        _indicesContacts.add(new TableInfo.Index("index_contacts_mobile_id_group_id_group_rec_id_mobile", false, Arrays.asList("mobile_id","group_id","group_rec_id_mobile")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_group_id", false, Arrays.asList("group_id")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(be.jaltetec.kraken.objects.contacts.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // No unique index on code is expected, so adding one to the file alone would fail this
        // check.
        final HashMap<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(7);
        _columnsConfiguration.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(1);
        _indicesConfiguration.add(new TableInfo.Index("index_configuration_mobile_id", false, Arrays.asList("mobile_id")));
        final TableInfo _infoConfiguration = new TableInfo("configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final TableInfo _existingConfiguration = TableInfo.read(_db, "configuration");
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "configuration(be.jaltetec.kraken.objects.configurations.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsTodo = new HashMap<String, TableInfo.Column>(12);
        _columnsTodo.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("date_completed", new TableInfo.Column("date_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("group_rec_id", new TableInfo.Column("group_rec_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("group_rec_id_mobile", new TableInfo.Column("group_rec_id_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodo = new HashSet<TableInfo.Index>(3);
        _indicesTodo.add(new TableInfo.Index("index_todo_mobile_id_group_id_group_rec_id_mobile", false, Arrays.asList("mobile_id","group_id","group_rec_id_mobile")));
        _indicesTodo.add(new TableInfo.Index("index_todo_group_id", false, Arrays.asList("group_id")));
        _indicesTodo.add(new TableInfo.Index("index_todo_group_rec_id_mobile", false, Arrays.asList("group_rec_id_mobile")));
        final TableInfo _infoTodo = new TableInfo("todo", _columnsTodo, _foreignKeysTodo, _indicesTodo);
        final TableInfo _existingTodo = TableInfo.read(_db, "todo");
        if (!_infoTodo.equals(_existingTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "todo(be.jaltetec.kraken.objects.todos.Todo).\n"
                  + " Expected:\n" + _infoTodo + "\n"
                  + " Found:\n" + _existingTodo);
        }
        // part_id is expected without a foreign key, so adding one to the CREATE statement alone
        // would make new files fail here.
        final HashMap<String, TableInfo.Column> _columnsSuppliers = new HashMap<String, TableInfo.Column>(13);
        _columnsSuppliers.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("vat", new TableInfo.Column("vat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("part_number", new TableInfo.Column("part_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("part_purchase_price", new TableInfo.Column("part_purchase_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is looked up under the bare name default; the backquotes belong only in SQL
        // text.
        _columnsSuppliers.put("default", new TableInfo.Column("default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuppliers.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuppliers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuppliers = new HashSet<TableInfo.Index>(3);
        _indicesSuppliers.add(new TableInfo.Index("index_suppliers_part_number_mobile_id_part_id", false, Arrays.asList("part_number","mobile_id","part_id")));
        _indicesSuppliers.add(new TableInfo.Index("index_suppliers_part_number", false, Arrays.asList("part_number")));
        _indicesSuppliers.add(new TableInfo.Index("index_suppliers_part_id", false, Arrays.asList("part_id")));
        final TableInfo _infoSuppliers = new TableInfo("suppliers", _columnsSuppliers, _foreignKeysSuppliers, _indicesSuppliers);
        final TableInfo _existingSuppliers = TableInfo.read(_db, "suppliers");
        if (!_infoSuppliers.equals(_existingSuppliers)) {
          return new RoomOpenHelper.ValidationResult(false, "suppliers(be.jaltetec.kraken.objects.suppliers.Supplier).\n"
                  + " Expected:\n" + _infoSuppliers + "\n"
                  + " Found:\n" + _existingSuppliers);
        }
        // Last table checked; all four stock columns are expected to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(18);
        _columnsLocations.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("master_number", new TableInfo.Column("master_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("warehouse", new TableInfo.Column("warehouse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("part_number", new TableInfo.Column("part_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("part_minimum_stock", new TableInfo.Column("part_minimum_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("part_maximum_stock", new TableInfo.Column("part_maximum_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("part_stock_difference", new TableInfo.Column("part_stock_difference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("part_current_stock", new TableInfo.Column("part_current_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("tree_string", new TableInfo.Column("tree_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("mobile_id", new TableInfo.Column("mobile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("creation_name", new TableInfo.Column("creation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("modification_name", new TableInfo.Column("modification_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(3);
        _indicesLocations.add(new TableInfo.Index("index_locations_part_number_mobile_id_part_id", false, Arrays.asList("part_number","mobile_id","part_id")));
        _indicesLocations.add(new TableInfo.Index("index_locations_part_number", false, Arrays.asList("part_number")));
        _indicesLocations.add(new TableInfo.Index("index_locations_part_id", false, Arrays.asList("part_id")));
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(be.jaltetec.kraken.objects.locations.Location).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // Reached only when all 21 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is done after migrations; enforcement is still turned on by onOpen at the next
      // open.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "5e3c323331cb00c3b2701a097c55ff82", "76fd77b5896f1ab61abc2d005d7a8036");
    // The file name comes from the configuration, and a null name gives an in-memory database that
    // is lost when closed. The callback built above is the only hook SQLite calls for create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper, so
    // this code works unchanged over the default framework helper or a replacement.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every data table whose writes should notify observers of this database. The two empty
  // maps mean there are no full-text shadow tables and no views. A table left off this list still
  // works, but changes to it notify no one.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements exactly; group is given unquoted here because these
    // are names, not SQL text.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "part","login","display","document","return_object","addresses","price","sketch","briefcase","template","templates_parts","documents_parts","group","attachments","clients","entity_attachment","contacts","configuration","todo","suppliers","locations");
  }

  // Deletes all rows from every data table in one transaction while keeping the schema, then
  // checkpoints the write-ahead log and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the deletes and
    // VACUUM below can take long.
    super.assertNotMainThread();
    // Getting the writable database can trigger creation or migration through the callbacks in
    // createOpenHelper before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used from Lollipop on; on older releases enforcement is switched
    // off for the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys moves all foreign-key checks to commit and switches itself off when the
      // transaction ends. For example, DELETE FROM part runs before DELETE FROM group: checked
      // immediately, the NO ACTION link from group would reject it, but with checks deferred,
      // group is empty by commit and nothing dangles.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting from part also cascades into price, templates_parts and documents_parts, so the
      // later DELETEs on those tables find fewer rows. DELETE does not reset AUTOINCREMENT
      // counters, so ids keep rising after a clear.
      _db.execSQL("DELETE FROM `part`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `display`");
      _db.execSQL("DELETE FROM `document`");
      _db.execSQL("DELETE FROM `return_object`");
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `price`");
      _db.execSQL("DELETE FROM `sketch`");
      // With enforcement on, deleting briefcase cascades into display, whose own DELETE already
      // ran above; document rows are unaffected by this cascade and are removed by their own
      // statement.
      _db.execSQL("DELETE FROM `briefcase`");
      _db.execSQL("DELETE FROM `template`");
      _db.execSQL("DELETE FROM `templates_parts`");
      _db.execSQL("DELETE FROM `documents_parts`");
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `clients`");
      _db.execSQL("DELETE FROM `entity_attachment`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `configuration`");
      _db.execSQL("DELETE FROM `todo`");
      _db.execSQL("DELETE FROM `suppliers`");
      _db.execSQL("DELETE FROM `locations`");
      // Marks the transaction for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on older releases whether the clear committed or rolled back.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the logged changes into the main file so the deleted data leaves
      // the write-ahead log. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds one open
      // around this call; otherwise it rebuilds the file and reclaims the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes that its implementation declares it needs;
  // the base class reads this map to pair DAOs with converter instances supplied in the
  // configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interfaces, not the _Impl classes, and there is one entry per DAO accessor
    // below.
    _typeConvertersMap.put(ReturnObjectDao.class, ReturnObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BriefcaseDao.class, BriefcaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DisplayDao.class, DisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SketchDao.class, SketchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodoDao.class, TodoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentsDao.class, AttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupplierDao.class, SupplierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupsDao.class, GroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartsDao.class, PartsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceDao.class, PriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    // A fresh map is built on each call; nothing here caches it.
    return _typeConvertersMap;
  }

  // Returns the single ReturnObjectDao_Impl of this database.
  @Override
  public ReturnObjectDao returnObjectDao() {
    // Fast path: once the field is set, callers return without taking any lock.
    if (_returnObjectDao != null) {
      return _returnObjectDao;
    } else {
      // Only when the field is null does the thread lock this object.
      synchronized(this) {
        // The second check reuses a DAO created by another thread that held the lock in the
        // meantime, so at most one instance is ever built.
        if(_returnObjectDao == null) {
          // The DAO receives this database as its owner and runs its queries through it.
          _returnObjectDao = new ReturnObjectDao_Impl(this);
        }
        return _returnObjectDao;
      }
    }
  }

  // Same lazy pattern as above. All accessors lock the same object, so threads creating different
  // DAOs for the first time wait on each other briefly, while later calls never lock.
  @Override
  public BriefcaseDao briefcaseDao() {
    if (_briefcaseDao != null) {
      return _briefcaseDao;
    } else {
      synchronized(this) {
        if(_briefcaseDao == null) {
          _briefcaseDao = new BriefcaseDao_Impl(this);
        }
        return _briefcaseDao;
      }
    }
  }

  // TemplateDao is imported from a different package than the other DAOs, but it follows the same
  // caching and locking.
  @Override
  public TemplateDao templateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public DisplayDao displayDao() {
    if (_displayDao != null) {
      return _displayDao;
    } else {
      synchronized(this) {
        if(_displayDao == null) {
          _displayDao = new DisplayDao_Impl(this);
        }
        return _displayDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public SketchDao sketchDao() {
    if (_sketchDao != null) {
      return _sketchDao;
    } else {
      synchronized(this) {
        if(_sketchDao == null) {
          _sketchDao = new SketchDao_Impl(this);
        }
        return _sketchDao;
      }
    }
  }

  @Override
  public TodoDao todoDao() {
    if (_todoDao != null) {
      return _todoDao;
    } else {
      synchronized(this) {
        if(_todoDao == null) {
          _todoDao = new TodoDao_Impl(this);
        }
        return _todoDao;
      }
    }
  }

  @Override
  public ConfigurationDao configurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  // Named attachmentDao, while its field and class use Attachments; callers reach the
  // AttachmentsDao_Impl only through this name.
  @Override
  public AttachmentsDao attachmentDao() {
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    } else {
      synchronized(this) {
        if(_attachmentsDao == null) {
          _attachmentsDao = new AttachmentsDao_Impl(this);
        }
        return _attachmentsDao;
      }
    }
  }

  @Override
  public DocumentDao documentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public SupplierDao supplierDao() {
    if (_supplierDao != null) {
      return _supplierDao;
    } else {
      synchronized(this) {
        if(_supplierDao == null) {
          _supplierDao = new SupplierDao_Impl(this);
        }
        return _supplierDao;
      }
    }
  }

  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public GroupsDao groupsDao() {
    if (_groupsDao != null) {
      return _groupsDao;
    } else {
      synchronized(this) {
        if(_groupsDao == null) {
          _groupsDao = new GroupsDao_Impl(this);
        }
        return _groupsDao;
      }
    }
  }

  // The parts DAO is built on first use like the rest; creating it does not touch the database.
  @Override
  public PartsDao partsDao() {
    if (_partsDao != null) {
      return _partsDao;
    } else {
      synchronized(this) {
        if(_partsDao == null) {
          _partsDao = new PartsDao_Impl(this);
        }
        return _partsDao;
      }
    }
  }

  @Override
  public PriceDao priceDao() {
    if (_priceDao != null) {
      return _priceDao;
    } else {
      synchronized(this) {
        if(_priceDao == null) {
          _priceDao = new PriceDao_Impl(this);
        }
        return _priceDao;
      }
    }
  }

  // Last accessor. A DAO added to the base class needs its own volatile field, an accessor in this
  // pattern, and an entry in getRequiredTypeConverters.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }
}
