package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.jobs.Steps19to23.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** J20: templates from the overview's drawer. */
@RunWith(RobolectricTestRunner::class)
class J20TemplatesTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() {
        AppRun.end(server)
    }

    private fun templatesList(overview: Activity): List<String> = AppRun.texts(overview.findViewById(R.id.flContent))

    /** Adds a line with the composer's button: the choice of document_parts_add, then its text if it asks one. */
    private fun addLine(template: Activity, choice: Int, text: String? = null) {
        template.findViewById<View>(R.id.fabAddPart).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice)
        if (text != null) {
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            settle()
            dialog.findViewById<EditText>(R.id.tieText)!!.setText(text)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        settle()
    }

    private fun nameField(template: Activity): EditText {
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(template.findViewById(R.id.clCart))!!
    }

    private fun menuHasDelete(template: Activity): Boolean {
        val menu = RoboMenu(template)
        template.onCreateOptionsMenu(menu)
        return menu.findItem(R.id.action_delete) != null
    }

    @Test
    fun createEditRenameDelete() {
        val overview = AppRun.signIn()
        Steps19to23.drawer(overview, R.id.nav_templates)
        assertEquals(listOf("No templates"), templatesList(overview))

        // Create: the add button asks the name and opens the new template
        overview.findViewById<View>(R.id.fabAdd).performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        settle()
        ask.findViewById<EditText>(R.id.tieText).setText("Pump service")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("the new template") { shadowOf(overview).peekNextStartedActivity() != null }
        var screen: ActivityController<out Activity> = AppRun.next(overview)
        var template = screen.get()
        settle()
        assertEquals("Pump service", nameField(template).text.toString())

        // Edit lines: a category, a text, a subtotal; they are kept when the screen leaves the front
        addLine(template, 0, "Pump room")
        addLine(template, 4, "Bleed the radiators afterwards.")
        addLine(template, 1)
        // Rename
        nameField(template).setText("Pump service XL")
        screen.pause().stop()
        settle()
        val db = ParrotRoomDatabase.getDatabase(template.application)
        val stored = runBlocking { db.templateDao().getAll() }.single()
        assertEquals("Pump service XL", stored.description)
        assertEquals(listOf("Pump room", "Bleed the radiators afterwards.", "SUB"), stored.parts.sortedBy { it.sequenceNumber }.map { it.description })
        screen.destroy()
        settle()
        assertEquals(listOf("Pump service XL"), templatesList(overview))

        // Opened again from the list: its lines are there; delete is offered for a template made here
        Steps19to23.row(overview.findViewById<RecyclerView>(R.id.rvTemplates), "Pump service XL").performClick()
        screen = AppRun.next(overview)
        template = screen.get()
        settle()
        assertTrue(Steps19to23.rows(template.findViewById(R.id.rvTemplateParts)).containsAll(listOf("Pump room", "Bleed the radiators afterwards.")))
        assertTrue(menuHasDelete(template))
        template.onOptionsItemSelected(RoboMenuItem(R.id.action_delete))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("the template screen to close") { template.isFinishing }
        settle()
        assertEquals(listOf("No templates"), templatesList(overview))
        assertEquals(0, runBlocking { db.templateDao().countParts() })
    }

    @Test
    fun aTemplateOfTheBackOfficeCannotBeDeleted() {
        val overview = AppRun.signIn()
        Steps19to23.drawer(overview, R.id.nav_templates)
        Steps19to23.drawer(overview, R.id.nav_sync_templates)
        AppRun.waitFor("the synced template") { templatesList(overview) == listOf("Boiler maintenance") }
        Steps19to23.row(overview.findViewById<RecyclerView>(R.id.rvTemplates), "Boiler maintenance").performClick()
        val template = AppRun.next(overview).get()
        settle()
        assertEquals("Boiler maintenance", nameField(template).text.toString())
        val lines = Steps19to23.rows(template.findViewById(R.id.rvTemplateParts))
        assertTrue(lines.toString(), lines.containsAll(listOf("Labour hour", "Flue gas analysis", "Copper elbow 15 mm", "Travel costs")))
        assertFalse(menuHasDelete(template))
    }
}
