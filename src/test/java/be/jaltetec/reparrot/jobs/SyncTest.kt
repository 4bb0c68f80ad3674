package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.jobs.OverviewSteps.count
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.strings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** configuration, templates and parts come from the back office through the drawer's sync. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /** A tap on a sync entry of the drawer, then the wait until the syncing card has gone. */
    private fun sync(overview: Activity, itemId: Int) {
        drawer(overview, itemId)
        val card = overview.findViewById<View>(R.id.cvSyncing)
        AppRun.waitFor("the sync to start") { card.isShown }
        AppRun.waitFor("the sync to end") { !card.isShown }
    }

    private fun catalogue() = strings("SELECT part_number FROM part WHERE number = 0 AND type = 0 ORDER BY part_number")

    @Test
    fun syncsConfigurationTemplatesAndAllPartPagesFromTheDrawer() {
        val overview = AppRun.signIn()
        sync(overview, R.id.nav_sync_all)

        val codes = strings("SELECT code FROM configuration")
        assertTrue(codes.containsAll(listOf("defaultExpiration", "todo", "footer", "tac")))
        assertEquals(listOf(server.url), strings("SELECT value FROM configuration WHERE code = 'octopusApi'"))
        // Three parts a page in the stand-in: the app reads pages until an empty one.
        assertEquals((101..107).map { it.toString() }, catalogue())
        // The image of the circulation pump is kept as a part attachment (entity 13).
        assertEquals(1, count("SELECT count(*) FROM entity_attachment WHERE entity_type_id = 13"))
        drawer(overview, R.id.nav_templates)
        row(overview.findViewById<RecyclerView>(R.id.rvTemplates), "Boiler maintenance")
    }

    @Test
    fun aSecondSyncReplacesTheStoredRowsInsteadOfAddingToThem() {
        val overview = AppRun.signIn()
        sync(overview, R.id.nav_sync_all)
        sync(overview, R.id.nav_sync_all)
        assertEquals((101..107).map { it.toString() }, catalogue())
        assertEquals(listOf("Boiler maintenance"), strings("SELECT description FROM template"))
        assertEquals(1, count("SELECT count(*) FROM configuration WHERE code = 'octopusApi'"))
        assertEquals(1, count("SELECT count(*) FROM entity_attachment WHERE entity_type_id = 13"))
    }

    @Test
    fun aSyncThatCannotReachTheBackOfficeStillEnds() {
        val overview = AppRun.signIn()
        server.stop()
        // The error is only logged; the syncing card goes away and a new sync can start.
        sync(overview, R.id.nav_sync_configuration)
        sync(overview, R.id.nav_sync_configuration)
    }
}
