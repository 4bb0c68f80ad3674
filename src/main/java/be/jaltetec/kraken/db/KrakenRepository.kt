package be.jaltetec.kraken.db

import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import be.jaltetec.kraken.SquidCalls
import be.jaltetec.kraken.api.KrakenCommunicator
import be.jaltetec.kraken.objects.logins.Login
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Abstract class which connects the room database with authorized, transactional and network calls
 */
abstract class KrakenRepository{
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

        /**
         * Status codes in the 10s report success and those in the 20s report errors.
         */
        public const val SUCCESS = 10
        public const val SUCCESS_INVALID = 11
        public const val SUCCESS_ALREADY = 12
        public const val ERROR_NETWORK = 21
        public const val ERROR_WRONG = 22
    }
    protected abstract fun getDb():KrakenRoomDatabase
    /**
     * The API address is read from the database on every call, so a changed configuration applies
     * to the next call.
     */
    suspend fun getCalls(): SquidCalls = KrakenCommunicator.getSquidCalls(getApiUrl())

    // Configuration "39" first, then "octopusApi", then the default address
    protected open suspend fun getApiUrl(): String {
        return getDb().configurationDao().getConfiguration("39")?.value
            ?: getDb().configurationDao().getConfiguration("octopusApi")?.value
            ?: "https://api.backend.example/"
    }

    protected suspend fun <T> doInTransaction(function: suspend () -> T){
        // An open transaction is reused rather than nested, so the work joins the caller's
        // transaction. The function's result is discarded.
        if(!getDb().inTransaction())
            getDb().withTransaction(function)
        else
            function.invoke()
    }

    protected suspend fun <T> doAuthorized(function: suspend (login:Login) -> T): T {
        // Throws before the function runs when getLogin() returns null.
        val login = getLogin() ?: throw SecurityException("Trying to execute an authorized function without being logged in")
        return function.invoke(login)
    }

    /**
     * The login check runs outside call, so its SecurityException reaches the caller instead of
     * becoming null.
     */
    protected suspend fun <T> doAuthorizedCall(function: suspend (login:Login) -> T) = doAuthorized {call {function.invoke(it)}}
    /**
     * Returns null on any failure except an HTTP 670. That code gets one retry.
     */
    suspend fun <T> call(function: suspend () -> T):T?{
        return try {
            function.invoke()
        }catch (e:HttpException){
            // 670: the JWT was rejected, clear it and retry once
            if(e.code() == 670) {
                clearJwt()
                // The retry is outside the try, so a second failure of any kind propagates to the
                // caller.
                function.invoke()
            }
            else
                null
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }
    fun getTableCount(): MutableLiveData<List<Pair<String, Int>>> {
        val result = MutableLiveData<List<Pair<String, Int>>>()

        // Room queries must not run on the main thread, so the returned LiveData is empty at first
        // and gets a single value once every count is read.
        GlobalScope.launch(Dispatchers.IO) {
            result.postValue(listOf(
                    Pair(LOGIN, getDb().loginDao().getLoginCount()),
                    Pair(PRICES, getDb().priceDao().getPricesSize()),
                    Pair(CLIENTS, getDb().clientDao().getClientCount()),
                    Pair(TEMPLATES, getDb().templateDao().getTemplateCount()),
                    Pair(PARTS, getDb().partDao().getPartCount()),
                    Pair(ATTACHMENT_ENTITIES, getDb().attachmentEntityDao().getAttachmentEntityCount()),
                    Pair(CONTACTS, getDb().contactDao().getContactCount()),
                    Pair(CONFIGURATIONS, getDb().configurationDao().getConfigurationCount()),
                    Pair(BRIEFCASES, getDb().briefcaseDao().getBriefcaseCount()),
                    Pair(DOCUMENTS, getDb().documentDao().getDocumentCount()),
                    Pair(DOCUMENT_PARTS, getDb().documentPartDao().getDocumentPartCount()),
                    Pair(TEMPLATE_PARTS, getDb().templatePartDao().getTemplatePartCount()),
                    Pair(ATTACHMENTS, getDb().attachmentDao().getAttachmentCount()),
                    Pair(GROUPS, getDb().groupDao().getGroupCount()),
                    Pair(DISPLAYS, getDb().displayDao().getDisplayCount()),
                    Pair(SKETCHES, getDb().sketchDao().getSketchCount()),
                    Pair(ADDRESSES, getDb().addressDao().getAddressCount())
                    )
            )
        }

        return result
    }
}
