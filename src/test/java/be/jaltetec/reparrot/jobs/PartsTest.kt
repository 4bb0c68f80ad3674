/*
 * Robolectric tests that drive the parts screen opened from a document's cart. They cover picking
 * parts from the local list and from the remote search, how the picks are stored as document
 * lines, the display settings and grid view, and fetching an unsynced catalogue part. Every test
 * starts the backend server in @Before and ends it in @After. openParts opens the cart through
 * DocumentRun and taps its add button, then pauses the cart before taking the parts screen's
 * controller. The search, row and rows helpers read the screen's RecyclerView, and lines and ids
 * read what the repository has stored for the document.
 */
package be.jaltetec.reparrot.jobs

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import be.jaltetec.reparrot.databinding.ItemPartsGridBinding
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartActivity
import be.jaltetec.reparrot.parts.PartsActivity
import be.jaltetec.reparrot.parts.PartsAdapter
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** parts from the local list and the remote search, with their amounts and details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PartsTest {
    /**
     * Set anew for each test by AppRun.start and handed back to AppRun.end after the test.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /** The cart's add button, "Parts": the parts screen of the document, after [inCart] is done in the cart. */
    private fun openParts(sync: Boolean = true, inCart: (CartActivity) -> Unit = {}): ActivityController<PartsActivity> {
        val cart = DocumentRun.openCart(sync)
        inCart(cart.get())
        cart.get().findViewById<View>(R.id.mbCartAdd).performClick()
        // The add dialog's item at index 2 opens the parts screen, as the KDoc above states.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // The parts screen covers the cart, which stores its lines.
        cart.pause()
        // AppRun.next returns the controller of the screen the cart started, and the cast takes it
        // to be the parts screen.
        @Suppress("UNCHECKED_CAST")
        return AppRun.next(cart.get()) as ActivityController<PartsActivity>
    }

    /**
     * Resets the filter first so that fields from an earlier search do not carry over. A blank
     * argument leaves its field empty.
     */
    private fun PartsActivity.search(text: String = "", group: String = "", max: String = "") {
        findViewById<View>(R.id.mbFilterReset).performClick()
        findViewById<TextInputLayout>(R.id.tilFilterText).editText!!.setText(text)
        findViewById<TextInputLayout>(R.id.tilFilterGroup).editText!!.setText(group)
        findViewById<TextInputLayout>(R.id.tilFilterMaxPrice).editText!!.setText(max)
        findViewById<View>(R.id.mbFilterOk).performClick()
    }

    private val PartsActivity.list get() = findViewById<RecyclerView>(R.id.rvParts)

    /** The shown rows' texts, one string a row. */
    private fun PartsActivity.rows(): List<String> = (0 until list.adapter!!.itemCount)
        .mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.map { AppRun.texts(it).joinToString(" ") }

    /**
     * The wait matches a substring of a row's joined texts, but the return needs one of the row's
     * texts to equal description exactly. Rows with no bound view holder are skipped.
     */
    private fun PartsActivity.row(description: String): View {
        AppRun.waitFor(description) { rows().any { it.contains(description) } }
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { AppRun.texts(it).contains(description) }
    }

    /**
     * Stored lines get new mobile ids when they are saved again, so a change in this set shows a
     * fresh save.
     */
    private fun ids(documentId: Long) = runBlocking(Dispatchers.IO) { DocumentRun.repo().getPartsNotLive(documentId) }.map { it.mobileId }.toSet()

    /**
     * One string per stored line, in the order the fields are listed. Missing values print as
     * "null", so a text line reads "Old pump taken back 0 null 0 null null null".
     */
    private fun lines(documentId: Long) = runBlocking(Dispatchers.IO) { DocumentRun.repo().getPartsNotLive(documentId) }
        .map { "${it.description} ${it.partNumber} ${it.externalNr} ${it.groupId} ${it.price?.usedAmount} ${it.price?.vatExcludedSales} ${it.price?.vatRate}" }

    @Test
    fun picksPartsForTheDocument() {
        // A free line and a text line typed in the cart first.
        val controller = openParts { cart ->
            cart.findViewById<View>(R.id.mbCartAdd).performClick()
            // The item at index 5 adds a free line, which the test expects at position 3, after
            // the document's three lines.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5)
            val list = cart.findViewById<RecyclerView>(R.id.rvCartContent)
            AppRun.waitFor("the free line") { list.findViewHolderForAdapterPosition(3) != null }
            val free = list.findViewHolderForAdapterPosition(3)!!.itemView
            free.findViewById<TextInputLayout>(R.id.tilPartTitle).editText!!.setText("Disposal")
            free.findViewById<EditText>(R.id.tieCartAmount).setText("2")
            free.findViewById<TextInputLayout>(R.id.tilPartUnitPrice).editText!!.setText("15")
            cart.findViewById<View>(R.id.mbCartAdd).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4)
            // Idling lets the text dialog show before ShadowDialog is asked for it.
            shadowOf(Looper.getMainLooper()).idle()
            val text = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            text.findViewById<EditText>(R.id.tieText)!!.setText("Old pump taken back")
            text.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val parts = controller.get()
        val intent = parts.intent
        // The parts screen gets document 1, and a template id of 0 rather than the -1 default.
        assertEquals(1L, intent.getLongExtra("DOCUMENT_ID", 0))
        assertEquals(0L, intent.getLongExtra("TEMPLATE_ID", -1))
        // Five rows cover the document's three parts and the first two catalogue parts.
        AppRun.waitFor("the parts") { parts.rows().size >= 5 }
        // The document's parts first, with their amounts, then the catalogue.
        assertEquals(listOf("Ball valve 3/4\" € 12.40 2.0", "Circulation pump 25-60 € 245.00 1.0", "Labour hour € 55.00 2.0",
            "Ball valve 3/4\" € 12.40", "Circulation pump 25-60 € 245.00"), parts.rows().take(5))

        // Local: the pumps up to 100 €; two parts picked from the list.
        parts.search(group = "Pumps", max = "100")
        // Group "Pumps" with a maximum of 100 leaves only the vessel at 89.50; the circulation
        // pump at 245.00 falls outside the limit.
        AppRun.waitFor("the pumps") { parts.rows() == listOf("Expansion vessel 18 l € 89.50") }
        parts.search("elbow")
        // Four taps give the elbow an amount of 4, which later shows as 4.0 in the saved lines.
        repeat(4) { parts.row("Copper elbow 15 mm").findViewById<View>(R.id.fabAddPart).performClick() }
        parts.search("radiator valve")
        parts.row("Thermostatic radiator valve").findViewById<View>(R.id.fabAddPart).performClick()

        // Nothing local: the remote search, in the catalogue and the user's wholesaler.
        parts.search("room thermostat")
        // No local part matches, so the row comes from the remote search. In storage it carries
        // part number 50001, external number EG-10442 and group 101.
        val thermostat = parts.row("Room thermostat, programmable")
        assertEquals(listOf("Room thermostat, programmable € 74.00"), parts.rows())
        assertEquals(View.VISIBLE, thermostat.findViewById<View>(R.id.ivWholesale).visibility)
        // Three adds and one removal: 3 − 1 = 2.0.
        repeat(3) { thermostat.findViewById<View>(R.id.fabAddPart).performClick() }
        thermostat.findViewById<View>(R.id.fabRemovePart).performClick()
        assertEquals("2.0", thermostat.findViewById<EditText>(R.id.tieAmount).text.toString())

        // A local part's details: they cover the list, which stores the picks; two pieces, back.
        parts.search("vessel")
        (parts.row("Expansion vessel 18 l") as ViewGroup).getChildAt(0).performClick()
        // Stopping the list stores its picks: the document's 3 parts, the free line, the text
        // line, the elbow, the radiator valve and the thermostat make 8.
        controller.pause().stop()
        AppRun.waitFor("the picks stored") { lines(1).size == 8 }
        val details = AppRun.next(parts).get()
        // The details open for the id of the tapped part.
        assertEquals(6L, details.intent.getLongExtra("PART_ID", 0))
        AppRun.waitFor("the part") { AppRun.texts(details.window.decorView).contains("Expansion vessel 18 l") }
        assertEquals(listOf("Reparrot", "Expansion vessel 18 l", "€ 89.50", "excl. VAT", "[Amount]", "pc"), AppRun.texts(details.window.decorView))
        repeat(2) { details.findViewById<View>(R.id.fabAddPart).performClick() }
        // Two adds on the details screen give "2.00 added"; this becomes the vessel's 2.0 in the
        // saved lines.
        assertEquals("2.00 added", details.findViewById<TextView>(R.id.tvPartAmount).text.toString())
        details.onBackPressed()
        AppRun.waitFor("the details to close") { details.isFinishing }
        // Going back from the details sets RESULT_OK for the list.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(details).resultCode)

        // Back in the list and out again at once, before the list shows what the details stored.
        // Leaving stores the picks anew (the list still holds them under their catalogue ids); the
        // cart's lines and the details' part stay.
        val before = ids(1)
        // Back in the list and left again at once, so the pause stores the picks a second time.
        controller.restart().resume().pause()
        // Sorted so the check does not depend on the order the repository returns lines in. Lines
        // added in the cart have part number 0 and no VAT rate.
        val saved = listOf(
            "Ball valve 3/4\" 103 null 0 2.0 12.4 21", "Circulation pump 25-60 101 null 0 1.0 245.0 21", "Copper elbow 15 mm 106 null 0 4.0 1.35 21",
            "Disposal 0 null 0 2.0 15.0 null", "Expansion vessel 18 l 102 null 0 2.0 89.5 21", "Labour hour 105 null 0 2.0 55.0 21",
            "Old pump taken back 0 null 0 null null null", "Room thermostat, programmable 50001 EG-10442 101 2.0 74.0 21",
            "Thermostatic radiator valve 104 null 0 1.0 27.9 21")
        // runCatching swallows a timeout, so the assertEquals below reports any difference in
        // full.
        runCatching { AppRun.waitFor("the saved parts") { ids(1) != before && lines(1).sorted() == saved } }
        assertEquals(saved, lines(1).sorted())
    }

    @Test
    fun displaySettingsAndGrid() {
        val parts = openParts().get()
        AppRun.waitFor("the parts") { parts.rows().size >= 5 }
        val adapter = parts.list.adapter as PartsAdapter
        // Ticks the two group boxes, taps the sort radio button at index sort, confirms, then
        // idles so the list is rebuilt.
        fun settings(firstLetter: Boolean, category: Boolean, sort: Int) {
            shadowOf(parts).clickMenuItem(R.id.action_show_parts_settings)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<CheckBox>(R.id.cbGroupFirstLetter).isChecked = firstLetter
            dialog.findViewById<CheckBox>(R.id.cbGroupCategory).isChecked = category
            dialog.findViewById<RadioGroup>(R.id.rgSortMethod).getChildAt(sort).performClick()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // By category, with a header above each.
        settings(firstLetter = false, category = true, sort = 1)
        // Entries of type 1 in shownData are the category headers, one per group.
        assertEquals(listOf("Fittings", "Labour", "Pumps", "Valves"), adapter.shownData.filter { it.type == 1 }.map { it.description })
        AppRun.waitFor("a header row") { parts.rows().contains("Fittings") }
        // The dialog's choices are kept in "parts_prefs" as exactly these three keys.
        assertEquals(mapOf("show_first_letter" to false, "show_category" to true, "sort_part_by" to 1), parts.getSharedPreferences("parts_prefs", 0).all)
        // By description, with the first letters.
        settings(firstLetter = true, category = false, sort = 0)
        // A letter row comes first, so the first part is at position 1.
        AppRun.waitFor("the letters") { parts.rows().take(2) == listOf("B", "Ball valve 3/4\" € 12.40 2.0") }
        // Entries of type 3 are the letter rows. B, C, L then E, F, T are not one alphabetical
        // run, which matches the document's parts being listed before the catalogue.
        assertEquals(listOf("B", "C", "L", "E", "F", "T"), adapter.shownData.filter { it.type == 3 }.map { it.description })

        // The grid.
        shadowOf(parts).clickMenuItem(R.id.action_toggle_view)
        // The adapter is read again after the toggle, which switches the list to the grid.
        val grid = parts.list.adapter as PartsAdapter
        AppRun.waitFor("the grid") { parts.list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is a part row, since position 0 holds the letter "B".
        assertTrue((parts.list.findViewHolderForAdapterPosition(1) as PartsAdapter.ViewHolder).b is ItemPartsGridBinding)
        assertTrue(grid.grid)
        // It keeps the display settings: the letters stay.
        assertEquals(listOf("B", "C", "L", "E", "F", "T"), grid.shownData.filter { it.type == 3 }.map { it.description })
    }

    @Test
    fun aCataloguePartFoundRemotelyIsFetchedWithItsAmount() {
        // Without the sync there is no local catalogue, so only the document's three lines show
        // and "vessel" is found remotely.
        val controller = openParts(sync = false)
        val parts = controller.get()
        // Without the parts synced, the list holds the document's lines only.
        AppRun.waitFor("the parts") { parts.rows().size == 3 }
        parts.search("vessel")
        val row = parts.row("Expansion vessel 18 l")
        repeat(3) { row.findViewById<View>(R.id.fabAddPart).performClick() }
        controller.pause()
        // The wait waits for a fourth line whose amount and price are filled in, not still printed
        // as null.
        AppRun.waitFor("the saved part") { lines(1).size == 4 && !lines(1)[3].contains("null null null") }
        // The fetched part keeps the three taps as its amount, next to its catalogue price and VAT
        // rate.
        assertEquals("Expansion vessel 18 l 102 null 0 3.0 89.5 21", lines(1)[3])
    }
}
