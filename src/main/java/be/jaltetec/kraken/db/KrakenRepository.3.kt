package be.jaltetec.kraken.db

import androidx.sqlite.db.SimpleSQLiteQuery
import be.jaltetec.kraken.objects.logins.Login
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import java.net.URL
import java.util.Date

abstract class KrakenRepository {

    // Runs a raw query against the DAO of the table the query reads from.
    open suspend fun query(s: String): List<Any>? {
        // Null is returned for a blank query, a table with no matching DAO, or any failure thrown
        // while running it.
        if (s.isBlank()) return null
        return try {
            when (getTableName(s)) {
                "attachments" -> db.attachmentDao().query(SimpleSQLiteQuery(s))
                "entity_attachment" -> db.attachmentDao().queryEntities(SimpleSQLiteQuery(s))
                "clients" -> db.clientDao().query(SimpleSQLiteQuery(s))
                "configuration" -> db.configurationDao().query(SimpleSQLiteQuery(s))
                "document" -> db.documentDao().query(SimpleSQLiteQuery(s))
                "documents_parts" -> db.documentDao().queryParts(SimpleSQLiteQuery(s))
                "group" -> db.groupsDao().query(SimpleSQLiteQuery(s))
                "login" -> db.loginDao().query(SimpleSQLiteQuery(s))
                "part" -> db.partsDao().query(SimpleSQLiteQuery(s))
                "price" -> db.priceDao().query(SimpleSQLiteQuery(s))
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun testConnection(url: String): Boolean {
        return try {
            val client = URL(url).openConnection()
            // Only connecting is limited to 5000 ms; reading the response has no timeout set here.
            client.connectTimeout = 5000

            client.doOutput = true
            // Reading the stream sends the request, and any failure makes the result false.
            client.inputStream
            true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    suspend fun updateToken(firebaseToken: String) {
        val login = getLogin() ?: return
        call(updateTokenAction(login, firebaseToken))
    }

    suspend fun getToken(): String? {
        // Unlike the other login methods, this throws when no login is stored.
        val login = getLogin()!!
        // A missing, expired or undecodable token has to be fetched again.
        val update: Boolean = try {
            // A leeway of 0 means the token counts as expired from its exact expiry time.
            login.token == null || (JWT(login.token!!).isExpired(0))
        } catch (ex: DecodeException) {
            true
        }
        if (!update) {
            return login.token
        }
        login.token = call(getTokenAction(login))
        login.tokenReceived = Date()
        // The row is saved only when a token came back, so a failed fetch leaves the stored login
        // unchanged.
        if (login.token != null) {
            updateLogin(login)
        }
        return login.token
    }

    open suspend fun updateLogin(login: Login) {
        db.loginDao().update(login)
    }

    open suspend fun clearJwt() {
        val login = getLogin() ?: return
        // Only the token is cleared, so the next getToken fetches a new one.
        login.token = null
        db.loginDao().update(login)
    }

    suspend fun logOut() {
        val login = getLogin() ?: return
        login.tokenReceived = null
        login.password = ""
        login.token = null
        db.loginDao().update(login)
    }
}
