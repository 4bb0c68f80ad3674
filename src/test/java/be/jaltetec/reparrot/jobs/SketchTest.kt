/*
 * Exercises the sketch screen, reached from a document's dashboard or from a visit's dashboard.
 * Native graphics mode and a fixed screen size let a drawn stroke give a real bitmap. Pausing the
 * screen is what stores the sketch. The tests read the sketch table with a raw query and check the
 * group id and record id that tie a sketch to its owner, the description from the text tab, and
 * the Base64 drawing. A BackendServer is started and ended around each test.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.utils.views.sketch.SketchView
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** a sketch, drawing and text, for a document or a visit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SketchTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /**
     * Reads every sketch row on the IO dispatcher and blocks until done, so a second save that
     * added a row would show up in the single() checks.
     */
    private fun sketches() = runBlocking(Dispatchers.IO) {
        ParrotRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).sketchDao().query(SimpleSQLiteQuery("SELECT * FROM sketch"))
    }

    /** The text tab's field (the only text field of the screen). */
    private fun textField(root: View): EditText =
        if (root is EditText) root
        else (0 until (root as ViewGroup).childCount).firstNotNullOf { runCatching { textField(root.getChildAt(it)) }.getOrNull() }

    /**
     * Clicks the tab's own view as a user would; position 0 is Drawing and 1 is Text, matching the
     * labels checked below.
     */
    private fun tab(screen: Activity, position: Int) = screen.findViewById<TabLayout>(R.id.tlTabs).getTabAt(position)!!.view.performClick()

    @Test
    fun sketchesForTheDocument() {
        val visit = DocumentRun.openVisit()
        val dashboard = DocumentRun.openDocument(visit, "Replace circulation pump").get()
        dashboard.findViewById<View>(R.id.mbSketch).performClick()
        val controller = AppRun.next(dashboard)
        val screen = controller.get()
        // The document dashboard passes the document's id, 1 here; the visit dashboard passes 0
        // instead.
        assertEquals(1L, screen.intent.getLongExtra("DOCUMENT_ID", 0))
        // The visible texts of the whole window, in order, before anything is drawn.
        assertEquals(listOf("Reparrot", "Drawing", "Text", "Pen colour", "[Description]"), AppRun.texts(screen.window.decorView))
        DocumentRun.stroke(screen.findViewById(R.id.svSketch))
        tab(screen, 1)
        textField(screen.window.decorView).setText("Pump in the cellar, left of the boiler")

        // Leaving the screen stores it, once, and again after more drawing.
        controller.pause()
        AppRun.waitFor("the sketch") { sketches().size == 1 }
        val first = sketches().single()
        // Group 33 with record 1 ties the sketch to the document with id 1; the visit's sketch
        // below uses group 31 with the briefcase id.
        assertEquals(33 to 1L, first.groupId to first.groupRecIdMobile)
        assertEquals("Pump in the cellar, left of the boiler", first.description)
        // decodeByteArray returns null for bytes it cannot read, so a non-null result shows the
        // stored Base64 is an image.
        val drawn = Base64.decode(first.drawing, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertNotNull(drawn)
        controller.resume()
        tab(screen, 0)
        DocumentRun.stroke(screen.findViewById(R.id.svSketch))
        controller.pause()
        // Waits for the stored drawing to change, and single() fails if the second save added a
        // row instead of updating the first.
        AppRun.waitFor("the second save") { sketches().single().drawing != first.drawing }

        // Opened again, it shows what was stored.
        controller.stop().destroy()
        dashboard.findViewById<View>(R.id.mbSketch).performClick()
        val again = AppRun.next(dashboard).get()
        AppRun.waitFor("the stored sketch") { textField(again.window.decorView).text.toString() == "Pump in the cellar, left of the boiler" }
        AppRun.waitFor("the stored drawing") { again.findViewById<SketchView>(R.id.svSketch).signatureBitmap != null }
    }

    @Test
    fun textForTheVisit() {
        val visit = DocumentRun.openVisit()
        shadowOf(visit).clickMenuItem(R.id.action_dashboard)
        val dashboard = AppRun.next(visit).get()
        dashboard.findViewById<View>(R.id.mbSketch).performClick()
        val controller = AppRun.next(dashboard)
        val screen = controller.get()
        // An id of 0 means no document: this sketch belongs to the visit.
        assertEquals(0L, screen.intent.getLongExtra("DOCUMENT_ID", 0))
        tab(screen, 1)
        textField(screen.window.decorView).setText("Meter cupboard in the hall")
        controller.pause()
        AppRun.waitFor("the sketch") { sketches().isNotEmpty() }
        val saved = sketches().single()
        assertEquals(listOf(31L, visit.intent.getLongExtra("BRIEFCASE_ID", 0)), listOf(saved.groupId.toLong(), saved.groupRecIdMobile))
        assertEquals("Meter cupboard in the hall", saved.description)
        // Only text was entered, so the drawing stays null.
        assertEquals(null, saved.drawing)
    }
}
