package be.jaltetec.reparrot.db

import android.app.Application
import backend.BackendServer
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.logins.Login
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** the credentials check and the login go through ParrotRepository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    @Test
    fun logInStoresTheLoginWithAValidToken() = runBlocking {
        val repo = ParrotRepository(RuntimeEnvironment.getApplication())
        // The database is a process-wide singleton: rows of earlier tests (a code "39" address
        // would win over "octopusApi") are cleared first.
        withContext(Dispatchers.IO) { repo.getDb().clearAllTables() }
        // The app's own setting points KrakenRepository.getApiUrl() at the stand-in.
        repo.getDb().configurationDao().insert(Configuration(Configuration.API_URL, server.url))

        assertEquals("0", repo.checkLogin("tech", "parrot"))
        assertTrue(repo.logIn(Login(0, "tech", "parrot"), "firebase-token"))

        val login = repo.getLogin()!!
        assertEquals("tech", login.clientId)
        assertEquals("parrot", login.password)
        assertFalse(JWT(login.token!!).isExpired(0))
    }
}
