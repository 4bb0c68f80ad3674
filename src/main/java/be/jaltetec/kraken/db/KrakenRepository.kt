/*
 * Abstract repository that ties the local Room database, reached through getDb, to a remote API
 * whose base address comes from stored configuration. Network work runs through call, which turns
 * most failures into null, lets coroutine cancellation through, and on one HTTP code clears the
 * stored token and runs the block once more. getToken supplies the bearer string for nearly every
 * request, reusing the stored JWT until it expires and then fetching and saving a new one.
 * doAuthorized demands a stored login row before a block runs, and several saves run inside Room
 * transactions. Some reads merge web results with local rows, such as documents with their stored
 * parts.
 */
package be.jaltetec.kraken.db

import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import be.jaltetec.kraken.SquidCalls
import be.jaltetec.kraken.api.KrakenCommunicator
import be.jaltetec.kraken.objects.logins.Login
import retrofit2.HttpException
import be.jaltetec.core.extensions.isNotNullOrBlank
import java.util.Locale
import androidx.sqlite.db.SimpleSQLiteQuery
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import java.net.URL
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import androidx.lifecycle.LiveData
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartDocuments
import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.kraken.objects.stock.ProcessedPart
import be.jaltetec.core.extensions.remove
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.utils.StringDTO
import be.jaltetec.kraken.objects.documents.DocumentsFilter
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.suppliers.Supplier
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.clients.ClientDTO
import be.jaltetec.kraken.objects.clients.ClientsFilter
import be.jaltetec.kraken.objects.installations.InstallationFilter
import be.jaltetec.kraken.objects.orders.OrderInformation
import be.jaltetec.kraken.objects.orders.OrderType
import be.jaltetec.kraken.utils.GroupId

/**
 * Abstract class which connects the room database with authorized, transactional and network calls
 */
abstract class KrakenRepository{
    /**
     * The table labels are the same strings that getTableCountList uses as keys and that
     * getRealTableName translates into SQL table names.
     */
    companion object {
        public const val LOGIN = "LOGIN"
        public const val PRICES = "PRICES"
        public const val CLIENTS = "CLIENTS"
        public const val TEMPLATES = "TEMPLATES"
        public const val PARTS = "PARTS"
        public const val ATTACHMENT_ENTITIES = "ATTACHMENT ENTITIES"
        public const val CONTACTS = "CONTACTS"
        public const val CONFIGURATIONS = "CONFIGURATIONS"
        public const val BRIEFCASES = "BRIEFCASES"
        public const val DOCUMENTS = "DOCUMENTS"
        public const val DOCUMENT_PARTS = "DOCUMENT PARTS"
        public const val TEMPLATE_PARTS = "TEMPLATE PARTS"
        public const val RETURN_OBJECTS = "RETURN OBJECTS"
        public const val ATTACHMENTS = "ATTACHMENTS"
        public const val GROUPS = "GROUPS"
        public const val TO_DOS = "TO-DOS"
        public const val DISPLAYS = "DISPLAYS"
        public const val SKETCHES = "SKETCHES"
        public const val ADDRESSES = "ADDRESSES"

        public const val SUCCESS = 10
        public const val SUCCESS_INVALID = 11
        public const val SUCCESS_ALREADY = 12
        public const val ERROR_NETWORK = 21
        public const val ERROR_WRONG = 22
    }
    /**
     * Subclasses supply the database. Every DAO access here asks for it again, so the same
     * instance should come back each time.
     */
    abstract fun getDb():KrakenRoomDatabase
    /**
     * The base URL is looked up again on every call, so a changed configuration row is used by the
     * next request.
     */
    suspend fun getCalls(): SquidCalls = KrakenCommunicator.getSquidCalls(getApiUrl())

    // Configuration "39" first, then "octopusApi", then the default address
    protected open suspend fun getApiUrl(): String {
        // A missing row and a row with a null value both fall through to the next choice in the
        // chain.
        return getDb().configurationDao().getConfiguration("39")?.value
            ?: getDb().configurationDao().getConfiguration("octopusApi")?.value
            ?: "https://api.backend.example/"
    }

    /**
     * Joins an already open transaction instead of starting a nested one. The block's result is
     * dropped, because the function returns Unit.
     */
    protected suspend fun <T> doInTransaction(function: suspend () -> T){
        if(!getDb().inTransaction())
            getDb().withTransaction(function)
        else
            function.invoke()
    }

