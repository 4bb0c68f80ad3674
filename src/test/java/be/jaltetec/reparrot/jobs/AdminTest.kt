/*
 * Drives the admin screen end to end in Robolectric against a BackendServer that AppRun starts
 * before each test and ends after it. openAdmin signs in, opens the admin screen from the drawer
 * and waits for the table list; the other helpers read a table's count, switch the ViewPager page,
 * open a table's row screen and take the latest toast. tablesActionsAndErrors walks the pages in
 * order on one shared database: table counts and queries, then the token, export, import and clear
 * actions, then the error log. everyListedTableOpensItsRows opens the rows of each listed table.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.admin.table.TableActivity
import be.jaltetec.reparrot.admin.table.TableViewModel
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.settle
import be.jaltetec.reparrot.login.LoginActivity
import com.auth0.android.jwt.JWT
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission
import java.util.Date

/**
 * The admin screen from the overview's drawer. The import of a database file ends the process
 * (Runtime.exit after restarting LoginActivity), which a test in this process cannot take; its refusal
 * without a file is tested.
 */
@RunWith(RobolectricTestRunner::class)
class AdminTest {
    /**
     * A new server for each test; its url is what the configuration row is put back to after the
     * table is cleared.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() {
        AppRun.end(server)
    }

    /**
     * Signing in comes first because the drawer is on the overview screen. Waiting for a non-empty
     * adapter means the counts have loaded, so count() can read a row straight after.
     */
    private fun openAdmin(): Activity {
        val overview = AppRun.signIn()
        PlannedVisitSteps.drawer(overview, R.id.nav_admin)
        val admin = AppRun.next(overview).get()
        AppRun.waitFor("the table counts") { (tables(admin).adapter?.itemCount ?: 0) > 0 }
        return admin
    }

    private fun tables(admin: Activity) = admin.findViewById<RecyclerView>(R.id.rvAdminTables)

    /**
     * PlannedVisitSteps.row finds the table's row by its name; the count is the shown text, so it
     * is compared as a string such as "1".
     */
    private fun count(admin: Activity, table: String): String {
        val row = PlannedVisitSteps.row(tables(admin), table)
        return row.findViewById<android.widget.TextView>(R.id.tvTableAmount).text.toString()
    }

    /**
     * settle() lets the new page lay out before its buttons or lists are looked up.
     */
    private fun tab(admin: Activity, position: Int) {
        admin.findViewById<ViewPager>(R.id.vpAdmin).currentItem = position
        settle()
    }

    /**
     * A short touch on the table's row starts its screen; AppRun.next gives the controller of the
     * activity it started.
     */
    private fun tableScreen(admin: Activity, table: String): TableActivity {
        PlannedVisitSteps.touch(tables(admin), table)
        return AppRun.next(admin).get() as TableActivity
    }

    /**
     * Reads the rows from the screen's ViewModel rather than from the views, so a null value means
     * they have not loaded yet.
     */
    private fun content(screen: TableActivity) = androidx.lifecycle.ViewModelProvider(screen).get(TableViewModel::class.java).tableContent

