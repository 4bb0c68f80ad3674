package be.jaltetec.reparrot.db

import android.app.Application
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.db.KrakenRoomDatabase
import java.util.Locale
import androidx.sqlite.db.SimpleSQLiteQuery
import android.database.Cursor
import timber.log.Timber
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.kraken.utils.ApiFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import be.jaltetec.kraken.objects.parts.PartsWithPrices
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.jaltetec.kraken.objects.attachments.EntityAttachment
import be.jaltetec.kraken.objects.documents.DocumentsParts
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.reparrot.template.db.TemplatesParts
import java.util.Date
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.ro.ReturnObject
import be.jaltetec.core.extensions.toString
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.core.extensions.isNotNullOrBlank
import kotlin.jvm.internal.Ref
import android.content.Context
import be.jaltetec.kraken.objects.configurations.getBoolOf
import be.jaltetec.kraken.objects.configurations.getStringOf
import be.jaltetec.kraken.objects.print.PrintDto
import be.jaltetec.kraken.objects.print.PrintPropertiesDTO
import okhttp3.ResponseBody
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.objects.documents.DocumentsWithStuff
import be.jaltetec.reparrot.template.db.Template
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.reparrot.template.db.TemplatesWithParts
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.contacts.Contact
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.sketches.Sketch
import be.jaltetec.kraken.objects.todos.Todo
import be.jaltetec.reparrot.utils.GroupId

/**
 * Open so a subclass can replace members. The Application is used once to obtain db and stays
 * reachable as app.
 */
open class ParrotRepository(val app: Application) : KrakenRepository() {

