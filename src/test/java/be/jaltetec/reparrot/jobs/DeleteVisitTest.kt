/*
 * Robolectric tests of deleting a visit through its screen's menu and confirmation dialog.
 * `counts` reads the row counts of six tables in a fixed order, so the expected lists show what
 * each delete leaves behind. One test deletes the only visit and expects every table to be empty
 * and the empty view shown. The other first creates a second visit from Jan Vermeulen's client
 * screen, deletes the Bakkerij visit, and expects only the second visit's rows to remain.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
import be.jaltetec.reparrot.jobs.OverviewSteps.answer
import be.jaltetec.reparrot.jobs.OverviewSteps.count
import be.jaltetec.reparrot.jobs.OverviewSteps.dialog
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.message
import be.jaltetec.reparrot.jobs.OverviewSteps.pull
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.screen
import be.jaltetec.reparrot.jobs.OverviewSteps.strings
import be.jaltetec.reparrot.jobs.OverviewSteps.touch
import be.jaltetec.reparrot.jobs.OverviewSteps.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** a visit deleted from the phone, with everything that belongs to it. */
@RunWith(RobolectricTestRunner::class)
class DeleteVisitTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /**
     * The order here fixes the order of `counts()`, so every expected list reads as briefcase,
     * display, document, clients, addresses, documents_parts.
     */
    private val tables = listOf("briefcase", "display", "document", "clients", "addresses", "documents_parts")

    /**
     * Each name is quoted in backticks inside the count query.
     */
    private fun counts() = tables.map { count("SELECT count(*) FROM `$it`") }

    /** The visit's screen, from a tap on its row; its menu's delete, confirmed. */
    private fun delete(overview: Activity, name: String) {
        // A plain click on the visit's row opens its screen; the helper then waits for the visit
        // to load before using the menu.
        row(overview.findViewById<RecyclerView>(R.id.rvBriefcases), name).performClick()
        val visit = AppRun.next(overview).get()
        assertTrue(visit is BriefcaseActivity)
        waitForText(visit, "Invoice address")
        shadowOf(visit).clickMenuItem(R.id.action_delete)
        val question = dialog()
        // The dialog must carry the app's delete-confirmation text before it is accepted.
        assertEquals(visit.getString(R.string.confirmation_delete_selected_items), message(question))
        answer(DialogInterface.BUTTON_POSITIVE, question)
        // Deletion ends with the screen finishing, which the test waits for before checking the
        // overview.
        AppRun.waitFor("the screen to close") { visit.isFinishing }
    }

    @Test
    fun theDeleteMenuRemovesTheVisitAndAllItHolds() {
        val overview = AppRun.signIn()
        pull(overview)
        // The returned row is not used; the call only makes sure the visit is listed before
        // counting.
        row(overview.findViewById<RecyclerView>(R.id.rvBriefcases), "Bakkerij De Korenaar")
        // The visit, its row, its quotation with its client and three lines, its client with two addresses
        assertEquals(listOf(1, 1, 1, 2, 4, 3), counts())

        delete(overview, "Bakkerij De Korenaar")
        val empty = overview.findViewById<View>(R.id.llNoContent)
        AppRun.waitFor("the empty visits list") { empty.isShown }
        assertFalse("Bakkerij De Korenaar" in screen(overview))
        assertEquals(listOf(0, 0, 0, 0, 0, 0), counts())
    }

    @Test
    fun deletingOneVisitLeavesTheOthers() {
        val overview = AppRun.signIn()
        pull(overview)
        row(overview.findViewById<RecyclerView>(R.id.rvBriefcases), "Bakkerij De Korenaar")
        // A second visit, created on the phone from the client's screen
        drawer(overview, R.id.nav_clients)
        val clients = overview.findViewById<RecyclerView>(R.id.rvClients)
        touch(clients, row(clients, "Jan Vermeulen"))
        val request = shadowOf(overview).peekNextStartedActivity()
        val client = AppRun.next(overview).get()
        waitForText(client, "Stationsstraat")
        shadowOf(client).clickMenuItem(R.id.action_create_visit)
        // The client screen's result is handed to the overview by hand, as in `CreateVisitTest`,
        // so the second visit appears in the list.
        shadowOf(overview).receiveResult(request, shadowOf(client).resultCode, shadowOf(client).resultIntent)
        waitForText(overview, "Jan Vermeulen")
        waitForText(overview, "Bakkerij De Korenaar")

        delete(overview, "Bakkerij De Korenaar")
        AppRun.waitFor("the visit to leave the list") { "Bakkerij De Korenaar" !in screen(overview) }
        assertTrue("Jan Vermeulen" in screen(overview))
        // Left over: 1 briefcase, 1 display, 0 documents, 1 client, 2 addresses and 0 document
        // lines, which is the second visit with its client and no document.
        assertEquals(listOf(1, 1, 0, 1, 2, 0), counts())
        // The two addresses left are the same pair that `CreateVisitTest` finds for the visit made
        // for Jan Vermeulen.
        assertEquals(listOf("Stationsstraat", "Zeedijk"), strings("SELECT street FROM addresses ORDER BY address_type"))
    }
}
