/*
 * Exercises the client history screen reached from a planned visit's dashboard, with a
 * BackendServer started before and ended after each test. openHistory() opens the visit, runs the
 * configuration sync from the drawer, then opens the dashboard and its history; categories() reads
 * the category list's texts and pdfText() reads the viewer's PDF back from the cache folder with
 * PDFBox. Results are checked in three places: the started intents, the server's own document
 * records through server.document, and the Room database through its DAOs with runBlocking. One
 * test locks a document over the server's HTTP API as another user before the app tries to add it.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardActivity
import be.jaltetec.reparrot.history.HistoryActivity
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.choose
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.openCategory
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.started
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.settle
import be.jaltetec.reparrot.utils.views.DateEditText
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** a client's history from the visit's dashboard. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Set before every test and passed to AppRun.end after it.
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

    private fun openHistory(): HistoryActivity {
        // openPlannedVisit gives both the overview and the visit screen; the overview is kept for
        // its drawer.
        val (overview, visit) = PlannedVisitSteps.openPlannedVisit()
        // The print options start from the configurations, which the sync brings
        PlannedVisitSteps.drawer(overview, R.id.nav_sync_configuration)
        return PlannedVisitSteps.history(PlannedVisitSteps.dashboard(visit))
    }

    /**
     * The category rows' texts, each a document type with its count.
     */
    private fun categories(history: Activity) = AppRun.texts(history.findViewById<RecyclerView>(R.id.rvHistoryCategories))


    // The viewer's file: the FileProvider's "cache" path is the app's cache folder
    private fun pdfText(history: Activity, intent: Intent): String =
        Loader.loadPDF(File(history.cacheDir, intent.data!!.pathSegments.drop(1).joinToString("/"))).use { PDFTextStripper().getText(it) }

    @Test
    fun browseViewAddAndCopy() {
        val history = openHistory()
        // By type, with the counts of the client's documents
        assertEquals(listOf("Quotation (3)", "Invoice (1)"), categories(history))
        // On a phone each category opens on its first tap, and Up goes back to them
        assertTrue(PlannedVisitSteps.rows(openCategory(history, "Invoice (1)")).contains("Boiler maintenance 2025"))
        // The Up item, sent straight to onOptionsItemSelected, returns from a category's documents
        // to the categories.
        history.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        settle()
        val list = openCategory(history, "Quotation (3)")
        // By status, each status with its total
        val rows = PlannedVisitSteps.rows(list)
        // rows.toString() is the failure message, so a miss shows every row text that was found.
        assertTrue(rows.toString(), rows.containsAll(listOf("Planned", "QUO2025-0003", "Total € 379.80", "Created", "QUO2025-0002",
            "Total € 221.82", "Invoiced", "QUO2025-0001", "Total € 332.40")))

        // View: the print options, then the PDF from the stand-in in the viewer
        choose(history, "QUO2025-0002", "View")
        val options = ShadowAlertDialog.getLatestAlertDialog()
        // The outstanding balance box starts checked before any change.
        assertTrue(options.findViewById<MaterialCheckBox>(R.id.mcbOutstandingBalance).isChecked)
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val viewer = started(history)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // pdfText follows the intent's content URI into the cache folder and extracts the text
        // with PDFBox; that text is also the failure message.
        val pdf = pdfText(history, viewer)
        assertTrue(pdf, pdf.contains("QUO2025-0002") && pdf.contains("Expansion vessel 18 l"))

        // Add: the editable quotation is locked for this user and opens in the visit
        assertEquals(listOf("View", "Add to visit", "Copy to visit"), choose(history, "QUO2025-0002", "Add to visit"))
        val added = started(history)
        assertEquals(DocumentDashboardActivity::class.java.name, added.component!!.className)
        // The server now records the document as locked by the signed-in user.
        assertEquals("tech", server.document(5003)!!.get("lockedBy").asString)
        assertEquals(1401, server.document(5003)!!.get("Ls").asInt)
        val db = ParrotRoomDatabase.getDatabase(history.application)
        // The DOCUMENT_ID extra names the local row, with 0 as the fallback; the !! fails the test
        // when no row is found.
        val document = runBlocking { db.documentDao().getDocumentNotLive(added.getLongExtra("DOCUMENT_ID", 0)) }!!
        // The local document keeps the server's number 5003 and belongs to the briefcase the
        // history screen was opened from.
        assertEquals(5003, document.number)
        assertEquals(history.binding.viewModel!!.briefcaseId, document.briefcaseId)

        // Open: a closed quotation opens in its dashboard
        choose(history, "QUO2025-0001", "Open")
        assertEquals(DocumentDashboardActivity::class.java.name, started(history).component!!.className)
        // Copy: a closed quotation comes into the visit as a new one
        assertEquals(listOf("View", "Open", "Copy to visit"), choose(history, "QUO2025-0001", "Copy to visit"))
        val copied = started(history)
        assertEquals(DocumentDashboardActivity::class.java.name, copied.component!!.className)
        // A started activity is only recorded by Robolectric, so the dashboard is built from the
        // recorded intent and set up here to read its screen.
        val copyScreen = Robolectric.buildActivity(DocumentDashboardActivity::class.java, copied).setup().get()
        settle()
        // The copy's description carries the COPY prefix.
        assertTrue(AppRun.texts(copyScreen.window.decorView).contains("COPY Replace radiator valves"))
        val copy = runBlocking { db.documentDao().getDocumentNotLive(copied.getLongExtra("DOCUMENT_ID", 0)) }!!
        // A copy is a new document: no server number yet (0), and type 3 like the quotation it
        // came from.
        assertEquals(0, copy.number)
        assertEquals(3, copy.type)
    }

    @Test
    fun theFilterAsksForStatusAndDates() {
        val history = openHistory()
        // Opens the filter, sets the status spinner to the given position and each date that is
        // not null, then confirms and waits for the filtered list.
        fun filter(status: Int, from: Triple<Int, Int, Int>?, to: Triple<Int, Int, Int>?) {
            history.onOptionsItemSelected(RoboMenuItem(R.id.action_filter_history))
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<Spinner>(R.id.acsHistoryFilterStatus)!!.setSelection(status)
            for ((field, date) in listOf(R.id.detHistoryFilterFrom to from, R.id.detHistoryFilterTo to to)) {
                date ?: continue
                dialog.findViewById<DateEditText>(field)!!.dateText.performClick()
                val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
                // The Triple's month is 1-based while updateDate takes a 0-based month:
                // Triple(2025, 3, 1) becomes updateDate(2025, 2, 1).
                picker.updateDate(date.first, date.second - 1, date.third)
                picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Waits until the view model's documents are set before the categories are read.
            AppRun.waitFor("the filtered documents") { history.binding.viewModel!!.documents.value != null }
            settle()
        }
        // Closed: only the invoiced quotation
        filter(2, null, null)
        assertEquals(listOf("Quotation (1)"), categories(history))
        assertTrue(PlannedVisitSteps.rows(openCategory(history, "Quotation (1)")).contains("QUO2025-0001"))
        // All statuses in March 2025: the quotation of 11/03
        history.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        settle()
        // Status position 0 with the whole of March leaves a single quotation, QUO2025-0002.
        filter(0, Triple(2025, 3, 1), Triple(2025, 3, 31))
        assertEquals(listOf("Quotation (1)"), categories(history))
        assertTrue(PlannedVisitSteps.rows(openCategory(history, "Quotation (1)")).contains("QUO2025-0002"))
    }

    @Test
    fun aQuotationLockedByAnotherUserIsNotAdded() {
        val history = openHistory()
        // Another technician opens the quotation on his phone first
        val token = JsonParser.parseString(URL("${server.url}api/Ticket/login?user=tech2&password=parrot2&key=%3CAPI_KEY%3E")
            .readText()).asString
        // A PUT on the edit endpoint for document 5003 with that token locks it for the second
        // user; 200 means the server took it.
        val edit = URL("${server.url}api/Document/edit?nr=5003&overrideStatus=true").openConnection() as HttpURLConnection
        edit.requestMethod = "PUT"
        edit.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, edit.responseCode)

        openCategory(history, "Quotation (3)")
        choose(history, "QUO2025-0002", "Add to visit")
        // The refusal comes as a toast with the history_document_locked text; nothing is started,
        // the lock stays with the second user, and no local document with number 5003 joins the
        // briefcase.
        AppRun.waitFor("the answer") { ShadowToast.getLatestToast() != null }
        assertEquals(history.getString(R.string.history_document_locked), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(history).nextStartedActivity)
        assertEquals("tech2", server.document(5003)!!.get("lockedBy").asString)
        val db = ParrotRoomDatabase.getDatabase(history.application)
        assertFalse(runBlocking { db.documentDao().getDocumentsNotLive(history.binding.viewModel!!.briefcaseId) }.any { it.number == 5003 })
    }

    @Test
    fun thePrintOptionsAreKeptAndSentWithThePrint() {
        val history = openHistory()
        openCategory(history, "Quotation (3)")
        choose(history, "QUO2025-0002", "View")
        val options = ShadowAlertDialog.getLatestAlertDialog()
        // Hide totals is ticked before the print is asked for.
        options.findViewById<MaterialCheckBox>(R.id.mcbHideTotals).isChecked = true
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val pdf = pdfText(history, started(history))
        assertTrue(pdf.contains("Expansion vessel 18 l"))
        // The PDF lacks the total line, and the choice is stored as the hideTotalPrices
        // configuration with the value 1.
        assertFalse(pdf, pdf.contains("Total incl. VAT"))
        val db = ParrotRoomDatabase.getDatabase(history.application)
        assertEquals("1", runBlocking { db.configurationDao().getConfiguration("hideTotalPrices") }!!.value)
    }
}
