/*
 * Robolectric test of copying a document of a visit. It waits for the visit's documents,
 * long-presses the quotation, answers yes in the confirmation dialog and waits until the list
 * shows the copy. It then reads both documents from the repository and compares their lines. The
 * lines must match in description and price but be separate rows with their own ids.
 */
package be.jaltetec.reparrot.jobs

import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** a long press on a document of the visit copies it into the visit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CopyDocumentTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    @Test
    fun copiesTheQuotationInsideTheVisit() {
        val visit = DocumentRun.openVisit()
        val list = visit.findViewById<RecyclerView>(R.id.rvBriefcaseDocuments)
        AppRun.waitFor("the visit's documents") { AppRun.texts(list).contains("Replace circulation pump") }
        // Position 1 is the row after the "Quotations" header, which is position 0.
        DocumentRun.touchRow(list, 1, long = true)
        val question = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Copy document", "Make a copy of this document?", "No", "Yes"), AppRun.texts(question.window!!.decorView))
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        AppRun.waitFor("the copy") { AppRun.texts(list).contains("COPY Replace circulation pump") }
        assertEquals(listOf("Quotations", "Replace circulation pump", "02/07/2025", "COPY Replace circulation pump", "02/07/2025"), AppRun.texts(list))
        // The repository is read on `Dispatchers.IO` inside `runBlocking`; the destructuring takes
        // the visit's first two documents, the quotation and then its copy, each reloaded with its
        // parts.
        val (original, copy) = runBlocking(Dispatchers.IO) {
            DocumentRun.repo().getDocumentsNotLive(visit.intent.getLongExtra("BRIEFCASE_ID", 0))
                .map { DocumentRun.repo().getDocumentNotLive(it.mobileId)!! }
        }
        // Lines are compared as (description, used amount) pairs in order, so a line missing or
        // moved in the copy fails here.
        assertEquals(original.parts.map { it.description to it.price?.usedAmount }, copy.parts.map { it.description to it.price?.usedAmount })
        assertEquals(listOf("Circulation pump 25-60", "Ball valve 3/4\"", "Labour hour"), copy.parts.map { it.description })
        // The copy's lines are rows of their own.
        assertEquals(emptySet<Long>(), original.parts.map { it.mobileId }.toSet() intersect copy.parts.map { it.mobileId }.toSet())
        assertNotEquals(original.mobileId, copy.mobileId)
    }
}