    /**
     * Waits for any toast, returns its text and resets the shadow, so the next call waits for a
     * new toast instead of reading this one again.
     */
    private fun toast(what: String): String {
        AppRun.waitFor(what) { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    }

    /**
     * The steps share one database and one admin screen, so their order matters: the whole
     * database is cleared only after the token refresh, the export and the import have used it.
     */
    @Test
    fun tablesActionsAndErrors() {
        // A crash before: the app's handler writes it to the day's log
        Thread { throw IllegalStateException("Lost the pump") }.apply { start(); join() }
        val admin = openAdmin()
        // The same database the screens use, so rows changed here are what they read.
        val db = ParrotRoomDatabase.getDatabase(admin.application)

        // Counts, then a table's rows and a query of another table
        assertEquals("1", count(admin, "LOGIN"))
        // One configuration row, whose octopusApi code the table screen shows below.
        assertEquals("1", count(admin, "CONFIGURATIONS"))
        val table = tableScreen(admin, "CONFIGURATIONS")
        // Waiting on the ViewModel's list and then settling lets the RecyclerView bind the row
        // before its texts are searched.
        AppRun.waitFor("the rows") { content(table).value?.size == 1 }
        settle()
        assertTrue(AppRun.texts(table.window.decorView).any { it.contains("code: octopusApi") })
        val query = table.findViewById<TextInputLayout>(R.id.tilQuery).editText!!
        // The query field starts with a SELECT of the opened table; IME_ACTION_DONE runs whatever
        // SQL was typed, here on another table.
        assertEquals("SELECT * FROM configuration", query.text.toString())
        query.setText("SELECT * FROM login WHERE client_id = 'tech'")
        query.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppRun.waitFor("the query's rows") { AppRun.texts(table.findViewById(R.id.rvItems)).any { it.contains("clientId: tech") } }
        table.finish()

        // A long press clears the table
        PlannedVisitSteps.touch(tables(admin), "CONFIGURATIONS", long = true)
        // The long press only asks; the positive button of the confirmation dialog empties the
        // table.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("the cleared count") { count(admin, "CONFIGURATIONS") == "0" }
        // The DAO count shows the rows are gone from the database, not only from the shown number.
        assertEquals(0, runBlocking { db.configurationDao().count() })
        // (the stand-in's address with it; the actions below need it back)
        runBlocking { db.configurationDao().insert(be.jaltetec.kraken.objects.configurations.Configuration("octopusApi", server.url)) }

        // Actions: a new token for an expired one
        tab(admin, 1)
        // The token is set to a value that is not a valid JWT so the refresh has something to
        // replace.
        val login = runBlocking { db.loginDao().get() }!!
        login.token = "expired"
        runBlocking { db.loginDao().update(login) }
        admin.findViewById<View>(R.id.mbRefreshJWT).performClick()
        AppRun.waitFor("a new token") { runBlocking { db.loginDao().get() }!!.token != "expired" }
        // isExpired(0) checks the new token's expiry with no leeway.
        assertFalse(JWT(runBlocking { db.loginDao().get() }!!.token!!).isExpired(0))

        // Export, import (nothing to import), clear
        val folder = admin.getExternalFilesDir("database")!!
        // Export writes the database to the external "database" folder as export_ followed by
        // today's date in yyyyMMdd form.
        admin.findViewById<View>(R.id.mbExport).performClick()
        assertEquals(admin.getString(R.string.database_export_success), toast("the export"))
        val export = File(folder, "export_" + Date().toString("yyyyMMdd"))
        // A SQLite database file begins with these 15 ASCII bytes.
        assertTrue(String(export.readBytes().copyOf(15)) == "SQLite format 3")
        // There is no file named import in the folder yet, so the import is refused with a toast.
        admin.findViewById<View>(R.id.mbImport).performClick()
        assertEquals(admin.getString(R.string.admin_import_unavailable), toast("the import"))
        // An import file replaces the database, then the app restarts: its process exit is only noted here
        val import = File(folder, "import").apply { writeBytes(export.readBytes() + ByteArray(4096)) }
        // The security manager records the status of Runtime.exit and throws instead, so the test
        // process goes on; every other permission check passes.
        val exits = mutableListOf<Int>()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) { exits.add(status); throw SecurityException("exit $status") }
            override fun checkPermission(perm: Permission) {}
        })
        // finally removes the manager even when the SecurityException leaves performClick, so the
        // rest of the test runs without it.
        try {
            admin.findViewById<View>(R.id.mbImport).performClick()
        } finally {
            System.setSecurityManager(null)
        }
        // Exactly one exit, with status 0, after LoginActivity was started.
        assertEquals(listOf(0), exits)
        assertEquals(LoginActivity::class.java.name, shadowOf(admin).nextStartedActivity.component!!.className)
        // The database file is now byte for byte the import file.
        assertTrue(import.readBytes().contentEquals(admin.getDatabasePath("parrot_db").readBytes()))
        // Clear deletes the database file once confirmed; the toast appends the result, " true",
        // to the status text.
        admin.findViewById<View>(R.id.mbClear).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(admin.getString(R.string.database_cleared_status) + " true", toast("the clear"))
        assertFalse(admin.getDatabasePath("parrot_db").exists())

        // Errors: the day's crash log
        tab(admin, 2)
        // The first text of the errors list is today's date, the next one holds the crash thrown
        // by the thread at the start of the test.
        val errors = AppRun.texts(admin.findViewById(R.id.rvAdminErrors))
        assertEquals(Date().toString("dd/MM/yyyy"), errors[0])
        assertTrue(errors[1], errors[1].contains("java.lang.IllegalStateException: Lost the pump"))
    }

    @Test
    fun everyListedTableOpensItsRows() {
        val admin = openAdmin()
        // The list alternates a name and a count text per table, so the even positions are the 20
        // table names.
        val names = PlannedVisitSteps.rows(tables(admin)).filterIndexed { i, _ -> i % 2 == 0 }
        assertEquals(20, names.size)
        // DOCUMENTS TMP is left by a migration from version 30; a database made at 31 has none
        for (name in names - "DOCUMENTS TMP") {
            val screen = tableScreen(admin, name)
            AppRun.waitFor("the rows of $name") { content(screen).value != null }
            assertNotNull(name, content(screen).value)
            screen.finish()
        }
    }
}
