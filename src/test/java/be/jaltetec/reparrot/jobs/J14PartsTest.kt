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

/** J14: parts from the local list and the remote search, with their amounts and details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class J14PartsTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /** The cart's add button, "Parts": the parts screen of the document. */
    private fun openParts(sync: Boolean = true): ActivityController<PartsActivity> {
        val cart = DocumentRun.openCart(sync).get()
        cart.findViewById<View>(R.id.mbCartAdd).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        @Suppress("UNCHECKED_CAST")
        return AppRun.next(cart) as ActivityController<PartsActivity>
    }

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

    private fun PartsActivity.row(description: String): View {
        AppRun.waitFor(description) { rows().any { it.contains(description) } }
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { AppRun.texts(it).contains(description) }
    }

    private fun lines(documentId: Long) = runBlocking(Dispatchers.IO) { DocumentRun.repo().getPartsNotLive(documentId) }
        .map { "${it.description} ${it.partNumber} ${it.externalNr} ${it.groupId} ${it.price?.usedAmount} ${it.price?.vatExcludedSales} ${it.price?.vatRate}" }

    @Test
    fun picksPartsForTheDocument() {
        val controller = openParts()
        val parts = controller.get()
        val intent = parts.intent
        assertEquals(1L, intent.getLongExtra("DOCUMENT_ID", 0))
        assertEquals(0L, intent.getLongExtra("TEMPLATE_ID", -1))
        AppRun.waitFor("the parts") { parts.rows().size >= 5 }
        // The document's lines first, with their amounts, then the catalogue.
        assertEquals(listOf("Ball valve 3/4\" € 12.40 2.0", "Circulation pump 25-60 € 245.00 1.0", "Labour hour € 55.00 2.0",
            "Ball valve 3/4\" € 12.40", "Circulation pump 25-60 € 245.00"), parts.rows().take(5))

        // Local: the pumps up to 100 €.
        parts.search(group = "Pumps", max = "100")
        AppRun.waitFor("the pumps") { parts.rows() == listOf("Expansion vessel 18 l € 89.50") }

        // Nothing local: the remote search, in the catalogue and the user's wholesaler.
        parts.search("room thermostat")
        val thermostat = parts.row("Room thermostat, programmable")
        assertEquals(listOf("Room thermostat, programmable € 74.00"), parts.rows())
        assertEquals(View.VISIBLE, thermostat.findViewById<View>(R.id.ivWholesale).visibility)
        repeat(3) { thermostat.findViewById<View>(R.id.fabAddPart).performClick() }
        thermostat.findViewById<View>(R.id.fabRemovePart).performClick()
        assertEquals("2.0", thermostat.findViewById<EditText>(R.id.tieAmount).text.toString())

        // A local part's details: two pieces, back.
        parts.search("vessel")
        (parts.row("Expansion vessel 18 l") as ViewGroup).getChildAt(0).performClick()
        val details = AppRun.next(parts).get()
        assertEquals(6L, details.intent.getLongExtra("PART_ID", 0))
        AppRun.waitFor("the part") { AppRun.texts(details.window.decorView).contains("Expansion vessel 18 l") }
        assertEquals(listOf("Reparrot", "Expansion vessel 18 l", "€ 89.50", "excl. VAT", "[Amount]", "pc"), AppRun.texts(details.window.decorView))
        repeat(2) { details.findViewById<View>(R.id.fabAddPart).performClick() }
        assertEquals("2.00 added", details.findViewById<TextView>(R.id.tvPartAmount).text.toString())
        details.onBackPressed()
        AppRun.waitFor("the details to close") { details.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(details).resultCode)
        val saved = shadowOf(details).resultIntent.getSerializableExtra("PART_ID") as Long
        // The list takes the document's vessel in place of the catalogue's (the screen itself stays
        // behind the shared-element transition, which Robolectric never ends).
        val adapter = parts.list.adapter as PartsAdapter
        AppRun.waitFor("the document's vessel") { adapter.shownData.map { "${it.description} ${it.mobileId} ${it.price?.usedAmount}" } == listOf("Expansion vessel 18 l $saved 2.0") }

        // Leaving the screen adds the parts to the document.
        controller.pause()
        AppRun.waitFor("the saved parts") { lines(1).size == 5 && lines(1).all { !it.contains("null null null") } }
        assertEquals(listOf(
            "Ball valve 3/4\" 103 null 0 2.0 12.4 21", "Circulation pump 25-60 101 null 0 1.0 245.0 21", "Expansion vessel 18 l 102 null 0 2.0 89.5 21",
            "Labour hour 105 null 0 2.0 55.0 21", "Room thermostat, programmable 50001 EG-10442 101 2.0 74.0 21"), lines(1).sorted())
        assertEquals(saved, runBlocking(Dispatchers.IO) { DocumentRun.repo().getPartsNotLive(1) }.first { it.partNumber == 102 }.mobileId)
    }

    @Test
    fun displaySettingsAndGrid() {
        val parts = openParts().get()
        AppRun.waitFor("the parts") { parts.rows().size >= 5 }
        val adapter = parts.list.adapter as PartsAdapter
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
        assertEquals(listOf("Fittings", "Labour", "Pumps", "Valves"), adapter.shownData.filter { it.type == 1 }.map { it.description })
        AppRun.waitFor("a header row") { parts.rows().contains("Fittings") }
        assertEquals(mapOf("show_first_letter" to false, "show_category" to true, "sort_part_by" to 1), parts.getSharedPreferences("parts_prefs", 0).all)
        // By description, with the first letters.
        settings(firstLetter = true, category = false, sort = 0)
        AppRun.waitFor("the letters") { parts.rows().take(2) == listOf("B", "Ball valve 3/4\" € 12.40 2.0") }
        assertEquals(listOf("B", "C", "L", "E", "F", "T"), adapter.shownData.filter { it.type == 3 }.map { it.description })

        // The grid.
        shadowOf(parts).clickMenuItem(R.id.action_toggle_view)
        val grid = parts.list.adapter as PartsAdapter
        AppRun.waitFor("the grid") { parts.list.findViewHolderForAdapterPosition(1) != null }
        assertTrue((parts.list.findViewHolderForAdapterPosition(1) as PartsAdapter.ViewHolder).b is ItemPartsGridBinding)
        assertTrue(grid.grid)
    }

    @Test
    fun aCataloguePartFoundRemotelyIsFetchedWithItsAmount() {
        val controller = openParts(sync = false)
        val parts = controller.get()
        // Without the parts synced, the list holds the document's lines only.
        AppRun.waitFor("the parts") { parts.rows().size == 3 }
        parts.search("vessel")
        val row = parts.row("Expansion vessel 18 l")
        repeat(3) { row.findViewById<View>(R.id.fabAddPart).performClick() }
        controller.pause()
        AppRun.waitFor("the saved part") { lines(1).size == 4 && !lines(1)[3].contains("null null null") }
        assertEquals("Expansion vessel 18 l 102 null 0 3.0 89.5 21", lines(1)[3])
    }
}