    /**
     * Result codes for callers, and the table labels. The labels are the same texts that
     * getTableCountList writes as literals.
     */
    companion object {
        // Error / result constants
        const val SUCCESS = 10
        const val SUCCESS_INVALID = 11
        const val SUCCESS_ALREADY = 12
        const val ERROR_NETWORK = 21
        const val ERROR_WRONG = 22

        // Names
        const val DOCUMENTS = "DOCUMENTS"
        /**
         * getTableCountList repeats these texts rather than using the constants, so renaming a
         * label means editing both places.
         */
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

    /**
     * Opened once when the repository is constructed. getDb() returns this same instance for the
     * base class and for this class.
     */
    private val db: ParrotRoomDatabase = ParrotRoomDatabase.getDatabase(app)
    override fun getDb(): ParrotRoomDatabase {
        return db
    }
    /**
     * Returns the same object as getDb(). The cast cannot fail, because getDb is declared to
     * return ParrotRoomDatabase.
     */
    internal fun getDB(): ParrotRoomDatabase {
        return getDb() as ParrotRoomDatabase
    }

    // Runs the sync matching the given type name; unknown or null types do nothing
    suspend fun get(type: String?) {
        // Lowercasing with Locale.ENGLISH keeps the match independent of the device language, so
        // "Template" becomes "template". A null type matches no branch and nothing runs.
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
                // Forces a fetch from the API. The returned list is discarded here; the call is
                // made for its write to the configuration table.
                getConfiguration(true)
            }
        }
    }

    /**
     * Open so a subclass can override getTableCountList to report other tables.
     */
    // Collects the row count of each table in the database into a list of name and count pairs.
    override suspend fun getTableCountList() = ArrayList<Pair<String, Int>>().apply {

        // Several DAO counts can return null, and each null is reported as 0. The template counts
        // further down are used as they come.
        add(Pair("CONFIGURATIONS", getDb().configurationDao().count() ?: 0))

        add(Pair("ATTACHMENTS", getDb().attachmentDao().count() ?: 0))
        add(Pair("ATTACHMENT ENTITIES", getDb().attachmentDao().countEntities() ?: 0))

        add(Pair("BRIEFCASES", getDB().briefcaseDao().count() ?: 0))

        add(Pair("TEMPLATES", getDB().templateDao().count()))
        add(Pair("TEMPLATE PARTS", getDB().templateDao().countParts()))

        add(Pair("DOCUMENTS", getDb().documentDao().count() ?: 0))
        // document_tmp has no DAO here, so it is counted with a raw query. runCatching turns any
        // failure, such as a missing table, into 0, and use closes the cursor.
        add(Pair("DOCUMENTS TMP", runCatching { getDb().query(
            SimpleSQLiteQuery("SELECT COUNT(*) FROM document_tmp")).use { it.moveToFirst(); it.getInt(0) } }.getOrNull() ?: 0))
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

    /**
     * Run a raw QUERY as GET
     *
     * @param sql SQL select to run; the table it reads decides the DAO used
     * @return query of type requested
     */
    override suspend fun query(sql: String): List<Any>? {
        // An empty or whitespace-only query returns null before the table name is looked for.
        if (sql.isBlank()) return null
        try {
            // hand the raw query to the DAO that owns the table
            val table = getTableName(sql) ?: return null
            // A table with no DAO here gives its rows as lists of strings. A failing query is
            // logged and gives null.
            return when (table) {
                "attachments" -> getDb().attachmentDao().query(SimpleSQLiteQuery(sql))
                "entity_attachment" -> getDb().attachmentDao().queryEntities(SimpleSQLiteQuery(sql))
                "addresses" -> getDB().addressDao().query(SimpleSQLiteQuery(sql))
                "login" -> getDb().loginDao().query(SimpleSQLiteQuery(sql))
                "contacts" -> getDB().contactDao().query(SimpleSQLiteQuery(sql))
                "clients" -> getDb().clientDao().query(SimpleSQLiteQuery(sql))
                "display" -> getDB().displayDao().query(SimpleSQLiteQuery(sql))
                "document" -> getDb().documentDao().query(SimpleSQLiteQuery(sql))
                "documents_parts" -> getDb().documentDao().queryParts(SimpleSQLiteQuery(sql))
                "briefcase" -> getDB().briefcaseDao().query(SimpleSQLiteQuery(sql))
                "return_object" -> getDB().returnObjectDao().query(SimpleSQLiteQuery(sql))
                "sketch" -> getDB().sketchDao().query(SimpleSQLiteQuery(sql))
                "todo" -> getDB().todoDao().query(SimpleSQLiteQuery(sql))
                "template" -> getDB().templateDao().query(SimpleSQLiteQuery(sql))
                "templates_parts" -> getDB().templateDao().queryParts(SimpleSQLiteQuery(sql))
                "part" -> getDb().partsDao().query(SimpleSQLiteQuery(sql))
                "group" -> getDb().groupsDao().query(SimpleSQLiteQuery(sql))
                "price" -> getDb().priceDao().query(SimpleSQLiteQuery(sql))
                "configuration" -> getDb().configurationDao().query(SimpleSQLiteQuery(sql))
                else -> {
                    // Fallback for tables with no DAO. Every row becomes a list of column values
                    // read with getString, in column order.
                    val rowList = mutableListOf<Any>()
                    getDb().query(sql, null).use { cursor ->
                        while (cursor.moveToNext()) {
                            // A row with three columns becomes a three-element List<String?>, so
                            // callers get a list of lists rather than entity objects.
                            rowList.add((0 until cursor.columnCount).map { cursor.getString(it) })
                        }
                    }
                    rowList
                }
            }
        } catch (_e: Exception) {
            // Any failure, in parsing the table or in running the query, is logged here, and null
            // is returned below.
            Timber.e(_e)
        }
        return null
    }

    /**
     * Keeps the login row but blanks its password. When no login is stored, nothing changes.
     */
    suspend fun logout() {
        val login = getLogin() ?: return
        login.password = ""
        getDb().loginDao().update(login)
    }

    /**
     * Turns the parts screen's overviews into Part rows and hands them to saveDocumentsParts or
     * saveTemplatesParts with onlyParts set. Overviews with a mobileId are loaded from the
     * database and stamped. Overviews without one are fetched from the API, by external number
     * when groupId >= 100 and by part number otherwise, then converted into local rows. When
     * nothing could be mapped or fetched, no write happens.
     */
    suspend fun savePartOverviews(documentId: Long, templateId: Long, parts: List<PartOverview>) {
        //map part overviews to parts
        val mappedParts = mutableListOf<Part>()
        //-- first fill the mapped parts with the parts that are already in the getDb(), with what
        //-- the parts screen stamped on them (a catalogue part gets its document or template).
        for (part in parts.filter { it.mobileId != 0L }) {
            // Only the amount, VAT rate, owner ids and sequence number come from the overview; all
            // other fields keep their stored values.
            val localPart = getDB().partsDao().getPart(part.mobileId)
            localPart.price?.usedAmount = part.price?.usedAmount
            localPart.price?.vatRate = part.price?.vatRate
            localPart.documentId = part.documentId
            localPart.templateId = part.templateId
            localPart.sequenceNumber = part.sequenceNumber
            mappedParts.add(localPart)
        }

        //-- now the ones that are not there yet (possibly replaced by a generic part)
        if (parts.any { it.mobileId == 0L }) {
            val fetchedParts = mutableListOf<Part>()
            //-- try the generics first
            val genericParts = parts.filter { it.groupId >= 100 && it.mobileId == 0L }
                .map { it.externalNr ?: "" }
            val internalParts = parts.filter { it.groupId < 100 && it.mobileId == 0L }
                .map { it.partNumber }
            getAliasParts(genericParts)?.let { fetched ->
                fetchedParts.addAll(fetched)
            }
            // numbers narrows the API result to the internal part numbers collected above. Price,
            // groups and translations are requested with each part.
            val searchFilter = ApiFilter(lastNumber = 0, limit = 0, recursive = arrayListOf("price", "groups", "translations"),
            numbers = internalParts.toMutableList())
            getParts(searchFilter)?.let { fetched ->
                fetchedParts.addAll(fetched)
            }
            //-- and re-assign the new info to these parts
            for (part in fetchedParts) {
                // Recomputed for each fetched part, so new lines continue after the highest
                // sequence so far. With mapped sequences 1, 2 and 3, the first fetched part gets 4
                // and the next gets 5.
                var sequenceNumber = if (mappedParts.isNotEmpty()) mappedParts.maxOf { it.sequenceNumber } + 1 else 1
                part.sequenceNumber = sequenceNumber
                // The API's number moves to partNumber and number is cleared, so the row is stored
                // as a local copy rather than as the catalogue part.
                part.partNumber = part.number
                part.number = 0
                //find the part overview with the same external number and part number
                val partOverView = parts.firstOrNull { it.externalNr == part.externalNr && it.partNumber == part.partNumber }
                part.price?.vatExcludedSales = part.price?.vatExcludedDefault
                part.groupRecIdMobile = partOverView?.groupRecIdMobile ?: 0
                part.price?.usedAmount = partOverView?.price?.usedAmount
                part.groupRecId = partOverView?.groupRecId ?: 0
                part.templateId = partOverView?.templateId
                part.documentId = partOverView?.documentId
                part.groupId = partOverView?.groupId ?: 0
                part.price?.importTimestamp()
                // Clearing the price number together with the part number makes the price a local
                // copy as well.
                part.price?.number = 0
                part.importTimestamp()
                //add to mapped parts
                mappedParts.add(part)
            }
        }

        if (mappedParts.isEmpty()) return

        // Only parts stamped with a document id are saved to the document; the template branch
        // below filters on templateId in the same way.
        if (documentId > 0) {
            val docParts = mappedParts.filter { it.documentId != null }
            saveDocumentsParts(documentId, docParts, true)
        }
        if (templateId > 0) {
            val docParts = mappedParts.filter { it.templateId != null }
            saveTemplatesParts(templateId, docParts, true)
        }
    }

    /**
     * Searches the API by description and group description. Only parts that have a price are
     * kept, and they are converted to local form before the callback runs on the main thread. A
     * null API result gives an empty list. An exception gives null, before the error is logged.
     */
    suspend fun getPart(description: String?, partGroup: String?,
                foundParts: (List<Part>?) -> Unit) {
        try {
            val filterObj = ApiFilter(0, 0, 0, arrayListOf("price", "groups","translations"),
                description = description, partGroupDescription = partGroup)

            // getAllParts gets the part filter as JSON, and the two trailing zeros are passed as
            // they stand.
            val parts = call {
                getCalls().getAllParts(
                    techToken = "Bearer ${getToken()}",
                    filter = Gson().toJson(filterObj),
                    0, 0
                )
            }?.filter { it.price != null } ?: emptyList()

            parts.forEach {
                it.partNumber = it.number
                it.number = 0
                it.importTimestamp()
                it.price?.vatExcludedSales = it.price?.vatExcludedDefault
                it.price?.importTimestamp()
                it.price?.number = 0
            }

            withContext(Dispatchers.Main) {
                foundParts(parts)
            }
        } catch (throwable: Exception) {
            withContext(Dispatchers.Main) {
                foundParts(null)
            }
            Timber.e(throwable)
        }
    }

    /**
     * Returns an empty LiveData at once, which loadPart fills later on the IO dispatcher. loadPart
     * takes the part id second and the document id third, an order that differs from this method's
     * parameters.
     */
    fun getPart(scope: CoroutineScope, templateId: Long?, documentId: Long?, partId: Long): LiveData<Part> =
        MutableLiveData<Part>().also { data ->
            scope.launch(Dispatchers.IO) {
                loadPart(templateId, partId, documentId, data)
            }
        }

    /**
     * Gives the lines of a document as a plain list rather than LiveData. deliverBriefcase and
     * getExchangeDocument use it.
     */
    fun getPartsNotLive(documentId: Long?): List<PartsWithPrices> =
        getDb().partsDao().getNotLive(documentId)

    fun getParts(documentId: Long?): LiveData<List<PartsWithPrices>> =
        getDb().partsDao().get(documentId)

    fun getParts(documentId: Long?, templateId: Long?): LiveData<List<PartsWithPrices>> =
        getDb().partsDao().get(documentId, templateId)

    /**
     * Pages through the whole catalogue. Each batch is stored in its own transaction, then the
     * next batch starting after the last part number is requested. Stops when a batch is empty or
     * the call returns null. Throws if no login is stored, because of the !! on getLogin().
     */
    suspend fun syncParts() {
        Timber.d("Getting parts from API")

        val token = getToken()
        val user = getLogin()!!

        val filterObj = ApiFilter(0, 0, 0, arrayListOf("all"))
        var parts = call {
            fetchAllParts(this, filterObj)
        } ?: mutableListOf()
        // done is a single flag object shared by every batch's savePartsAndAttachments call, so
        // what one batch sets is seen by later batches.
        val done = Ref.BooleanRef()

        // Store each received batch, then request the parts after the last received part number
        while (parts.isNotEmpty()) {
            getDb().withTransaction {
                savePartsAndAttachments(this, done, Ref.ObjectRef<List<Part>>().also { it.element = parts }, user)
            }

            // Paging key. If a batch ends with partNumber 500, the next request has lastNumber
            // 500.
            filterObj.lastNumber = parts[parts.size - 1].partNumber
            parts = call {
                fetchAllParts(this, filterObj)
            } ?: mutableListOf()
        }
    }

    /**
     * Returns the id of the newly inserted part, or part.mobileId when the part is already linked
     * to the document; in that case it is updated.
     */
    suspend fun savePartToDocument(documentId: Long, part: Part): Long {
        // The login's clientId serves as the user name written to creationName or
        // modificationName.
        val clientId  = withContext(Dispatchers.IO) {getDb().loginDao().get()?.clientId}
        val existingPart: DocumentsParts? = withContext(Dispatchers.IO) {
            loadDocumentPart(this@ParrotRepository, documentId, part)
        }
        return if (existingPart == null) {
            insertDocumentsPart(part, clientId, documentId)
        } else {
            updatePart(clientId, part)
            part.mobileId
        }
    }

    /**
     * Stores p as a new row owned by the given document or template, a 0 meaning no owner of that
     * kind. p's attachments are copied as new rows linked to the new part. A price row is inserted
     * only for types 0 and 99. Returns the new part id and the price id, 0 when no price was
     * stored.
     */
    private suspend fun insertPart(
        p: Part,
        s: String?,
        documentId: Long,
        templateId: Long
    ) : Pair<Long, Long> {
        p.documentId = documentId
        p.templateId = templateId
        p.mobileId = 0
        p.creationName = s

        getDb().partsDao().insert(p).also { p.mobileId = it }
        // attachments must be non-null here. Each attachment gets a new row and an
        // EntityAttachment link of type GroupId.PART to the new part.
        p.attachments!!.forEach {att ->
            getDb().attachmentDao().also {
                att.mobileId = 0
                att.mobileId = it.insert(att)
                val link = EntityAttachment(GroupId.PART, p.mobileId)
                link.attachmentId = att.mobileId
                getDb().attachmentDao().insertEntity(link)
            }
        }
        // Types 0 and 99 need a non-null price because of price!!. insertDocumentsPart and
        // insertTemplatesPart drop such parts when they have no price before reaching this point.
        return p.mobileId to if (p.type in listOf(0, 99)) {
            getDb().priceDao().let {
                // Since s is a nullable String, s.toString() gives the text "null" when no user
                // name is known.
                p.price?.modificationName = s.toString()
                p.price?.creationName = s.toString()
                p.price?.modificationDate = Date()
                p.price?.creationDate = Date()
                p.price?.partId = p.mobileId
                p.price?.mobileId = 0
                it.insert(p.price!!)
            }
        } else 0L
    }

    /**
     * Removes a part row and its attachments; an attachment shared with other entities loses only
     * this part's link. attachments must be non-null.
     */
    private fun deletePart(part: Part) {
        part.attachments!!.forEach { att ->
            att.entities = getDb().attachmentDao().getEntitiesOf(att.mobileId).toMutableList()
            // An attachment linked to only one entity is deleted outright; a shared one loses only
            // this part's link row.
            if (att.entities!!.size == 1) {
                getDb().attachmentDao().delete(arrayListOf(att))
            } else {
                // Only the link that belongs to this part (entity type GroupId.PART and this
                // part's mobileId) is removed.
                att.entities!!.firstOrNull { it.entityId == part.mobileId && it.entityTypeId == GroupId.PART }?.also {
                    getDb().attachmentDao().deleteEntity(it)
                }
            }
        }
        getDb().partsDao().delete(part.mobileId)
    }

    private suspend fun updatePart(s: String?, part: Part) {
        // A part with neither a template id nor a document id (null or 0) counts as a catalogue
        // base part and is never updated.
        if ((part.templateId ?: 0L) == 0L && (part.documentId ?: 0L) == 0L) throw IllegalStateException("Should not update base part! (${part.description})")

        part.modificationName = s.toString()

        getDb().partsDao().update(part)
        // A part without a price updates only its own row.
        if (part.price == null) return
        part.price!!.modificationName = s.toString()
        getDb().priceDao().update(part.price!!)
    }

    /**
     * Template counterpart of savePartToDocument. It returns the new part id after an insert, or
     * the existing mobileId after an update.
     */
    suspend fun savePartToTemplate(templateId: Long, part: Part): Long {
        val clientId = withContext(Dispatchers.IO) {getDb().loginDao().get()?.clientId}
        val existingPart: TemplatesParts? = withContext(Dispatchers.IO) {
            loadTemplatePart(this@ParrotRepository, templateId, part)
        }
        return if (existingPart == null) {
            insertTemplatesPart(part, clientId, templateId)
        } else {
            updatePart(clientId, part)
            part.mobileId
        }
    }

    fun getGroups(): LiveData<List<Group>> = getDb().groupsDao().getLive()

    fun getPrice(priceId: Long): Price? {
        return getDb().priceDao().get(priceId)
    }

    /**
     * Each briefcase is written in its own transaction, so one that fails is logged and skipped
     * while the others are kept. The outer catch covers a missing login and a failed fetch; a null
     * fetch result does nothing.
     */
    suspend fun syncBriefcases() {
        try {
            val login = getLogin()!!

            val briefcases = call { fetchBriefcases(this) }

            for (briefcase in briefcases ?: arrayListOf()) {
                try {
                    getDb().withTransaction {
                        syncBriefcase(briefcase,login)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun getFilledBriefcase(briefcaseId: Long): Briefcase {

        val filledBriefcase = getDB().briefcaseDao().getNotLive(briefcaseId)!!

        //Add Addresses
        filledBriefcase.client = getClient(GroupId.BRIEFCASE,briefcaseId)
        filledBriefcase.client!!.addresses.addAll(getAddresses(GroupId.CLIENT,filledBriefcase.client!!.mobileId))

        val returnObjects = getDB().returnObjectDao().get(GroupId.BRIEFCASE,briefcaseId).toMutableList()

        //Always return a ReturnObject
        if (returnObjects.isEmpty())
        {
            val returnObject = ReturnObject(groupId = GroupId.BRIEFCASE,groupRecIdMobile = briefcaseId)
            returnObject.creationName = getLogin()?.clientId
            returnObject.mobileId = getDB().briefcaseDao().insertReport(returnObject)
            returnObjects.add(returnObject)
        }

        // When several return objects exist, only the first one returned by the DAO is used.
        filledBriefcase.returnBriefcase = returnObjects[0]

        filledBriefcase.returnBriefcase?.todos?.clear()
        filledBriefcase.returnBriefcase?.todos?.addAll(getDB().todoDao().getTodoListNotLive(GroupId.RETURN_OBJECT, filledBriefcase.returnBriefcase!!.mobileId))

        return filledBriefcase
    }

    fun getBriefcase(briefcaseId : Long) = getDB().briefcaseDao().get(briefcaseId)

    /**
     * Only updates an existing briefcase. A briefcase with mobileId 0 throws, and a missing login
     * throws through !!.
     */
    suspend fun saveBriefcase (briefcase: Briefcase){
        if (briefcase.mobileId != 0L)
            briefcase.modificationName = getLogin()!!.clientId
        else throw IllegalArgumentException("Creation not allowed through this method.")

        getDB().briefcaseDao().update(briefcase)
    }

    //Creation of an empty Briefcase
    suspend fun createBriefcase(number: Int, chosenDate: Date) {

        // The client is fetched without being saved (false). The result is null when no token is
        // present, and the briefcase then has no client.
        val client = getClientFromAPI(number, false)

        val briefcase = Briefcase()
        // The identifier is a leading '-' followed by the current time in that pattern.
        briefcase.identifier = "-${Date().toString("yyyyMMddHHmmSSS")}"
        briefcase.client = client
        briefcase.date = chosenDate

        // The writes in createBriefcaseBody commit together or not at all.
        getDb().withTransaction {
            createBriefcaseBody(briefcase)
        }
    }

    fun getBriefcases() = getDB().briefcaseDao().get()

    // Suspend operations that update a briefcase, load an exchange briefcase and fill
    // its client, addresses and todos.
    suspend fun updateBriefcase(briefcase: Briefcase) {
        if (briefcase.mobileId == 0L)
            throw IllegalArgumentException("Insert briefcase is not supported in this method!")

        val clientId = getLogin()!!.clientId
        briefcase.modificationName = clientId
        getDB().briefcaseDao().update(briefcase)

        briefcase.returnBriefcase?.let { returnBriefcase ->
            // A return briefcase without mobile id is new and gets inserted
            if (returnBriefcase.mobileId == 0L) {
                returnBriefcase.creationName = clientId
                returnBriefcase.groupId = GroupId.BRIEFCASE
                returnBriefcase.groupRecIdMobile = briefcase.mobileId
                getDB().briefcaseDao().insertReport(returnBriefcase)
            } else {
                returnBriefcase.modificationName = clientId
                getDB().briefcaseDao().updateReport(returnBriefcase)
            }
        }

        // Each document must already exist. One with mobileId 0 throws after the briefcase and
        // earlier documents have been written.
        briefcase.documents?.apply {
            for (document in this) {
                if (document.mobileId == 0L)
                    throw IllegalArgumentException("Insert document is not supported in this method!")

                document.modificationName = clientId
                getDb().documentDao().update(document)
            }
        }
    }

    /**
     * Throws when no briefcase has that id; fillExchangeBriefcase then throws when it has no
     * client.
     */
    suspend fun getExchangeBriefcase(briefcaseId: Long): Briefcase {
        val briefcase = getDB().briefcaseDao().getNotLive(briefcaseId)!!
        fillExchangeBriefcase(briefcase)

        return briefcase
    }

    suspend fun fillExchangeBriefcase(briefcase: Briefcase) {
        // Get the corresponding client
        briefcase.client =
            getClient(GroupId.BRIEFCASE, briefcase.mobileId)
        // Addresses are appended to the freshly loaded client's list. The link is the client's own
        // mobileId with GroupId.CLIENT.
        briefcase.client!!.addresses.addAll(getAddresses(GroupId.CLIENT, briefcase.client!!.mobileId))
        briefcase.client!!.addresses.apply {
            for (address in this) {
            }
        }

        // Empty the briefcase todo's
        briefcase.returnBriefcase?.todos?.clear()

        // Nothing is added when returnBriefcase is null, because the safe call skips the block.
        briefcase.returnBriefcase?.todos?.apply {
            addAll(getDB().todoDao().getTodoListNotLive(GroupId.RETURN_OBJECT, briefcase.returnBriefcase?.mobileId ?: 0))
        }
    }

    /**
     * Returns the HTTP status of the delivery, 418 when no response came; the local copy is deleted
     * only on 200.
     */
    suspend fun deliverBriefcase(briefcase: Briefcase, documents: List<Document>): Int {
        val counter = Ref.IntRef()
        fillExchangeBriefcase(briefcase)
        briefcase.documents = documents.toMutableList()
        briefcase.documents?.forEach {
            // A mailed document takes the mail address of the briefcase's return object. A return
            // object is created when the document has none.
            if (it.mail == true) {
                if (it.returnDocument.isEmpty()) {
                    it.returnDocument.add(ReturnObject(mailTo = briefcase.returnBriefcase?.mailTo))
                } else {
                    it.returnDocument[0].mailTo = briefcase.returnBriefcase?.mailTo
                }
            }

            it.addresses = briefcase.client!!.addresses
            // A document with a custom number uses the client row stored under it, and falls back
            // to the briefcase's client when no such row exists.
            it.client = if (it.customNumber.isNotNullOrBlank()) {
                getDb().clientDao().get(GroupId.DOCUMENT, it.mobileId) ?: briefcase.client
            } else {
                briefcase.client
            }
            it.attachments.addAll(
                getAttachments(it.mobileId, GroupId.DOCUMENT).filter { it.type != Attachment.SIGNATURE_DOCUMENT })
            it.getAttachmentAmount()
            // Plain copies of the lines: Gson writes the price of Room's relation class
            // (PartsWithPrices) under its own field name, not as "Price"
            it.parts.addAll(getPartsNotLive(it.mobileId).map { part -> Part(part).apply { mobileId = part.mobileId } })
            it.parts.forEach {
                // Only type-0 lines carry their own attachments; inside this loop, it is the part.
                if (it.type == 0) {
                    it.attachments = getAttachments(it.mobileId, GroupId.PART)
                }
            }
        }
        briefcase.attachments?.addAll(getAttachments(briefcase.mobileId, GroupId.BRIEFCASE))
        briefcase.attachmentAmount

        val gson = Gson()
        val token = getToken()
        // The token and Gson are prepared before the transaction, so the transaction block only
        // calls deliverBriefcaseBody.
        getDb().withTransaction {
            deliverBriefcaseBody(briefcase, token, gson, counter)
        }
        return counter.element
    }

    suspend fun deleteBriefcase(briefcase: Briefcase) {
        getDb().withTransaction {
            deleteBriefcaseTransactional(briefcase)
        }
    }

    internal suspend fun deleteBriefcaseTransactional(briefcase: Briefcase) {
        if (!getDb().inTransaction()) return
        getDb().documentDao().getDocumentsNotLive(briefcase.mobileId).forEach {
            val d = getExchangeDocument(it.mobileId)
            deleteDocumentTransactional(d)
        }
        getDb().attachmentDao().deleteFrom(briefcase.mobileId, GroupId.BRIEFCASE)
        getDB().todoDao().delete(GroupId.RETURN_OBJECT, briefcase.returnBriefcase?.mobileId ?: 0L)
        getDB().returnObjectDao().delete(GroupId.BRIEFCASE, briefcase.mobileId)
        getDB().sketchDao().delete(GroupId.BRIEFCASE, briefcase.mobileId)
        val client = getDb().clientDao().get(GroupId.BRIEFCASE, briefcase.mobileId)
        if (client != null) {
            getDb().clientDao().delete(GroupId.BRIEFCASE, briefcase.mobileId)
            getDB().addressDao().delete(GroupId.CLIENT, client.mobileId)
        }

        getDB().briefcaseDao().delete(briefcase)
    }

    /**
     * Delete a document and all object under it
     */
    private suspend fun deleteDocumentTransactional(d: Document?) {
        if (!getDb().inTransaction()) {
            // not in transaction
            return
        }

        if (d == null) {
            // document does not exist
            return
        }

        // delete object client
        if (d.client != null) {
            // The client's addresses are removed through the client's id before the client row
            // itself, which is found through the document.
            getDB().addressDao().delete(GroupId.CLIENT, d.client!!.mobileId)
            getDb().clientDao().delete(GroupId.DOCUMENT, d.mobileId)
        }

        // delete the document's own addresses
        getDB().addressDao().delete(GroupId.DOCUMENT, d.mobileId)

        // delete attachments
        getDb().attachmentDao().deleteFrom(d.mobileId, GroupId.DOCUMENT)

        // delete sketch
        getDB().sketchDao().delete(GroupId.DOCUMENT, d.mobileId)

        // delete parts
        for (p in getDb().partsDao().getNotLive(d.mobileId)) {
            // delete object part

            // delete parts recursively
            deletePart(p)

            // delete attachments
            getDb().attachmentDao().deleteFrom(p.mobileId, GroupId.PART)

            // delete the part
            getDb().partsDao().delete(p.mobileId)
        }

        // delete return objects
        getDB().returnObjectDao().delete(GroupId.DOCUMENT, d.mobileId)

        // Removed after every row that points to it through GroupId.DOCUMENT and the document's
        // mobileId. Each line has already gone through deletePart and a second delete by id.
        getDb().documentDao().delete(d)
    }

    /**
     * Runs the whole cascade in one transaction, so a failure leaves the document and all its
     * children in place.
     */
    suspend fun deleteDocument(d: Document) {
        return getDb().withTransaction {
            return@withTransaction deleteDocumentTransactional(d)
        }
    }

    /**
     * Asks the API for the printed form of a document. Print options come from the stored
     * configuration (fetched only when none is stored), and the language defaults to 1 when there
     * is no invoice address. Returns the response body text, or an empty string when the call
     * fails or returns nothing.
     */
    suspend fun getBase64(document: Document): String {
        val configurations = getConfiguration(false)
        var base64: ResponseBody? = try {
            val printDto = PrintDto(
                PrintPropertiesDTO(
                    configurations.getBoolOf("hideParts"),
                    configurations.getBoolOf("hideDetails"),
                    configurations.getBoolOf("hideTotalPrices"),
                    null,
                    configurations.getStringOf("footer"),
                    document.type,
                    document.invoiceAddress?.languageNumber ?: 1,
                    configurations.getBoolOf(
                        "hideOutstandingBalance"
                    )
                    // A plain copy: a stored document and its lines come as Room's relation classes
                    // (DocumentsWithStuff, PartsWithPrices), whose own fields Gson writes as
                    // "parts" and "price", so the printed document had no lines.
                ), Gson().toJson(Document(document)), document.number
            )
            call {
                getBase64Body(printDto)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        // ResponseBody.string() reads the whole body into memory and closes it.
        val result = base64?.string() ?: ""
        Timber.d("YO $result")
        return result
    }

    /**
     * Remote lookup by document number with all relations. Returns the first match, or null when
     * the call fails or finds nothing.
     */
    suspend fun getDocument(document: Document): Document? {
        val result = call {
            getCalls().getDocuments(
                "Bearer ${getToken()}",
                Gson().toJson(ApiFilter().apply {
                    numbers = arrayListOf(document.number)
                    recursive = arrayListOf("all")
                })
            )
        }
        return result?.firstOrNull()
    }

    /**
     * Imports the document returned by getForEdit into the briefcase, using the number from the
     * response, not the argument. Returns the new local id, or 0 when the status is not 200 or the
     * body is empty.
     */
    suspend fun fetchDocument(briefcaseId: Long, number: Int): Long {
        val result = call {
            getCalls().getForEdit(
                "Bearer ${getToken()}",
                number
            )
        }
        if (result != null && result.code() == 200) {
            result.body()?.let {
                return importDocument(briefcaseId, it.number, false)
            }
        }
        return 0L
    }

    /**
     * Builds one document the way deliverBriefcase does, but its lines are the stored relation
     * objects rather than copies. Returns null when the document does not exist. Throws through !!
     * when the briefcase has no client.
     */
    suspend fun getExchangeDocument(documentId: Long): Document? {
        val document = getDb().documentDao().getDocumentNotLive(documentId) ?: return null
        val briefcase = getExchangeBriefcase(document.briefcaseId)
        val returnDocument = document.returnDocument
        if (document.mail == true) {
            if (returnDocument.isEmpty()) {
                document.returnDocument.add(ReturnObject(mailTo = briefcase.returnBriefcase?.mailTo))
            } else {
                val returnObject = returnDocument[0]
                returnObject.mailTo = briefcase.returnBriefcase?.mailTo
            }
        }
        document.addresses = briefcase.client!!.addresses
        document.client = if (document.customNumber.isNotNullOrBlank()) {
            getDb().clientDao().get(
                33, document.mobileId
            ) ?: briefcase.client
        } else {
            briefcase.client
        }
        document.attachments.addAll(getAttachments(document.mobileId, GroupId.DOCUMENT).filter { it.type != Attachment.SIGNATURE_DOCUMENT })
        document.getAttachmentAmount()
        // Lines are cleared before reloading, so repeated calls do not duplicate them.
        document.parts.clear()
        document.parts.addAll(getPartsNotLive(document.mobileId))
        document.parts.forEach { part ->
            if (part.type == 0) {
                part.attachments = getAttachments(part.mobileId, GroupId.PART)
            }
        }
        return document
    }

    /**
     * Fetches the document (copy is passed through unchanged) and attaches it to the briefcase
     * through both the group fields and briefcaseId. A failed fetch reaches the overload as null
     * and gives 0.
     */
    suspend fun importDocument(briefcaseId: Long, documentNumber: Int, copy: Boolean): Long {
        val document = call { fetchDocument(copy, documentNumber) }
        document?.groupRecIdMobile = briefcaseId
        document?.groupId = GroupId.BRIEFCASE
        document?.briefcaseId = briefcaseId
        return importDocument(document)
    }

    /**
     * Returns 0 for null. Otherwise the import timestamp and status are set, the parts are
     * imported in one transaction, and the mobileId is returned as it stands after that step.
     */
    suspend fun importDocument(document: Document?): Long {
        if (document == null) {
            return 0L
        }

        val login = getDb().loginDao().get()
        val clientId = login?.clientId

        document.importTimestamp()
        document.importStatus()

        getDb().withTransaction { importDocumentParts(document, clientId) }
        return document.mobileId
    }

    /**
     * Narrows the history filter to the briefcase client's number. getFilledBriefcase may store a
     * new return object as a side effect. A null result becomes an empty list.
     */
    suspend fun syncDocumentHistory(briefcaseId: Long, historyFilter: ApiFilter): List<DocumentOverview> {
        val briefcase = getFilledBriefcase(briefcaseId)
        historyFilter.clientNumber = briefcase.client?.clientNumber
        return getDocuments(historyFilter) ?: listOf()
    }

    /**
     * Only updates an existing document, stamped with the login's clientId. mobileId 0 throws, as
     * does a missing login.
     */
    suspend fun saveDocument(document: Document) {
        when {
            document.mobileId == 0L -> throw IllegalArgumentException("Creation not allowed through this method.")
            else -> {
                val modificationName = getLogin()!!.clientId
                document.modificationName = modificationName
                getDb().documentDao().update(document)
            }
        }
    }

    /**
     * Returns the new part id, or 0 when the part was dropped. The link row holds the part id, the
     * document id and the price id; the price id is 0 for types other than 0 and 99.
     */
    internal suspend fun insertDocumentsPart(p: Part, s: String?, documentId: Long): Long {
        // Parts of type 0 or 99 without a price are dropped instead of linked
        if (listOf(0, 99).contains(p.type) && p.price == null) {
            deletePart(p)
            return 0
        } else {
            val pair = insertPart(p, s, documentId, 0)
            getDb().documentDao().insertDocumentsParts(DocumentsParts(pair.first, documentId, pair.second))
            return pair.first
        }
    }

    /**
     * Inserts the document, then copies of its addresses and of the template's parts, all in one
     * transaction. A failure leaves none of these rows.
     */
    suspend fun createDocument(document: Document, template: Template?) {
        getDb().withTransaction {
            val login = getDb().loginDao().get()
            val clientId = login?.clientId
            document.creationName = clientId
            document.mobileId = getDb().documentDao().insert(document)
            for (address in document.addresses) {
                address.groupRecIdMobile = document.mobileId
                address.groupId = GroupId.DOCUMENT
                address.creationName = clientId
                // Clearing mobileId makes insert create a new address row, whose id is then
                // written back.
                address.mobileId = 0
                address.mobileId = getDB().addressDao().insert(address)
            }
            template?.parts?.forEach { part ->
                part.attachments = getDb().attachmentDao().getBlocking(part.mobileId, GroupId.PART)
                // Each template part gets its attachments from the database and its price from the
                // template's price list, matched by partId. When nothing matches, the price stays
                // null and insertDocumentsPart applies its type rule.
                part.price = template.prices.find { price -> price.partId == part.mobileId }
                insertDocumentsPart(part, clientId, document.mobileId)
            }
        }
    }

    suspend fun getDocumentsNotLive(briefcaseId: Long): List<Document> {
        return getDb().documentDao().getDocumentsNotLive(briefcaseId)
    }

    suspend fun getDocumentNotLive(mobileId: Long): DocumentsWithStuff? {
        return getDb().documentDao().getDocumentNotLive(mobileId)
    }

    fun getDocuments(briefcaseId: Long): LiveData<List<Document>> {
        // The DAO's LiveData is cast to the Document element type.
        return getDb().documentDao().getDocuments(briefcaseId) as LiveData<List<Document>>
    }

    fun getDocument(mobileId: Long): LiveData<DocumentsWithStuff> {
        // Throws when the DAO returns no LiveData.
        return getDb().documentDao().getDocument(mobileId)!!
    }

    /**
     * Appends the document's stored return objects to returnDocument. Returns null when no
     * document has that id.
     */
    suspend fun getFilledDocument(documentId: Long): Document?{
        getDb().documentDao().getDocumentNotLive(documentId)?.also { document ->
            document.returnDocument?.also { r ->
                r.addAll(getDB().returnObjectDao().get(GroupId.DOCUMENT, documentId))
            }
            return document
        }
        return null
    }

    /**
     * Makes the document's linked parts match the given list: linked and listed parts are updated,
     * linked but unlisted parts are deleted, and unlinked parts are inserted. With onlyParts,
     * loadDocumentParts picks the links to compare and the current lines are read for listedAgain.
     * Exceptions are logged and not rethrown, and rows written before a failure stay.
     */
    suspend fun saveDocumentsParts(documentId: Long, parts: List<Part>, onlyParts: Boolean) {
        try {
            val login = withContext(Dispatchers.IO) { getDb().loginDao().get() }
            val clientId: String? = login?.clientId
            val documentParts = withContext(Dispatchers.IO) {loadDocumentParts(this@ParrotRepository, onlyParts, documentId)}
            val lines = if (onlyParts) withContext(Dispatchers.IO) { getDb().partsDao().getNotLive(documentId) } else emptyList()
            // Existing links are matched to incoming parts by id: matches are updated, and parts
            // no longer listed are deleted (by the parts screen, only those it lists again).
            documentParts.forEach {
                // indexOfFirst gives -1 when no incoming part has this link's part id, which leads
                // to the delete branch.
                val partIndex = parts.indexOfFirst { p -> p.mobileId == it.partId }
                if (partIndex >= 0) {
                    parts[partIndex]?.also { part ->
                        updatePart(clientId, part)
                    }
                } else if (!onlyParts || listedAgain(lines, it.partId, parts)) {
                    getDb().partsDao().delete(it.partId)
                }
            }

            // Parts not linked yet, including any with mobileId 0, are inserted. With links to 5
            // and 6 and incoming parts 5 and 0, part 5 is updated, 6 is deleted if allowed, and
            // the 0 part is inserted.
            parts.forEach { part ->
                if (documentParts.none { it.partId == part.mobileId }) {
                    insertDocumentsPart(part, clientId, documentId)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The parts screen (onlyParts) lists only type-0 parts, so it deletes a line only when it brings
     * that line's part again (same part and external number): free lines, and parts added from the
     * details screen, stay.
     */
    private fun listedAgain(lines: List<Part>, partId: Long, parts: List<Part>) =
        lines.any { l -> l.mobileId == partId && l.type == 0 && parts.any { p -> p.partNumber == l.partNumber && p.externalNr == l.externalNr } }

	/**
	 * Runs the update inside doAuthorized. Unlike insertTemplate, no user name is stamped here.
	 */
	suspend fun updateTemplate(template: Template) {
	    doAuthorized {
			getDB().templateDao().update(template)
		}
	}

	/**
	 * Both names get the login's clientId, or null without a login. Returns the new row id.
	 */
	suspend fun insertTemplate(template: Template): Long {
	    val login = getLogin()
		template.modificationName = login?.clientId
		template.creationName = login?.clientId
    	return getDB().templateDao().insert(template)
	}

	fun getTemplateWithParts(id: Long): LiveData<TemplatesWithParts> {
	    return getDB().templateDao().getTemplateWithParts(id)
	}

	fun getTemplates(): LiveData<List<TemplatesWithParts>> =
		getDB().templateDao().get()

	fun getTemplatesParts(templateId: Long): List<TemplatesParts> {
        return getDB().templateDao().getTemplatesParts(templateId)
    }

	suspend fun deleteTemplate(template: Template) {
		getDb().withTransaction {
			deleteTemplateTransactional(template)
		}
	}

	/**
	 * Skipped unless a transaction is open. Every part of the template goes through deletePart and
	 * a delete by id before the template row is removed.
	 */
	suspend fun deleteTemplateTransactional(template: Template) {
		if (!getDb().inTransaction())
			return
		// Remove template connected parts from database.
		getDb().partsDao().getTemplateParts(template.mobileId).forEach {
			deletePart(it)
			getDb().partsDao().delete(it.mobileId)
		}
		// Now delete the template.
		getDB().templateDao().delete(template)
	}

	/**
	 * The fetch runs before the transaction opens, so only the writes are inside it. A failed
	 * fetch passes null to syncTemplatesBlock.
	 */
	suspend fun syncTemplates() {
	    val clientId = getDb().loginDao().get()?.clientId
	    val templates = call { fetchTemplates() }
		getDb().withTransaction {
			syncTemplatesBlock(templates, clientId)
		}
	}

	/**
	 * Template counterpart of saveDocumentsParts. With onlyParts, only links with a price id are
	 * compared. Unlike the document version, exceptions propagate to the caller.
	 */
	suspend fun saveTemplatesParts(templateId: Long, parts: List<Part>, onlyParts: Boolean) {
		val clientId = getDb().loginDao().get()?.clientId
		var oldParts = if (onlyParts) {
			getDB().templateDao().getTemplatesParts(templateId)
				.filter { it.priceId != 0L }
		} else {
			getDB().templateDao().getTemplatesParts(templateId)
		}

		// Old rows with no matching part in the new list are deleted (by the parts screen, only
		// those it lists again); matching ones are updated.
		val lines = if (onlyParts) getDb().partsDao().getTemplateParts(templateId) else emptyList()
		oldParts?.forEach { oldPart ->
			val part = parts.firstOrNull { part -> part.mobileId == oldPart.partId }
			if (part == null) {
				if (!onlyParts || listedAgain(lines, oldPart.partId, parts)) getDb().partsDao().delete(oldPart.partId)
			} else
				updatePart(clientId, part)
		}

		parts.forEach { part ->
			val exists = oldParts?.any { templatesParts -> templatesParts.partId == part.mobileId }
			// Inserts only when oldParts was loaded and no link has this part's id.
			if (exists == false) {
				insertTemplatesPart(part, clientId, templateId)
			}
		}
	}

	/**
	 * Returns the new part id, or 0 when the part was dropped. TemplatesParts takes the template
	 * id first, then the part and price ids; DocumentsParts starts with the part id.
	 */
	suspend fun insertTemplatesPart(p: Part, clientId: String?, templateId: Long): Long {
		// Parts of type 0 or 99 without a price are dropped.
		if (listOf(0, 99).contains(p.type) && p.price == null) {
			deletePart(p)
			return 0L
		}
		insertPart(p, clientId, 0, templateId).also { list ->
			getDB().templateDao().insertTemplatesParts(TemplatesParts(templateId, list.first, list.second))
			return list.first
		}
	}

	/**
	 * Uploads each attachment that has content and removes it from the caller's list once the
	 * upload succeeds. Attachments without content are also removed, and failed uploads stay in
	 * the list. The loop runs from the end, so removeAt never shifts an index still to be visited:
	 * with 3 items, the positions are 2, 1, 0.
	 */
	suspend fun sendAttachments(attachments: MutableList<Attachment>?, token: String?) {
		if (attachments == null || attachments.isEmpty()) return
		for (position in attachments.size - 1 downTo 0) {
			if (isNotNullOrBlank(attachments[position].content)) {
				val json = Gson().toJson(attachments[position])
				call { sendAttachments(this, token, json) }?.run {
					if (this.isSuccessful) {
						attachments.removeAt(position)
					}
				}
			} else {
				// Drop attachments without content.
				attachments.removeAt(position)
			}
		}
	}

    /**
     * Loads an entity's attachments and adds to each one the link rows that point to it. A failing
     * attachment read is logged and gives an empty list. The link query is outside the try, so its
     * failure propagates. entities must be non-null on each loaded attachment.
     */
    suspend fun getAttachments(entityId: Long, entityTypeId: Int): List<Attachment> {
        val attachments = try {
            getDb().attachmentDao().getBlocking(entityId, entityTypeId)
        } catch (e: Exception) {
            Timber.e(e.message + " for entityId($entityId) and entityTypeId($entityTypeId)")
            ArrayList<Attachment>()
        }
        val links = getDb().attachmentDao().getEntityAttachments(entityId, entityTypeId)
        for (attachment in attachments) {
            attachment.entities!!.addAll(links.filter { it.attachmentId == attachment.mobileId })
        }
        return attachments
    }

    /**
     * Document attachments when documentId is not 0, otherwise the briefcase's.
     */
    fun getAttachments(briefcaseId: Long, documentId: Long): LiveData<List<Attachment>> {
        return if (documentId != 0L) {
            getDb().attachmentDao().get(documentId, GroupId.DOCUMENT)
        } else {
            getDb().attachmentDao().get(briefcaseId, GroupId.BRIEFCASE)
        } as LiveData<List<Attachment>>
    }

    fun deleteAttachments(attachments: List<Attachment>) {
        getDb().attachmentDao().delete(attachments.toMutableList())
    }

    /**
     * Without a user name, the login's clientId is read on the IO dispatcher. A new attachment is
     * inserted and its links get the new id before they are inserted; entities must be non-null.
     * An existing attachment is only updated, and its links are left unchanged. Returns the
     * attachment's id.
     */
    suspend fun saveAttachment(attachment: Attachment, user: String? = null): Long {
        val userName = if (user.isNullOrBlank()) {
            withContext(Dispatchers.IO) {
                getDb().loginDao().get()?.clientId
            }
        } else user
        attachment.modificationName = userName
        if (attachment.mobileId == 0L) {
            attachment.creationName = userName
            attachment.mobileId =
                getDb().attachmentDao().insert(attachment)
            for (entityAttachment in attachment.entities!!) {
                entityAttachment.attachmentId = attachment.mobileId
            }
            getDb().attachmentDao().insertEntities(attachment.entities!!)
        } else {
            attachment.modificationName = userName
            getDb().attachmentDao().update(attachment)
        }

        return attachment.mobileId
    }

    suspend fun getAddresses(groupId: Int, groupRecId: Long): List<Address> {
        return getDB().addressDao().get(groupId, groupRecId)
    }

    /**
     * Inserts addresses with mobileId 0 and updates the rest. Owner fields are not set here, so
     * callers must fill groupId and groupRecIdMobile. Throws without a login.
     */
    suspend fun saveAddresses(addresses: List<Address>) {
        val userName = getLogin()!!.clientId
        for (address in addresses) {

            if (address.mobileId == 0L) {
                address.creationName = userName
                address.mobileId = getDB().addressDao().insert(address)
            } else {
                address.modificationName = userName
                getDB().addressDao().update(address)
            }
        }
    }

    suspend fun getContacts(groupId: Int, groupRecIdMobile: Long): List<Contact> {
        return getDB().contactDao().get(groupId, groupRecIdMobile)
    }

    suspend fun getClient(groupId: Int, groupRecIdMobile: Long): Client? {
        return getDb().clientDao().get(groupId, groupRecIdMobile)
    }

    /**
     * Looks up a client by number through the API, and returns null when no token is present. With
     * saveClient, the client, its addresses (linked with GroupId.CLIENT) and their contacts
     * (linked with GroupId.ADDRESS) are inserted in parent-first order, because each child needs
     * its parent's new id. These inserts are not wrapped in a transaction.
     */
    suspend fun getClientFromAPI(number: Int, saveClient: Boolean): Client? {
        val token = getToken()
        if (token.isNotNullOrBlank()) {
            val filter = ApiFilter(
                0,
                0,
                0,
                numbers = arrayListOf(number),
                recursive = arrayListOf("all"),
            )
            getLogin()
            val client = getClient(filter)
            if (client != null && saveClient) {
                client.mobileId = getDb().clientDao().insert(client)
                for (address in client.addresses) {
                    address.groupRecIdMobile = client.mobileId
                    address.groupId = GroupId.CLIENT
                    address.mobileId = getDB().addressDao().insert(address)
                    address.contacts?.let {
                        for (contact in it) {
                            contact.groupRecIdMobile = address.mobileId
                            contact.groupId = GroupId.ADDRESS
                            getDB().contactDao().insert(contact)
                        }
                    }
                }
            }
            return client
        }
        return null
    }

    /**
     * Only updates a stored client. A mobileId of 0 or below throws.
     */
    suspend fun saveClient(client: Client) {
        if (client.mobileId > 0) {
            getDb().clientDao().update(client)
        } else {
            throw IllegalArgumentException("Creation not allowed through this method.")
        }
    }

    /**
     * Returns the stored sketch of the document (when documentId is not 0) or of the briefcase.
     * When none is stored, it returns a new unsaved Sketch bound to that owner, which saveSketch
     * can later insert.
     */
    suspend fun getSketch(briefcaseId: Long, documentId: Long): Sketch {
        return if (documentId != 0L) {
            getDB().sketchDao().get(GroupId.DOCUMENT, documentId) ?: Sketch(
                groupId = GroupId.DOCUMENT,
                groupRecIdMobile = documentId
            )
        } else {
            getDB().sketchDao().get(GroupId.BRIEFCASE, briefcaseId) ?: Sketch(
                groupId = GroupId.BRIEFCASE,
                groupRecIdMobile = briefcaseId
            )
        }
    }

    /**
     * Inserts when mobileId is 0 and writes the new id back; otherwise updates. Throws without a
     * login.
     */
    suspend fun saveSketch(sketch: Sketch) {
        val clientId = getLogin()!!.clientId
        if (sketch.mobileId == 0L) {
            sketch.creationName = clientId
            sketch.mobileId = getDB().sketchDao().insert(sketch)
        } else {
            sketch.modificationName = clientId
            getDB().sketchDao().update(sketch)
        }
    }

    /**
     * The first configuration seen with each code is inserted (mobileId 0) or updated. Later
     * entries with the same code are deleted when stored, and ignored otherwise. For [A with id 0,
     * A with id 7], A is inserted and row 7 is deleted.
     */
    suspend fun save(configurationList: List<Configuration>) {
        val firstSaveList = mutableListOf<String?>()
        val login = getLogin()
        configurationList.forEach { configuration ->
            val inList = firstSaveList.firstOrNull() { it == configuration.code }
            if (inList == null) {
                if (configuration.mobileId == 0L) {
                    configuration.creationName = login?.clientId

                    firstSaveList.add(configuration.code)
                    // insert returns a nullable id here, and !! makes a null result throw.
                    configuration.mobileId = getDb().configurationDao().insert(configuration)!!
                    Timber.d("Inserting ${configuration.code} with id 0 (duh)")
                } else {
                    configuration.modificationName = login?.clientId

                    firstSaveList.add(configuration.code)
                    getDb().configurationDao().update(configuration)
                    Timber.d("Updating ${configuration.code} with id ${configuration.mobileId}")
                }
            } else {
                if (configuration.mobileId != 0L) {
                    getDb().configurationDao().delete(configuration)
                    Timber.d("Deleting ${configuration.code} with id ${configuration.mobileId}")
                }
            }
        }
    }

    /**
     * Fetches from the API when nothing is stored or when refresh is set. The fetched list is
     * stamped, inserted and returned as fetched, without being read back. When the fetch gives
     * null, the stored list is returned, which is empty in the first case.
     */
    suspend fun getConfiguration(refresh: Boolean): List<Configuration> {
        val returnList = getDb().configurationDao().get()

        return if (returnList.isEmpty() || refresh) {
            call { getConfigurationBody() }.also { configurationList ->
                // A refresh clears the stored rows once the fetch is back, as the fetch goes to the
                // address they hold. If the call returns null, the stored rows are kept and
                // returned.
                if (refresh && configurationList != null) {
                    getDb().configurationDao().delete(returnList)
                }
                configurationList?.forEach {
                    it.importTimestamp()
                }
                // A null fetch inserts an empty list.
                getDb().configurationDao().insert(configurationList ?: mutableListOf())
            } ?: returnList
        } else {
            returnList
        }
    }

    /**
     * Uses the stored "octopusApi" configuration value, and a built-in default when it is missing
     * or its value is null.
     */
    private suspend fun getApiURL(): String {
        val configValue =
            getDb().configurationDao().getConfiguration("octopusApi")
                ?.value
        return configValue ?: "https://api.vendor.example/"
    }

    fun getTodoList(groupId: Int, groupRecIdMobile: Long): LiveData<List<Todo>> {
        return getDB().todoDao().getTodoList(groupId, groupRecIdMobile)
    }

    suspend fun saveTodoList(todoList: List<Todo>, groupId: Int, mobileId: Long) {
        val clientid = getLogin()?.clientId
        todoList.forEach { todo ->
            if (todo.mobileId == 0L) {
                todo.groupRecIdMobile = mobileId
                todo.creationName = clientid
                todo.groupId = groupId
                todo.mobileId = getDB().todoDao().insert(todo)
            } else {
                todo.modificationName = clientid
                getDB().todoDao().update(todo)
            }
        }
    }

    override val version: String get() {
        return "1.2.10 - 31"
    }
}
