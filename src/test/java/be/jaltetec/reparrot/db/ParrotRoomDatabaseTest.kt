package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.logins.Login
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The app's database opens (its schema validates) and the DAOs store and read back the rows that
 * login, the configuration sync and a visit's client write, the way the repositories call them.
 */
@RunWith(RobolectricTestRunner::class)
class ParrotRoomDatabaseTest {

    private val db = ParrotRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())

    @Test
    fun loginConfigurationAndClientRoundTrip() = runBlocking {
        // logIn stores a new Login (mobileId 0); getLogin, getToken and logOut read and update it.
        val validTo = Date(1_900_000_000_000)
        assertTrue(db.loginDao().insert(Login(clientId = "tech", password = "secret", token = "jwt-1", validTo = validTo)) > 0)
        val login = db.loginDao().get()!!
        assertEquals(listOf("tech", "secret", "jwt-1", validTo), listOf(login.clientId, login.password, login.token, login.validTo))
        login.token = "jwt-2"
        db.loginDao().update(login)
        assertEquals("jwt-2", db.loginDao().get()?.token)

        // The API address is read back by its code (KrakenRepository.getApiUrl).
        val api = Configuration(Configuration.TP_OCT_API, "http://127.0.0.1:8080/")
        api.mobileId = db.configurationDao().insert(api)!!
        assertEquals("http://127.0.0.1:8080/", db.configurationDao().getConfiguration(Configuration.TP_OCT_API)?.value)
        assertEquals(listOf(api.mobileId to api.value), db.configurationDao().get().map { it.mobileId to it.value })

        // A visit's client is stored under its group and record, then updated (ParrotRepository).
        val client = Client("Garage Peeters", 12, 34, "EXT-9", "ref", "remark", 31, 5, 77L, true)
        client.creationName = "tech"
        client.mobileId = db.clientDao().insert(client)
        val stored = db.clientDao().get(31, 77L)
        assertNotNull(stored)
        stored!!
        assertEquals(
            listOf(client.mobileId, "Garage Peeters", 12, 34, "EXT-9", "ref", "remark", 31, 5, 77L, true, "tech", client.creationDate),
            listOf(stored.mobileId, stored.name, stored.clientNumber, stored.number, stored.externalNumber, stored.reference,
                stored.remark, stored.groupId, stored.groupRecId, stored.groupRecIdMobile, stored.updateBaseRecord,
                stored.creationName, stored.creationDate)
        )
        stored.name = "Peeters bv"
        db.clientDao().update(stored)
        assertEquals("Peeters bv", db.clientDao().get(31, 77L)?.name)
        assertEquals(1, db.clientDao().count())
    }
}
