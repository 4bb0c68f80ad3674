/*
 * Drives the launcher's login form and the overview against a BackendServer started before and
 * ended after each test. typeAndTap() launches the app, waits for the Log in button, fills in the
 * client id and password and taps. Each test then follows one outcome: the overview opening with
 * the login stored, a wrong password giving a toast and no stored login, or a login already held
 * elsewhere raising a question that either continues or stops the sign-in. The stored login is
 * read back through OverviewSteps.db, and a last test checks that a second launch goes straight to
 * the overview.
 */
package be.jaltetec.reparrot.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.login.LoginActivity
import be.jaltetec.reparrot.login.LoginViewModel
import be.jaltetec.reparrot.overview.OverviewActivity
import be.jaltetec.reparrot.jobs.OverviewSteps.answer
import be.jaltetec.reparrot.jobs.OverviewSteps.db
import be.jaltetec.reparrot.jobs.OverviewSteps.dialog
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.message
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.screen
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.jwt.JWT
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in from the launcher. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Set before every test and passed to AppRun.end after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /** Types into the login form of the launcher and taps Log in: the login is stored and the overview opens. */
    private fun typeAndTap(user: String, password: String): LoginActivity {
        // AppRun.launch gives the launcher's controller; the cast fails the test if the launcher
        // is not the login screen.
        val login = AppRun.launch().get() as LoginActivity
        val button = login.findViewById<View>(R.id.mbLogin)
        // The form is filled only once its button is shown.
        AppRun.waitFor("the login form") { button.isShown }
        login.findViewById<TextInputLayout>(R.id.tilClientId).editText!!.setText(user)
        // The password is set on its EditText directly, the client id through its TextInputLayout.
        login.findViewById<EditText>(R.id.tiePassword).setText(password)
        button.performClick()
        return login
    }

    @Test
    fun signsInWithTheSampleUserAndOpensTheOverview() {
        val login = typeAndTap("tech", "parrot")
        // The form is LoginActivity's binding, two-way bound to its view model.
        val viewModel = ViewModelProvider(login).get(LoginViewModel::class.java)
        assertEquals("tech", viewModel.clientId.value)
        assertEquals("parrot", viewModel.password.value)

        // The next started activity must be the overview.
        AppRun.waitFor("the overview") { shadowOf(login).peekNextStartedActivity() != null }
        val overview = AppRun.next(login).get()
        assertTrue(overview is OverviewActivity)
        val stored = db { getLogin() }!!
        assertEquals("tech", stored.clientId)
        // isExpired(0) checks the stored token with no leeway, and its subject must be the user
        // who signed in.
        assertFalse(JWT(stored.token!!).isExpired(0))
        assertEquals("tech", JWT(stored.token!!).subject)
    }

    @Test
    fun theOverviewShowsItsThreeListsThroughTheDrawer() {
        val overview = AppRun.signIn()
        assertTrue(overview is OverviewActivity)
        assertEquals("Visits", screen(overview).first())
        assertTrue(overview.findViewById<RecyclerView>(R.id.rvBriefcases).isShown)
        drawer(overview, R.id.nav_clients)
        assertEquals("Clients", screen(overview).first())
        // row() waits for the client's row and fails when none shows, so it serves as the check on
        // the clients list.
        row(overview.findViewById(R.id.rvClients), "Bakkerij De Korenaar")
        drawer(overview, R.id.nav_templates)
        assertEquals("Templates", screen(overview).first())
        assertTrue(overview.findViewById<RecyclerView>(R.id.rvTemplates).isShown)
        drawer(overview, R.id.nav_visits)
        assertTrue(overview.findViewById<RecyclerView>(R.id.rvBriefcases).isShown)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndTheButtonAgain() {
        val login = typeAndTap("tech", "wrong")
        // Waits for the toast before its text is compared with login_error_unknown.
        AppRun.waitFor("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.login_error_unknown), ShadowToast.getTextOfLatestToast())
        AppRun.waitFor("the button") { login.findViewById<View>(R.id.mbLogin).visibility == View.VISIBLE }
        // No activity was started and no login was stored.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
        assertEquals(null, db { getLogin() })
    }

    @Test
    fun aLoginHeldByAnotherDeviceAsksToContinue() {
        val login = typeAndTap("tech2", "parrot2")
        val question = dialog()
        assertEquals(login.getString(R.string.login_used_text), message(question))
        // Continuing opens the overview; nextStartedActivity takes the intent off the queue after
        // the wait only peeked at it.
        answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.waitFor("the overview") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(OverviewActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The login now stored belongs to the second user.
        assertEquals("tech2", db { getLogin() }!!.clientId)
    }

    @Test
    fun refusingToContinueBringsTheButtonBack() {
        val login = typeAndTap("tech2", "parrot2")
        // Waits for the question to show before it is refused.
        dialog()
        answer(DialogInterface.BUTTON_NEGATIVE)
        AppRun.waitFor("the button") { login.findViewById<View>(R.id.mbLogin).visibility == View.VISIBLE }
        // Refusing starts nothing and stores no login.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
        assertEquals(null, db { getLogin() })
    }

    @Test
    fun theStoredLoginSkipsTheFormOnTheNextStart() {
        // The first sign-in stores the login.
        AppRun.signIn()
        val again = AppRun.launch().get()
        AppRun.waitFor("the overview") { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(OverviewActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The second launch starts the overview without showing the form's button.
        assertFalse(again.findViewById<View>(R.id.mbLogin).isShown)
    }
}
