/*
 * Robolectric tests of a document's dashboard, reached from a visit. The first test edits the
 * description and both dates, checks the validity rule, and checks the screens started by History
 * and by Back. It then drives the controller to destroy and polls the repository until the edits
 * are saved. The second test creates a draft, deletes it from the menu, and checks that the
 * document, its place in the visit and its addresses are gone.
 */
package be.jaltetec.reparrot.jobs

import android.app.AlertDialog
import android.graphics.drawable.LayerDrawable
import android.view.View
import be.jaltetec.reparrot.utils.CountDrawable
import backend.BackendServer
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
import be.jaltetec.reparrot.history.HistoryActivity
import be.jaltetec.reparrot.utils.views.DateEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** the document's dashboard: its dates and description, and deleting a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DocumentDashboardTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    @Test
    fun editsTheDatesAndDescription() {
        val visit = DocumentRun.openVisit()
        // The controller is kept rather than just the activity, so the test can run pause, stop
        // and destroy later to trigger the save.
        val controller = DocumentRun.openDocument(visit, "Replace circulation pump")
        val dashboard = controller.get()
        // The title becomes the document's number once it has loaded; the screen texts are read
        // only after that.
        AppRun.waitFor("the document") { dashboard.supportActionBar?.title == "QUO2025-0003" }
        assertEquals(listOf("QUO2025-0003", "Replace circulation pump", "02/06/2025", "02/07/2025", "History", "Attachments", "Sketch", "Parts", "Approval"),
            AppRun.texts(dashboard.window.decorView))
        // A server document cannot be deleted here; the cart action carries the count badge.
        val menu = shadowOf(dashboard).optionsMenu
        assertEquals(null, menu.findItem(R.id.action_delete))
        // The cart icon is a `LayerDrawable` whose `action_cart_count` layer must be a
        // `CountDrawable`.
        assertTrue((menu.findItem(R.id.action_cart).icon as LayerDrawable).findDrawableByLayerId(R.id.action_cart_count) is CountDrawable)

        dashboard.findViewById<TextInputLayout>(R.id.tilDescription).editText!!.setText("Replace pump and valves")
        // The zero-based month gives 10/06/2025 as the new document date, checked after saving.
        DocumentRun.pickDate(dashboard.findViewById(R.id.detDate), 2025, 5, 10)
        val validity = dashboard.findViewById<DateEditText>(R.id.detValidity)
        // 09/06/2025 is one day before the new document date, so a toast is shown and the validity
        // keeps 02/07/2025.
        DocumentRun.pickDate(validity, 2025, 5, 9)
        assertEquals("The validity date cannot be before the document date.", ShadowToast.getTextOfLatestToast())
        assertEquals("02/07/2025", validity.dateText.text.toString())
        // (2025, 7, 31) is 31/08/2025, the validity checked after saving.
        DocumentRun.pickDate(validity, 2025, 7, 31)

        // History opens the visit's history.
        dashboard.findViewById<View>(R.id.mbHistory).performClick()
        val history = shadowOf(dashboard).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, history.component!!.className)
        assertEquals(visit.intent.getLongExtra("BRIEFCASE_ID", -1), history.getLongExtra("BRIEFCASE_ID", 0))

        // Back goes to the visit, and leaving the screen saves it.
        dashboard.onBackPressed()
        val back = shadowOf(dashboard).nextStartedActivity
        assertEquals(BriefcaseActivity::class.java.name, back.component!!.className)
        assertEquals(visit.intent.getLongExtra("BRIEFCASE_ID", -1), back.getLongExtra("BRIEFCASE_ID", 0))
        // The screen is taken through pause, stop and destroy, and the repository is polled
        // because the save finishes after that.
        controller.pause().stop().destroy()
        val id = dashboard.intent.getLongExtra("DOCUMENT_ID", 0)
        AppRun.waitFor("the saved document") { runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentNotLive(id) }!!.description == "Replace pump and valves" }
        val saved = runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentNotLive(id) }!!
        assertEquals("10/06/2025", saved.date.toString("dd/MM/yyyy"))
        assertEquals("31/08/2025", saved.expirationDate.toString("dd/MM/yyyy"))
    }

    @Test
    fun deletesADraft() {
        val visit = DocumentRun.openVisit()
        DocumentRun.createDocument(visit, "Extra radiator")
        val controller = DocumentRun.openDocument(visit, "Extra radiator")
        val dashboard = controller.get()
        // A draft created on the phone has "Reparrot" as its title instead of a document number.
        AppRun.waitFor("the document") { dashboard.supportActionBar?.title == "Reparrot" }
        val id = dashboard.intent.getLongExtra("DOCUMENT_ID", 0)
        // Addresses read with `getAddresses(33, id)` exist for the draft before deletion and must
        // be gone afterwards.
        assertTrue(runBlocking(Dispatchers.IO) { DocumentRun.repo().getAddresses(33, id) }.isNotEmpty())
        // The draft's menu has exactly these two items, in this order.
        assertEquals(listOf("Delete", "Document lines"), shadowOf(dashboard).optionsMenu.let { m -> (0 until m.size()).map { m.getItem(it).title } })
        shadowOf(dashboard).clickMenuItem(R.id.action_delete)
        val question = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Delete", "Delete the selected items?", "No", "Yes"), AppRun.texts(question.window!!.decorView))
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the dialog is confirmed the dashboard finishes; only then is the repository
        // checked.
        AppRun.waitFor("the dashboard to close") { dashboard.isFinishing }
        assertEquals(null, runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentNotLive(id) })
        // The document must also be missing from the visit's document list, not only unreadable by
        // id.
        assertTrue(runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentsNotLive(visit.intent.getLongExtra("BRIEFCASE_ID", 0)) }.none { it.mobileId == id })
        // with its own addresses
        assertEquals(0, runBlocking(Dispatchers.IO) { DocumentRun.repo().getAddresses(33, id) }.size)
    }
}
