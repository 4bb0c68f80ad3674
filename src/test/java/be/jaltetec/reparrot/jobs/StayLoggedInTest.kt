/*
 * Checks that a session survives a bad token: a token is written into the stored login, then a
 * pull on the overview must still load the planned visit. foreignToken makes HS256 JWTs signed
 * with a key the BackendServer does not use, so the server cannot verify them whether they are
 * expired or not. After the pull, the tests read the login row again to see the token replaced.
 * They also follow logout from the drawer to the login screen, and a new login.
 */
package be.jaltetec.reparrot.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.jobs.OverviewSteps.answer
import be.jaltetec.reparrot.jobs.OverviewSteps.db
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.pull
import be.jaltetec.reparrot.jobs.OverviewSteps.waitForText
import be.jaltetec.reparrot.login.LoginActivity
import be.jaltetec.reparrot.overview.OverviewActivity
import com.auth0.jwt.algorithms.Algorithm
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** the login stays usable (its token is renewed) until the user logs out from the drawer. */
@RunWith(RobolectricTestRunner::class)
class StayLoggedInTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /** A JWT for "tech" that the stand-in did not sign, valid until [expires]. */
    private fun foreignToken(expires: Date) = com.auth0.jwt.JWT.create().withSubject("tech")
        .withIssuedAt(Date(expires.time - 3_600_000)).withExpiresAt(expires).sign(Algorithm.HMAC256("not the stand-in's key"))

    /**
     * Reads the login row, sets its token and writes it back; the !! throws if no login is stored,
     * so AppRun.signIn must come first.
     */
    private fun storeToken(token: String) = db { getLogin()!!.let { it.token = token; updateLogin(it) } }

    @Test
    fun anExpiredTokenIsRenewedAndTheUserLogsOutFromTheDrawer() {
        val overview = AppRun.signIn()
        // Expired one minute before now, and issued an hour before that.
        val expired = foreignToken(Date(System.currentTimeMillis() - 60_000))
        storeToken(expired)

        // The pull to refresh still fetches the planned visit: the app logs in again first.
        pull(overview)
        waitForText(overview, "Bakkerij De Korenaar")
        // The new token differs from the old one and is not expired at a leeway of 0 seconds.
        val renewed = db { getLogin() }!!.token!!
        assertNotEquals(expired, renewed)
        assertFalse(com.auth0.android.jwt.JWT(renewed).isExpired(0))

        drawer(overview, R.id.nav_logout)
        AppRun.waitFor("the login screen") { shadowOf(overview).peekNextStartedActivity() != null }
        // The overview finishes itself when it starts the login screen.
        assertTrue(overview.isFinishing)
        val login = AppRun.next(overview).get()
        assertTrue(login is LoginActivity)
        AppRun.waitFor("the login form") { login.findViewById<View>(R.id.mbLogin).isShown }
        // The user name is filled in again, but the stored password was cleared to empty.
        assertEquals("tech", login.findViewById<TextInputLayout>(R.id.tilClientId).editText!!.text.toString())
        assertEquals("", db { getLogin() }!!.password)
    }

    @Test
    fun aRejectedTokenIsClearedAndTheCallRetriedWithANewOne() {
        val overview = AppRun.signIn()
        // Not expired, but not the stand-in's: it answers 670.
        val rejected = foreignToken(Date(System.currentTimeMillis() + 3_600_000))
        storeToken(rejected)

        pull(overview)
        waitForText(overview, "Bakkerij De Korenaar")
        val renewed = db { getLogin() }!!.token!!
        assertNotEquals(rejected, renewed)
        // The replacement token is still issued for the same subject.
        assertEquals("tech", com.auth0.android.jwt.JWT(renewed).subject)
    }

    @Test
    fun afterLoggingOutTheUserLogsInAgain() {
        val overview = AppRun.signIn()
        drawer(overview, R.id.nav_logout)
        AppRun.waitFor("the login screen") { shadowOf(overview).peekNextStartedActivity() != null }
        val login = AppRun.next(overview).get()
        AppRun.waitFor("the login form") { login.findViewById<View>(R.id.mbLogin).isShown }
        login.findViewById<EditText>(R.id.tiePassword).setText("parrot")
        login.findViewById<View>(R.id.mbLogin).performClick()
        // The stand-in still counts this phone's earlier login as held (the check names no device).
        answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.waitFor("the overview") { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(AppRun.next(login).get() is OverviewActivity)
        // The new login stores the password that was typed.
        assertEquals("parrot", db { getLogin() }!!.password)
    }
}
