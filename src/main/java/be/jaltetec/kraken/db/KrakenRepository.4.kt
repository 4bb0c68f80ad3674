package be.jaltetec.kraken.db

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.kraken.SquidCalls
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.kraken.utils.ApiFilter
import com.google.gson.Gson
import retrofit2.HttpException
import java.util.Date

abstract class KrakenRepository {

    /**
     * Any exception is printed and turned into false, so callers never see a throw from here.
     */
    open suspend fun logIn(login: Login, code: String): Boolean = try {
        // login, keep token
        val token = call { loginToken(login, code) }
        // A null or blank token counts as a failed login and nothing is stored.
        if (token.isNotNullOrBlank()) {
            // if ok, save in db and return true else false
            getDb().loginDao().insert(
                Login(
                    clientId = login.clientId,
                    password = login.password,
                    loginCode = token,
                    loginDate = Date(),
                    serverUrl = null,
                    userName = null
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
        val response = call { getCalls().checkLogin(clientId, password) }
        // Null when the call yields no response.
        return response?.body()
    }

    open suspend fun getLogin() = getDb().loginDao().get()

    fun getLiveLogin(): LiveData<Login> = getDb().loginDao().getLive()

    suspend fun getDocument(docNumber: Int, override: Boolean = true) =
        call { getCalls().getForEdit("Bearer " + getToken(), docNumber, override).body() }

    /**
     * If the fetch fails, an empty list is returned. A failure while filtering returns the list as
     * far as it got, so some entries may not have had importStatus() run.
     */
    suspend fun getDocuments(filter: ApiFilter) = call {
        var docs = mutableListOf<DocumentOverview>()
        try {
            docs = getCalls().getDocumentsOverview("Bearer " + getToken(), Gson().toJson(filter))
                .toMutableList()

            // Walk backwards so removeAt(i) only shifts entries that were already checked.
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

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return@call docs
    }

    //region Save / Delete
    suspend fun saveDocuments(documents: List<Document>) = doAuthorized { login ->
        // better to queue it locally? or stay in memory?
        getDb().withTransaction { getDb().saveDocumentsTransaction(documents, login.clientId ?: -1) }
    }

    /**
     * clientId is -1 when the login had none. Child rows get id 0 plus the new docId or partId, so
     * they hang off the rows inserted here and not the old ones.
     */
    private suspend fun KrakenRoomDatabase.saveDocumentsTransaction(
        documents: List<Document>,
        clientId: Int
    ) {
        documents.forEach {
            // save document stuff
            val document =
                it.copy(
                    login = clientId, hasChanges = false
                ) // add clientId for login, clear hasChanges
            // The returned docId is what links the parts, summaries and attachments below.
            val docId = documentDao().insertDocument(document)
            // parts
            it.parts.forEach { part ->
                val partId = partDao().insertPart(
                    part.copy(
                        documentId = docId,
                        id = 0
                    )
                ) //must be linked to this doc
                // accounts
                part.accounts.forEach { account ->
                    accountPartDao().insertAccountPart(
                        account.copy(
                            partId = partId,
                            accountId = 0
                        )
                    )
                }
            }
            // summary
            it.summary.forEach { summary ->
                documentSummaryDao().insert(
                    summary.copy(
                        documentId = docId,
                        id = 0
                    )
                ) //must be linked to this doc
            }

            // files
            attachmentDao().deleteAttachments(docId)
            // Old attachments for this docId were just removed, so saving the same document again
            // replaces them rather than adding duplicates.
            it.attachments.forEach { attachment ->
                attachmentDao().insert(
                    attachment.copy(
                        documentId = docId,
                        id = 0
                    )
                )
            }
        }
        //TODO: remove redundant data
    }

    suspend fun deleteDocuments(documents: List<Document>) = doAuthorized {
        getDb().withTransaction { getDb().deleteDocumentsTransaction(documents) }
    }

    private suspend fun KrakenRoomDatabase.deleteDocumentsTransaction(documents: List<Document>) {
        withTransaction {
            documents.forEach {
                deleteDocument(it)
            }
        }
    }

    private suspend fun KrakenRoomDatabase.deleteDocument(document: Document) {
        val docId = document.id

        // attachments
        attachmentDao().deleteAttachments(docId)

        // summary
        documentSummaryDao().deleteSummary(docId)

        // links to accounts in a part
        document.parts.forEach {
            // linked file
            if (it.fileId > 0) {
                //TODO: Later in sync deal with different copies for different servers
                fileDao().removeFile(it.fileId)
            }
            // Account links are removed per part before the parts themselves go.
            accountPartDao().deleteAccountPart(it.id)
        }
        // parts
        partDao().deleteParts(docId)

        // The document row goes last, after every row that points to its docId.
        documentDao().deleteDocument(document)
        //TODO: remove redundant data (cost array etc)
    }

    //endregion
}
