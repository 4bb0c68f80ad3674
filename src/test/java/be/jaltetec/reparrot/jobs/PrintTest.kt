package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartViewModel
import be.jaltetec.reparrot.document.approval.ApprovalActivity
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** the document as the back office prints it, opened in a PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PrintTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /** Taps [menuItem] and returns the text of the PDF that the viewer is asked to show. */
    private fun viewedPdf(screen: Activity, menuItem: Int): String {
        shadowOf(screen).clickMenuItem(menuItem)
        AppRun.waitFor("the viewer") { shadowOf(screen).peekNextStartedActivity() != null }
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertEquals("be.jaltetec.reparrot.provider", view.data!!.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val file = File(screen.cacheDir, view.data!!.lastPathSegment!!)
        return Loader.loadPDF(file).use { PDFTextStripper().getText(it) }
    }

    @Test
    fun printsFromTheApproval() {
        val visit = DocumentRun.openVisit()
        val dashboard = DocumentRun.openDocument(visit, "Replace circulation pump").get()
        dashboard.findViewById<android.view.View>(R.id.mbApproval).performClick()
        val approval = AppRun.next(dashboard).get() as ApprovalActivity
        val lines = approval.findViewById<RecyclerView>(R.id.rvDocumentParts)
        AppRun.waitFor("the lines") { (lines.adapter?.itemCount ?: 0) > 0 }

        val pdf = viewedPdf(approval, R.id.action_print).lines()
        // In the invoice address's language (Dutch), with the configured footer.
        assertEquals("Offerte QUO2025-0003", pdf[2])
        assertTrue(pdf.containsAll(listOf(
            "Circulation pump 25-60 1,00 pc € 245,00 € 245,00",
            "Ball valve 3/4\" 2,00 pc € 12,40 € 24,80",
            "Labour hour 2,00 h € 55,00 € 110,00",
            "Totaal excl. btw € 379,80", "Btw € 79,76", "Totaal incl. btw € 459,56",
            "Example Installations bv - Voorbeeldstraat 1, 1000 Brussel - BE0123.456.789")))
    }

    @Test
    fun printsTheCartAsShownAndTheTerms() {
        val controller = DocumentRun.openCart()
        val cart = controller.get()
        val list = cart.findViewById<RecyclerView>(R.id.rvCartContent)
        AppRun.waitFor("the lines") { list.findViewHolderForAdapterPosition(0) != null }
        // A change not stored yet is printed as shown.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.tieCartAmount).setText("3")
        val pdf = viewedPdf(cart, R.id.action_print).lines()
        assertTrue(pdf.contains("Circulation pump 25-60 3,00 pc € 245,00 € 735,00"))
        assertTrue(pdf.contains("Totaal excl. btw € 869,80"))

        // The terms from the configuration. The menu reads them once, when it is made, and they load
        // in the background: a menu made after they are in (here, the screen turned) offers them.
        AppRun.waitFor("the terms") { (cart.viewModel as CartViewModel).terms != null }
        val turned = controller.recreate().get()
        AppRun.waitFor("the terms item") { shadowOf(turned).optionsMenu?.findItem(R.id.action_agreements)?.isVisible == true }
        val terms = viewedPdf(turned, R.id.action_agreements)
        assertTrue(terms, terms.contains("General terms and conditions"))
    }
}
