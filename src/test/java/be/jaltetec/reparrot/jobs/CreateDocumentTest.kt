/*
 * Robolectric tests of the new-document dialog opened from a visit's documents tab. `openDialog`
 * taps the add button, takes the latest dialog and waits for its template spinner. One test fills
 * in the form, picks a type and a template, and checks the list and the stored document with its
 * template lines. Another taps Create on an empty form, sees the required-field errors and then
 * succeeds. The last test picks a validity date earlier than the creation date and checks the
 * toast and the reverted text.
 */
package be.jaltetec.reparrot.jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** a new document for the visit, from the visit's documents tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CreateDocumentTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    private fun openDialog(visit: BriefcaseActivity): AlertDialog {
        visit.findViewById<View>(R.id.fabAddDocument).performClick()
        // The dialog is the AppCompat `AlertDialog`, and the wait is needed because the template
        // spinner is shown only once the templates have loaded.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        AppRun.waitFor("the templates") { dialog.findViewById<View>(R.id.acsTemplates)!!.isShown }
        return dialog
    }

    @Test
    fun createsAnInvoiceFromATemplate() {
        val visit = DocumentRun.openVisit()
        val dialog = openDialog(visit)
        // The validity proposed is the creation date plus the configured month.
        assertEquals(
            listOf("New document", "[Description]", java.util.Date().toString("dd/MM/yyyy"),
                be.jaltetec.reparrot.utils.ext.addMonths(java.util.Date(), 1).toString("dd/MM/yyyy"),
                "Document type", "Quotations", "Template", "Select…", "Cancel", "Create"),
            AppRun.texts(dialog.window!!.decorView))
        dialog.findViewById<TextInputLayout>(R.id.tilDocumentDescription)!!.editText!!.setText("New boiler")
        DocumentRun.pickDate(dialog.findViewById<DateEditText>(R.id.detDocumentCreationDate)!!, 2027, 0, 4)
        dialog.findViewById<AppCompatSpinner>(R.id.acsDocumentType)!!.setSelection(1)
        val templates = dialog.findViewById<AppCompatSpinner>(R.id.acsTemplates)!!
        // Index 0 of the template spinner shows "Select…", so index 1 is the first real template.
        assertEquals("Boiler maintenance", templates.adapter.getItem(1).toString())
        templates.setSelection(1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val list = visit.findViewById<RecyclerView>(R.id.rvBriefcaseDocuments)
        AppRun.waitFor("the new document") { AppRun.texts(list).contains("New boiler") }
        // The new document shows 04/02/2027: the proposed validity is one month after the picked
        // creation date 04/01/2027, and the type chosen at index 1 files it under "Invoices".
        assertEquals(listOf("Quotations", "Replace circulation pump", "02/07/2025", "Invoices", "New boiler", "04/02/2027"), AppRun.texts(list))
        // `last()` takes the most recently added document of the visit, which is the one just
        // created.
        val doc = runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentsNotLive(visit.intent.getLongExtra("BRIEFCASE_ID", 0)) }.last()
        assertEquals(1, doc.type)
        assertEquals(1001, doc.lastStatus)
        assertEquals("04/01/2027", doc.date.toString("dd/MM/yyyy"))
        val parts = runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentNotLive(doc.mobileId) }!!.parts
        // The lines come from the "Boiler maintenance" template, in this order.
        assertEquals(listOf("Labour hour", "Flue gas analysis", "Copper elbow 15 mm", "Travel costs"), parts.map { it.description })
    }

    @Test
    fun refusesAnIncompleteForm() {
        val visit = DocumentRun.openVisit()
        val dialog = openDialog(visit)
        val type = dialog.findViewById<AppCompatSpinner>(R.id.acsDocumentType)!!
        // Index 0 of the type spinner is not a type, so with the description left empty both
        // checks fail.
        type.setSelection(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The type error is written into the spinner's selected view, and the test waits for it
        // before checking that the dialog stayed open.
        AppRun.waitFor("the checks") { (type.selectedView as TextView).text == "This field is required" }
        assertTrue(dialog.isShowing)
        val description = dialog.findViewById<TextInputLayout>(R.id.tilDocumentDescription)!!.editText!!
        assertEquals("This field is required", description.error)
        // With a description and a type the same tap creates it.
        description.setText("Second pump")
        // With a description and type index 3 the same button closes the dialog and adds the
        // document.
        type.setSelection(3)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(!dialog.isShowing)
        val list = visit.findViewById<RecyclerView>(R.id.rvBriefcaseDocuments)
        AppRun.waitFor("the new document") { AppRun.texts(list).contains("Second pump") }
    }

    @Test
    fun revertsAValidityBeforeTheCreationDate() {
        val visit = DocumentRun.openVisit()
        val dialog = openDialog(visit)
        val validity = dialog.findViewById<DateEditText>(R.id.detDocumentValidityDate)!!
        // The default validity text is kept so the revert can be compared with it.
        val before = validity.dateText.text.toString()
        // (2020, 5, 1) is 01/06/2020, before today's creation date, so a toast is shown and the
        // field keeps its old text.
        DocumentRun.pickDate(validity, 2020, 5, 1)
        assertEquals("The validity date cannot be before the document date.", ShadowToast.getTextOfLatestToast())
        assertEquals(before, validity.dateText.text.toString())
        // A later date is accepted: (2030, 5, 1) shows as 01/06/2030.
        DocumentRun.pickDate(validity, 2030, 5, 1)
        assertEquals("01/06/2030", validity.dateText.text.toString())
    }
}