    /**
     * With no login row this throws SecurityException instead of returning null, so callers cannot
     * mistake being logged out for an empty result.
     */
    protected suspend fun <T> doAuthorized(function: suspend (login:Login) -> T): T {
        val login = getLogin() ?: throw SecurityException("Trying to execute an authorized function without being logged in")
        return function.invoke(login)
    }

    /**
     * The login check runs outside call, so a missing login still throws SecurityException and is
     * not turned into null by call's catch-all.
     */
    protected suspend fun <T> doAuthorizedCall(function: suspend (login:Login) -> T) = doAuthorized {call {function.invoke(it)}}
    /**
     * Returns null for every failure except cancellation and the retried case. The retry itself is
     * not guarded, so an exception from the second run reaches the caller.
     */
    suspend fun <T> call(function: suspend () -> T):T?{
        return try {
            function.invoke()
        }catch (e:HttpException){
            // 670: the JWT was rejected, clear it and retry once
            if(e.code() == 670) {
                // With the token cleared, getToken inside the block sees null on the second run
                // and requests a fresh token before the request repeats.
                clearJwt()
                function.invoke()
            }
            else
                null
        }catch (e:CancellationException){
            // Cancellation has to propagate so the coroutine really stops. Without this catch, the
            // general Exception branch below would swallow it.
            throw e
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }
    fun getTableCount(): MutableLiveData<List<Pair<String, Int>>> {
        val result = MutableLiveData<List<Pair<String, Int>>>()

        // The counts are read in a coroutine, so the returned LiveData is empty at first and gets a
        // single value once every count is read.
        getTableCount(result)

        return result
    }

    /**
     * Covers ten tables only. A DAO that returns null for its count is reported as 0.
     */
    open suspend fun getTableCountList(): List<Pair<String, Int>> {
        val amountList = mutableListOf<Pair<String, Int>>()

        amountList.add(Pair("CONFIGURATIONS", getDb().configurationDao().count() ?: 0))
        amountList.add(Pair("ATTACHMENTS", getDb().attachmentDao().count() ?: 0))
        amountList.add(Pair("ATTACHMENT ENTITIES", getDb().attachmentDao().countEntities() ?: 0))
        amountList.add(Pair("DOCUMENTS", getDb().documentDao().count() ?: 0))
        amountList.add(Pair("DOCUMENT PARTS", getDb().documentDao().countParts() ?: 0))
        amountList.add(Pair("CLIENTS", getDb().clientDao().count() ?: 0))
        amountList.add(Pair("GROUPS", getDb().groupsDao().count() ?: 0))
        amountList.add(Pair("PARTS", getDb().partsDao().count() ?: 0))
        amountList.add(Pair("PRICES", getDb().priceDao().count() ?: 0))
        amountList.add(Pair("LOGIN", getDb().loginDao().count() ?: 0))

        return amountList
    }

    // Returns the first non-blank word after "from" in the query, lowercased, without the quotes of a
    // name such as `group` that SQL keeps for itself.
    protected fun getTableName(query: String): String? {
        // Example: "SELECT * FROM `group` WHERE id = 1" splits into tokens, "FROM" sets the flag,
        // and the next token gives "group". Double spaces produce empty tokens, which the blank
        // check skips. The split is on spaces only.
        var afterFrom = false
        for (x in query.split(" ")) {
            if (afterFrom && x.isNotNullOrBlank()) return x.lowercase(Locale.ENGLISH).trim('`')
            if (x.lowercase(Locale.ENGLISH) == "from") afterFrom = true
        }
        return null
    }

    /**
     * Maps the labels from the companion constants to SQL names, for example "DOCUMENT PARTS" to
     * documents_parts.
     */
    open fun getRealTableName(tableName: String?): String? {
        // Null or an unlisted label maps to null. "group" is an SQL keyword, so it comes quoted.
        return when (tableName) {
            "CONFIGURATIONS" -> "configuration"
            "LOGIN" -> "login"
            "DOCUMENTS" -> "document"
            "DOCUMENT PARTS" -> "documents_parts"
            "CLIENTS" -> "clients"
            "ADDRESSES" -> "addresses"
            "CONTACTS" -> "contacts"
            "GROUPS" -> "`group`"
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

    // Runs a raw query against the DAO of the table the query reads from.
    open suspend fun query(s: String): List<Any>? {
        // A blank query returns null without touching the database.
        if (s.isBlank()) return null
        return try {
            // getTableName strips the backticks, so a query on `group` reaches the "group" branch.
            // Tables without a branch here, such as contacts, give null.
            when (getTableName(s)) {
                "attachments" -> getDb().attachmentDao().query(SimpleSQLiteQuery(s))
                "entity_attachment" -> getDb().attachmentDao().queryEntities(SimpleSQLiteQuery(s))
                "clients" -> getDb().clientDao().query(SimpleSQLiteQuery(s))
                "configuration" -> getDb().configurationDao().query(SimpleSQLiteQuery(s))
                "document" -> getDb().documentDao().query(SimpleSQLiteQuery(s))
                "documents_parts" -> getDb().documentDao().queryParts(SimpleSQLiteQuery(s))
                "group" -> getDb().groupsDao().query(SimpleSQLiteQuery(s))
                "login" -> getDb().loginDao().query(SimpleSQLiteQuery(s))
                "part" -> getDb().partsDao().query(SimpleSQLiteQuery(s))
                "price" -> getDb().priceDao().query(SimpleSQLiteQuery(s))
                else -> null
            }
        } catch (e: Exception) {
            // Any DAO or SQL error is printed and reported as null, the same result as an unknown
            // table.
            e.printStackTrace()
            null
        }
    }

    /**
     * Opening the connection does not send anything. Reading inputStream forces the request, so a
     * refused connection, a connect timeout of 5 seconds, or an HTTP error status makes it throw
     * and return false.
     */
    suspend fun testConnection(url: String): Boolean {
        return try {
            val client = URL(url).openConnection()
            client.connectTimeout = 5000

            client.doOutput = true
            client.inputStream
            true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Does nothing when no login is stored. A failed request is swallowed by call.
     */
    suspend fun updateToken(firebaseToken: String) {
        val login = getLogin() ?: return
        call { UpdateTokenLambda(this, login, firebaseToken)() }
    }

    suspend fun getToken(): String? {
        // Precondition: a login row must exist, otherwise !! throws NullPointerException.
        val login = getLogin()!!
        // A missing, expired or undecodable token has to be fetched again.
        val update: Boolean = try {
            // isExpired(0) allows no leeway, so the token counts as stale as soon as its expiry
            // time has passed. A token that cannot be decoded counts as stale too.
            login.token == null || (JWT(login.token!!).isExpired(0))
        } catch (ex: DecodeException) {
            true
        }
        if (!update) {
            return login.token
        }
        // A failed fetch gives null, which replaces the old token in memory. tokenReceived is set
        // either way, but the row is saved only when a token came back, so the database keeps its
        // previous values after a failure.
        login.token = call { GetTokenLambda(this, login)() }
        login.tokenReceived = Date()
        if (login.token != null) {
            updateLogin(login)
        }
        return login.token
    }

    open suspend fun updateLogin(login: Login) {
        getDb().loginDao().update(login)
    }

    /**
     * Only the token is cleared. The rest of the login row stays as it is.
     */
    open suspend fun clearJwt() {
        val login = getLogin() ?: return
        login.token = null
        getDb().loginDao().update(login)
    }

    /**
     * The row itself stays in the database, so getLogin still returns it after logging out and
     * doAuthorized still passes its check.
     */
    suspend fun logOut() {
        val login = getLogin() ?: return
        login.tokenReceived = null
        login.password = ""
        login.token = null
        getDb().loginDao().update(login)
    }

    /**
     * Stores a new login row holding the given credentials and the received token. Room's insert
     * returns the row id, so a value above 0 means the row was written. Every exception gives
     * false.
     */
    open suspend fun logIn(login: Login, firebaseToken: String): Boolean = try {
        // login, keep token
        val token = call { LogInTokenLambda(this, login, firebaseToken)() }
        // A null result from a failed call and an empty token string both lead to false.
        if (token.isNotNullOrBlank()) {
            // if ok, save in db and return true else false
            getDb().loginDao().insert(
                Login(
                    clientId = login.clientId,
                    password = login.password,
                    token = token,
                    tokenReceived = Date()
                )
            ) > 0
        } else {
            false
        }
    } catch (ex: HttpException) {
        ex.printStackTrace()
        false
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }

    suspend fun checkLogin(clientId: String?, password: String?): String? {
        // Null credentials are sent as empty strings. The result is the response body, or null
        // when the request failed.
        val response = call { getCalls().checkLogin(clientId ?: "", password ?: "") }
        return response?.body()
    }

    open suspend fun getLogin() = getDb().loginDao().get()

    fun getLiveLogin(): LiveData<Login> = getDb().loginDao().getLive()

    /**
     * override is passed through unchanged and defaults to true.
     */
    suspend fun getDocument(docNumber: Int, override: Boolean = true) =
        call { getCalls().getForEdit("Bearer " + getToken(), docNumber, override).body() }

    /**
     * The filter is sent as JSON. Because of the inner catch, any failure other than cancellation
     * returns the list as it stands: empty if the request failed, or partly processed if the loop
     * failed.
     */
    suspend fun getDocuments(filter: ApiFilter) = call {
        var docs = mutableListOf<DocumentOverview>()
        try {
            docs = getCalls().getDocumentsOverview("Bearer " + getToken(), Gson().toJson(filter))
                .toMutableList()

            // Walking the indices backwards keeps removeAt from shifting entries not yet visited.
            // For example, with entries 0 to 3, removing 2 and then 1 leaves entry 0 in place.
            for (i: Int in (docs.indices).reversed()) {
                // this has parts, miss amounts
                if (docs[i].parts.any { it.type == 2 && it.price == null }) {
                    // we can't work with this (no prices yet)
                    docs.removeAt(i)
                } else {
                    //TODO: find out if this really changes the parts of the object
                    docs[i].importStatus()
                }
            }

        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return@call docs
    }

    //region Save / Delete
    suspend fun saveDocuments(documents: List<Document>) = doAuthorized { login ->
        // better to queue it locally? or stay in memory?
        getDb().withTransaction { SaveDocumentsLambda(documents, login, this)() }
    }

    /**
     * Needs a stored login even though the login is not passed on. The deletion runs in one Room
     * transaction, so a failure rolls back every document in the list.
     */
    suspend fun deleteDocuments(documents: List<Document>) = doAuthorized {
        getDb().withTransaction { deleteDocumentsTransaction(documents) }
    }

    //endregion

    //rooms

    suspend fun getDocuments(type: Int): List<Document> {
        // Reads local rows only. Each document is then given its stored parts.
        val documents = getDb().documentDao().getDocuments(type)
        return fillDocuments(documents)
    }

    /**
     * Changes the given documents in place and returns the same list. It makes one parts query per
     * document, keyed by GroupId.DOCUMENT and the document's mobileId.
     */
    suspend fun fillDocuments(documents: List<Document>): List<Document> {
        for (document in documents)
            document.parts = getDb().partsDao().get(GroupId.DOCUMENT, document.mobileId).toMutableList()
        return documents
    }

    suspend fun getPartGroups(filter: ApiFilter, amount: Int, lastNumber: Int): List<Group> {
        // A failed request gives an empty list, not null. Note that the API takes lastNumber
        // before amount.
        return call { getCalls().getAllPartGroups("Bearer ${getToken()}", Gson().toJson(filter), lastNumber, amount).toMutableList() } ?: mutableListOf()
    }

    suspend fun getDocumentsOf(
        partDocuments: PartDocuments
    ): List<Document>? {
        // The token is fetched inside the call block, so a rejected JWT leads to a second request
        // with a fresh token.
        return call { getCalls().getDocumentsOf("Bearer ${getToken()}", partDocuments) }
    }

    /**
     * Deletes each part's locations and suppliers before the part itself, and treats null lists as
     * empty. It opens no transaction of its own.
     */
    internal suspend fun deleteParts(parts: List<Part>) {
        for (part in parts){
            deleteLocations(part.locations ?: mutableListOf())
            deleteSuppliers(part.suppliers ?: mutableListOf())
            getDb().partsDao().delete(part)
        }
    }

    // New parts (mobileId 0) are inserted, known ones updated; then their price, locations and suppliers are stored.
    internal suspend fun saveParts(parts: List<Part>, groupId: Int, groupRecIdMobile: Long, login: Login) {
        // The order matters: a part is inserted or updated before its price, locations and
        // suppliers, because they take part.mobileId, which the insert sets for new parts.
        parts.forEach { part ->
            part.groupRecIdMobile = groupRecIdMobile
            part.groupId = groupId
            // A mobileId of 0 marks a part that was never stored. Room's insert returns the new
            // row id, which becomes its mobileId.
            if (part.mobileId == 0L) {
                part.timestamp = Timestamp.create(login.clientId)
                part.importTimestamp()
                part.mobileId = getDb().partsDao().insert(part)
            } else {
                // For a stored part whose timestamp is null, the modifier name is skipped, but the
                // part is still updated.
                part.timestamp?.modificationName = login.clientId
                part.importTimestamp()
                getDb().partsDao().update(part)
            }
            // Set before the price branch, so a new price and an existing one both point to the
            // current row id of the part.
            part.price?.partId = part.mobileId
            part.price?.let {  price ->
                if (price.mobileId == 0L) {
                    price.timestamp = Timestamp.create(login.clientId)
                    price.importTimestamp()
                    price.mobileId = getDb().priceDao().insert(price)
                } else {
                    // Unlike parts, the price takes the modifier name directly rather than through
                    // its timestamp.
                    price.modificationName = login.clientId
                    price.importTimestamp()
                    getDb().priceDao().update(price)
                }
            }
            saveLocations(part.mobileId, part.locations ?: ArrayList(), login)
            saveSuppliers(part.mobileId, part.suppliers ?: ArrayList(), login)
        }
    }

    /**
     * The details come back already processed, and the result is null on failure.
     */
    suspend fun getDetails(groupId: Int, groupRecId: Int): List<ProcessedPart>? = call {
        getCalls().getPartDetails(token = "Bearer ${getToken()}", groupId, groupRecId)
    }

    /**
     * version comes from the subclass and is sent with the request.
     */
    suspend fun getPartOverviews(filter: ApiFilter, amount: Int, lastNumber: Int):  List<PartOverview>? =
        call { getCalls().getAllPartsOverview(techToken = "Bearer ${getToken()}", version, filter) }

    /**
     * Each entry of externalNumbers is sent in one request. The result is null on failure.
     */
    suspend fun getAliasParts(externalNumbers: List<String>): List<Part>? = call {
        getCalls().getAllAliasParts(techToken = "Bearer ${getToken()}", version, externalNumbers = externalNumbers)
    }

    suspend fun getParts(filter: ApiFilter): List<Part>? {
        return call {
            val calls = getCalls()
            val auth = "Bearer " + getToken()
            calls.getAllParts(auth, filter)
        }
    }

    /**
     * Splits the overviews by group: alias parts come from their external numbers and the others
     * from their part numbers. Both results go into one list, which is empty when the overview
     * request fails.
     */
    suspend fun getPart(filter: ApiFilter, amount: Int, lastNumber: Int): List<Part> {
        return call {
            val calls = getCalls()
            val auth = "Bearer " + getToken()
            val res = calls.getAllPartsOverview(auth, version = version, filter)
            val finalList: MutableList<Part> = ArrayList()

            // Parts from group 100 on are resolved through their external (alias) numbers
            val idPartList = res.filter { it.groupId >= 100 }
            // Parts below group 100 are fetched by their part number
            val kppPartList = res.filter { it.groupId < 100 }

            // A null externalNr is sent as an empty string, so the request list keeps one entry
            // per overview.
            if (idPartList.isNotEmpty()) {
                val externalNumbers = idPartList.map { it.externalNr ?: "" }
                getAliasParts(externalNumbers)?.let { parts -> finalList.addAll(parts) }
            }

            if (kppPartList.isNotEmpty()) {
                val fields = arrayListOf("price", "groups", "" + "translations", "locations", "suppliers")
                // Selects parts by the collected numbers. getParts has its own call wrapper, so if
                // it fails, this half adds nothing instead of failing the whole lookup.
                val partFilter = ApiFilter(
                    limit = 0,
                    lastNumber = 0,
                    recursive = fields,
                    numbers = kppPartList.map { it.number }.toMutableList()
                )
                getParts(partFilter)?.let { parts -> finalList.addAll(parts) }
            }

            // Alias parts come first, then numbered parts. The original overview order is not
            // kept.
            return@call finalList
        } ?: ArrayList()
    }

    suspend fun getWholesales(): List<StringDTO>? {
        return call {
            val calls = getCalls()
            val auth = "Bearer " + getToken()
            calls.getWholesales(auth)
        }
    }

    /**
     * Reads the local table only; no request is made.
     */
    suspend fun getConfiguration(code: String): Configuration? {
        return getDb().configurationDao().getConfiguration(code)
    }

    /**
     * Merges the web configurations into the local table by code. Existing rows get the web value
     * and the client id as modifier, and unknown codes are inserted. The returned list holds the
     * updated local rows but not the newly inserted ones; those appear on the next read. A failed
     * request returns the local rows unchanged.
     */
    suspend fun getConfigurations(): List<Configuration> {
        val localConfig = getDb().configurationDao().get()
        val login = getLogin()
        // Throws SecurityException when no login is stored, because doAuthorized checks before
        // call can catch anything.
        val webConfig = doAuthorizedCall {
            getCalls().getConfiguration("Bearer " + getToken())
        } ?: return localConfig
        webConfig.forEach { config ->
            config.code = config.code?.remove("ticketparam.")
            // Only the first local row with a matching code is updated.
            val index = localConfig.indexOfFirst { it.code == config.code }
            if (index >= 0) {
                localConfig[index].modificationName = login?.clientId
                localConfig[index].value = config.value
                getDb().configurationDao().update(localConfig[index])
            } else {
                config.creationName = login?.clientId
                getDb().configurationDao().insert(config)
            }
        }
        return localConfig
    }

    /**
     * Throws SecurityException when no login is stored.
     */
    suspend fun saveConfigurations(configs: List<Configuration>) {
        doAuthorized {
            SaveConfigurationsLambda(configs, this)(it)
        }
    }

    /**
     * Example: web documents A (number 1) and B (number 2), with a local document numbered 2 that
     * has parts, give [A, local 2]. Local documents whose number is not in the web list are not
     * added.
     */
    protected suspend fun getStockDocuments(filter: DocumentsFilter): List<Document> {
        // Precondition: filter.type must be set, because the local documents are read by that
        // type.
        val type = filter.type ?: throw IllegalArgumentException("filter type cannot be NULL in this function")
        val webList = call { getCalls().getStockDocuments("Bearer " + getToken(), filter) }?.toMutableList()
        val dbList = getDocuments(type)

        // Remove all documentlines with partNumber == 0.
        webList?.forEach { document ->
            document.parts = document.parts.filter { it.partNumber != 0 }.toMutableList()
        }

        // Local documents replace the web documents with the same number.
        dbList.forEach { document ->
            val index = webList?.indexOfFirst{ document.number == it.number }
            // When the request failed, this loop does nothing and the local list is returned at
            // the end.
            if (webList == null) {
                return@forEach
            }

            // indexOfFirst returns -1 when there is no match, and that case is skipped.
            if (index != null && index >= 0 && index <= (webList.size -1)) {
                webList[index]= document
            }
        }

        // Drops every document left without parts, including web documents whose lines all had
        // partNumber 0. Local documents that replaced web ones are dropped too if they have no
        // parts.
        return webList?.filter { it.parts.isNotEmpty() } ?: dbList
    }

    /**
     * Deletes rows one by one, outside any transaction of its own.
     */
    private suspend fun deleteSuppliers(suppliers: List<Supplier>) {
        suppliers.forEach {
            getDb().supplierDao().delete(it)
        }
    }

    /**
     * Same pattern as parts: a mobileId of 0 means insert and take the returned id, otherwise set
     * the modifier and update. partId is set first, so every supplier points to the part.
     */
    private suspend fun saveSuppliers(partId: Long, suppliers: List<Supplier>, login: Login) {
        suppliers.forEach {
            it.partId = partId
            if (it.mobileId == 0L) {
                it.timestamp = Timestamp.create(login.clientId)
                it.importTimestamp()
                it.mobileId = getDb().supplierDao().insert(it)
            } else {
                it.timestamp?.modificationName = login.clientId
                it.importTimestamp()
                getDb().supplierDao().update(it)
            }
        }
    }

    /**
     * Deletes rows one by one, outside any transaction of its own.
     */
    private suspend fun deleteLocations(locations: List<Location>) {
        locations.forEach {
            getDb().locationDao().delete(it)
        }
    }

    /**
     * Follows the same insert-or-update rule as saveSuppliers, linking each location to partId.
     */
    private suspend fun saveLocations(partId: Long, locations: List<Location>, login: Login) {
        locations.forEach {
            it.partId = partId
            if (it.mobileId == 0L) {
                it.timestamp = Timestamp.create(login.clientId)
                it.importTimestamp()
                it.mobileId = getDb().locationDao().insert(it)
            } else {
                it.timestamp?.modificationName = login.clientId
                it.importTimestamp()
                getDb().locationDao().update(it)
            }
        }
    }

    /**
     * Returns the response body only for a successful HTTP status. A failed call or an error
     * status gives null.
     */
    suspend fun createLocation(location: Location): Int? {
        val resp = call {
            getCalls().createLocation("Bearer " + getToken(), location)
        }
        return if (resp != null && resp.isSuccessful) resp.body() else null
    }

    /**
     * Suspend calls that update locations and fetch clients and documents from the Kraken API.
     */
    // ── Location ─────────────────────────────────────────────────────────────────

    suspend fun updateLocation(location: Location): Int? {
    // Same rule as createLocation: the body only for a successful status, otherwise null.
    val response = call { getCalls().updateLocation("Bearer ${getToken()}", location) }
    return if (response?.isSuccessful == true) response.body() else null
}

    // ── Get single client by filter ─────────────────────────────────────────────
    // Kraken API may return a list — we take the first result.
    // After fetching, importTimestamp() is called on the client, its addresses and their contacts.

    suspend fun getClient(filter: ApiFilter): Client? = call {
    // The inner catch turns request failures into a null client, so the 670 retry in call never
    // runs for this request. Only the first client in the returned list is used.
    val client = try {
        getCalls().getClientByFilter("Bearer ${getToken()}", Gson().toJson(filter), 0)?.firstOrNull()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace(); null
    }
    // importTimestamp runs on the client, each of its addresses and each address's contacts. Null
    // lists are skipped.
    client?.importTimestamp()
    client?.addresses?.forEach { addr ->
        addr.importTimestamp(); addr.contacts?.forEach { c -> c.importTimestamp() }
    }
    client
}

    // ── Get client DTOs by filter ───────────────────────────────────────────────
    suspend fun getClients(filter: ClientsFilter): List<ClientDTO>? =
    call { getCalls().getClientDtoByFilter("Bearer ${getToken()}", Gson().toJson(filter)) }

    // ── Documents ───────────────────────────────────────────────────────────────
    // One endpoint per document type: recoveries, packing slips and orders.

    suspend fun getRecoveryDocuments(): List<Document>? =
    call { getCalls().getRecoveries("Bearer ${getToken()}") }

    /**
     * Returns null on failure.
     */
    suspend fun getPackingSlipDocuments(): List<Document>? =
    call { getCalls().getPackingSlips("Bearer ${getToken()}") }

    /**
     * Returns null on failure.
     */
    suspend fun getOrderDocuments(): List<Document>? =
    call { getCalls().getOrders("Bearer ${getToken()}") }

    /**
     * Sent with the part overview and alias part requests.
     */
    abstract val version: String

    /**
     * Returns null on failure.
     */
    open suspend fun getOrderTypes(): List<OrderType>? = call {
        getCalls().getOrderTypes("Bearer ${getToken()}")
    }

    //region Authorized calls
    // Finds the technician whose client id matches the logged-in user and loads its details.
    suspend fun getTechnician() = doAuthorizedCall {
        // Keeps the groups holding a technician whose clientId equals the login's, takes that
        // technician from the first such group, and fetches its details by number with a second
        // request. With no match, the result is null, and so is a failure of either request.
        getCalls()
            .getTechnicianInformation("Bearer ${getToken()}")
            .filter { group ->
                group.technicians.any { technician ->
                    technician.clientId == it.clientId
                }
            }
            .map { group ->
                group.technicians.firstOrNull { technician ->
                    technician.clientId == it.clientId
                }
            }
            .firstOrNull()?.let { technician ->
                getCalls().getTechnician("Bearer ${getToken()}", technician.number)
            }
    }

    /**
     * The filter is sent as JSON. The result is null on failure.
     */
    suspend fun getInstallations(filter: InstallationFilter) = call {
        getCalls().getInstallationDtoByFilter(
            "Bearer ${getToken()}",
            Gson().toJson(filter)
        )
    }

    /**
     * Gives true or false from the HTTP status, or null when the request threw.
     */
    suspend fun createOrder(orderInformation: OrderInformation) = call {
        val responseBody = getCalls().createOrder("Bearer ${getToken()}", orderInformation)
        responseBody.isSuccessful
    }

    /**
     * A null list makes !! throw inside call, where the exception is caught, so the result is
     * false rather than a crash. An error status also gives false.
     */
    suspend fun freePicking(documentNumbers: List<Int>?): Boolean {
        val response = call {
            getCalls().freePicking("Bearer ${getToken()}", documentNumbers!!)
        }
        return response?.isSuccessful ?: false
    }
    //endregion

}
