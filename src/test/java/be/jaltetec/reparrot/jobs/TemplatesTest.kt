/*
 * Covers templates managed from the overview's drawer: creating one through a name dialog, adding
 * lines with the add button, and picking parts on a separate screen. It also covers renaming,
 * reopening and deleting, each read back from the Room template tables. addLine, nameField and
 * menuHasDelete drive or inspect the template screen. withSlowDatabase replaces the Arch task
 * executor, so Room's disk work queues up until the given block ends. A template synced from the
 * back office must open with its lines but without a delete action.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.settle
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** templates from the overview's drawer. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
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
     * The texts shown in the content frame; an empty list shows only a No templates text.
     */
    private fun templatesList(overview: Activity): List<String> = AppRun.texts(overview.findViewById(R.id.flContent))

    /** Adds a line with the composer's button: the choice of document_parts_add, then its text if it asks one. */
    private fun addLine(template: Activity, choice: Int, text: String? = null) {
        // choice is the item index in the list the add button shows; with text given, the second
        // dialog's tieText is filled and confirmed, and settle runs before the field is looked up.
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
        // Depth-first search for the first EditText under clCart; the !! fails if there is none.
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(template.findViewById(R.id.clCart))!!
    }

    /** The screen's own menu as it stands. */
    private fun menuHasDelete(template: Activity): Boolean = shadowOf(template).optionsMenu.findItem(R.id.action_delete) != null

    /** Runs [open] with the database's background reads held back, as on a slower phone, then lets them run. */
    private fun withSlowDatabase(open: () -> Unit) {
        // Runnables that Room hands to disk IO are collected here instead of run, while posts to
        // the main thread still go to the main looper.
        val held = mutableListOf<Runnable>()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { synchronized(held) { held.add(runnable) } }
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        })
        // The delegate is reset even if open throws, so later code uses the default executor
        // again.
        try { open() } finally { ArchTaskExecutor.getInstance().setDelegate(null) }
        // Replays the held work in the order it was queued, on the default executor now in place;
        // settle then lets the results reach the screen.
        synchronized(held) { held.forEach { ArchTaskExecutor.getInstance().executeOnDiskIO(it) } }
        settle()
    }

    @Test
    fun createEditRenameDelete() {
        val overview = AppRun.signIn()
        PlannedVisitSteps.drawer(overview, R.id.nav_templates)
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
        addLine(template, 5)
        val free = template.findViewById<RecyclerView>(R.id.rvTemplateParts).findViewHolderForAdapterPosition(3)!!.itemView
        free.findViewById<TextInputLayout>(R.id.tilPartTitle).editText!!.setText("Travel costs")
        free.findViewById<TextInputLayout>(R.id.tilPartUnitPrice).editText!!.setText("25")
        // Parts: two copper elbows picked from the list, stored when the parts screen is left; the
        // lines it does not list stay
        addLine(template, 2)
        screen.pause()
        val parts = AppRun.next(template)
        val list = parts.get().findViewById<RecyclerView>(R.id.rvParts)
        val elbow = PlannedVisitSteps.row(list, "Copper elbow 15 mm")
        // Two taps on the elbow row's add button give a used amount of 2.0, checked in the stored
        // prices.
        repeat(2) { elbow.findViewById<View>(R.id.fabAddPart).performClick() }
        parts.pause()
        screen.resume()
        AppRun.waitFor("the elbow in the template") { PlannedVisitSteps.rows(template.findViewById(R.id.rvTemplateParts)).contains("Copper elbow 15 mm") }
        // Rename
        nameField(template).setText("Pump service XL")
        // Pausing and stopping the screen is what stores the template; the database is read only
        // after settle.
        screen.pause().stop()
        settle()
        val db = ParrotRoomDatabase.getDatabase(template.application)
        val stored = runBlocking { db.templateDao().getAll() }.single()
        assertEquals("Pump service XL", stored.description)
        assertEquals(setOf("Pump room", "Bleed the radiators afterwards.", "SUB", "Travel costs", "Copper elbow 15 mm"), stored.parts.map { it.description }.toSet())
        // The single line of type 0 is matched to its price through mobileId; its usedAmount
        // reflects the two taps.
        assertEquals(2.0, stored.prices.single { it.partId == stored.parts.single { p -> p.type == 0 }.mobileId }.usedAmount)
        screen.destroy()
        settle()
        assertEquals(listOf("Pump service XL"), templatesList(overview))

        // Opened again from the list: its lines are there; delete is offered for a template made here,
        // also when the menu is made before the template has loaded
        PlannedVisitSteps.row(overview.findViewById<RecyclerView>(R.id.rvTemplates), "Pump service XL").performClick()
        // Inside the block, the menu is built before the held database reads run, so delete is not
        // offered yet; once they have run, delete appears for a template made on the phone.
        withSlowDatabase {
            screen = AppRun.next(overview)
            template = screen.get()
            settle()
            assertFalse(menuHasDelete(template))
        }
        assertTrue(PlannedVisitSteps.rows(template.findViewById(R.id.rvTemplateParts)).containsAll(listOf("Pump room", "Bleed the radiators afterwards.")))
        assertTrue(menuHasDelete(template))
        shadowOf(template).clickMenuItem(R.id.action_delete)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("the template screen to close") { template.isFinishing }
        settle()
        assertEquals(listOf("No templates"), templatesList(overview))
        // Deleting the template also removes its part lines.
        assertEquals(0, runBlocking { db.templateDao().countParts() })
    }

    @Test
    fun aTemplateOfTheBackOfficeCannotBeDeleted() {
        val overview = AppRun.signIn()
        PlannedVisitSteps.drawer(overview, R.id.nav_templates)
        PlannedVisitSteps.drawer(overview, R.id.nav_sync_templates)
        // Both drawer entries run first; the wait ends when the list holds only the synced
        // template.
        AppRun.waitFor("the synced template") { templatesList(overview) == listOf("Boiler maintenance") }
        PlannedVisitSteps.row(overview.findViewById<RecyclerView>(R.id.rvTemplates), "Boiler maintenance").performClick()
        val template = AppRun.next(overview).get()
        settle()
        assertEquals("Boiler maintenance", nameField(template).text.toString())
        val lines = PlannedVisitSteps.rows(template.findViewById(R.id.rvTemplateParts))
        assertTrue(lines.toString(), lines.containsAll(listOf("Labour hour", "Flue gas analysis", "Copper elbow 15 mm", "Travel costs")))
        // The template came from the back office sync, so its menu has no delete item.
        assertFalse(menuHasDelete(template))
    }
}
