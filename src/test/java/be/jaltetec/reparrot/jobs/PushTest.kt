package be.jaltetec.reparrot.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.firebase.MessagingService
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.push
import be.jaltetec.reparrot.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** pushes to the app's MessagingService, a new Firebase token, and the update check of the overview. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() {
        AppRun.end(server)
    }

    private fun configuration(code: String) =
        runBlocking { ParrotRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).configurationDao().getConfiguration(code) }?.value

    @Test
    fun aRefreshParametersPushFetchesTheConfigurationAgain() {
        val overview = AppRun.signIn()
        PlannedVisitSteps.drawer(overview, R.id.nav_sync_configuration)
        AppRun.waitFor("the configuration") { configuration("hideTotalPrices") == "0" }
        // Changed on the phone (the history's print options keep theirs), then the back office's again
        val db = ParrotRoomDatabase.getDatabase(overview.application)
        runBlocking { db.configurationDao().run { update(getConfiguration("hideTotalPrices")!!.apply { value = "1" }) } }
        assertEquals("1", configuration("hideTotalPrices"))
        push(overview.application, "action" to "refreshparameters")
        AppRun.waitFor("the configuration fetched again") { configuration("hideTotalPrices") == "0" }
        assertEquals("1", configuration("todo"))
        assertEquals(server.url, configuration("octopusApi"))
        // With the back office out of reach, a refresh keeps what is stored.
        server.stop()
        push(overview.application, "action" to "refreshparameters")
        PlannedVisitSteps.settle()
        assertEquals(server.url, configuration("octopusApi"))
        assertEquals("0", configuration("hideTotalPrices"))
    }

    @Test
    fun aLogoutPushSignsOutAndOpensTheLogin() {
        val overview = AppRun.signIn()
        push(overview.application, "action" to "logout")
        AppRun.waitFor("the login screen") { shadowOf(overview.application).peekNextStartedActivity() != null }
        val started = shadowOf(overview.application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        assertEquals("", runBlocking { ParrotRoomDatabase.getDatabase(overview.application).loginDao().get() }!!.password)
        // The login screen shows its form again, with the user filled in
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        AppRun.waitFor("the login form") { login.findViewById<android.view.View>(R.id.mbLogin).isShown }
        assertTrue(AppRun.texts(login.window.decorView).contains("tech"))
    }

    @Test
    fun syncPushesFetchWhatTheyName() {
        val overview = AppRun.signIn()
        val app = overview.application
        val db = ParrotRoomDatabase.getDatabase(app)
        // "briefcase": the planned visit arrives in the visits list
        push(app, "action" to "briefcase")
        val visits = overview.findViewById<RecyclerView>(R.id.rvBriefcases)
        AppRun.waitFor("the planned visit") { AppRun.texts(visits).contains("Bakkerij De Korenaar") }
        // "Template" (any case): the back office's template in the templates list
        push(app, "action" to "Template")
        PlannedVisitSteps.drawer(overview, R.id.nav_templates)
        AppRun.waitFor("the template") { AppRun.texts(overview.findViewById(R.id.flContent)) == listOf("Boiler maintenance") }
        // "part": the catalogue, with the parts that neither the visit nor the template holds
        val onlyInTheCatalogue = SimpleSQLiteQuery("SELECT * FROM part WHERE code IN (?, ?)", arrayOf("EV18", "TRV15"))
        assertEquals(0, runBlocking { db.partsDao().query(onlyInTheCatalogue) }!!.size)
        push(app, "action" to "part")
        AppRun.waitFor("the catalogue") { runBlocking { db.partsDao().query(onlyInTheCatalogue) }!!.size == 2 }
    }

    @Test
    fun aNewTokenLogsInWithIt() {
        val overview = AppRun.signIn()
        val intent = Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(overview, MessagingService::class.java)
            .putExtra("token", "token-of-the-new-install")
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        AppRun.waitFor("the login with the new token") { server.device("tech") == "token-of-the-new-install" }
    }

    @Test
    fun theOverviewsUpdateCheckLogsThatPlayCannotBeReached() {
        AppRun.signIn()
        PlannedVisitSteps.settle()
        // Play's app-update library is asked; without the Play Store its failure listener logs the error
        val logged = ShadowLog.getLogsForTag("ActivityKtKt").map { it.msg }
        assertTrue(logged.toString(), logged.any { it.contains("com.google.android.play.core.install.InstallException") })
    }
}
