/*
 * Checks that the planned visit the BackendServer offers reaches the visits list through the
 * overview's pull to refresh. It also checks the result code the app confirms back for each visit.
 * confirmed reads the ResultCode the server stored: 10 after a visit is taken in, 20 after a
 * withdrawn one is removed, and 25 for one withdrawn before it reached the phone. The local tables
 * are queried directly to show what was kept or removed.
 */
package be.jaltetec.reparrot.jobs

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.jobs.OverviewSteps.count
import be.jaltetec.reparrot.jobs.OverviewSteps.pull
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.screen
import be.jaltetec.reparrot.jobs.OverviewSteps.strings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the visits planned in the back office reach the visits list, and their removal too. */
@RunWith(RobolectricTestRunner::class)
class VisitsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /**
     * The !! calls fail if the server does not know the visit; asInt fails if no confirmation has
     * been stored yet, which is why callers wait for it first.
     */
    private fun confirmed(identifier: String) = server.briefcase(identifier)!!.getAsJsonObject("confirm").get("ResultCode").asInt

    @Test
    fun aPlannedVisitArrivesOnAPullAndIsConfirmed() {
        val overview = AppRun.signIn()
        pull(overview)
        val visit = row(overview.findViewById<RecyclerView>(R.id.rvBriefcases), "Bakkerij De Korenaar")
        // The row's texts in order: time, client name, date and place.
        assertEquals(listOf("09:30", "Bakkerij De Korenaar", "10/06/2025", "2018 Antwerpen"), AppRun.texts(visit))
        assertTrue("10/06/2025" in screen(overview))
        // Taken in: code 10 back to the back office, which no longer sends it.
        AppRun.waitFor("the confirmation") { server.briefcase("B2025-000017")!!.has("confirm") }
        assertEquals(10, confirmed("B2025-000017"))
        assertEquals(listOf("B2025-000017"), strings("SELECT identifier FROM briefcase"))
        // Its quotation came with it, with its client and lines.
        assertEquals(listOf("Replace circulation pump"), strings("SELECT description FROM document"))
        assertEquals(3, count("SELECT count(*) FROM documents_parts"))
        // The confirmed visit is no longer offered, so a second pull leaves a single briefcase
        // row.
        pull(overview)
        AppRun.waitFor("a second pull") { true }
        assertEquals(1, count("SELECT count(*) FROM briefcase"))
    }

    @Test
    fun aWithdrawnVisitLeavesTheListAndItsRemovalIsConfirmed() {
        val overview = AppRun.signIn()
        pull(overview)
        row(overview.findViewById<RecyclerView>(R.id.rvBriefcases), "Bakkerij De Korenaar")
        AppRun.waitFor("the confirmation") { server.briefcase("B2025-000017")!!.has("confirm") }

        // The visit is withdrawn on the server only after the phone has stored and confirmed it.
        assertTrue(server.withdraw("B2025-000017"))
        pull(overview)
        AppRun.waitFor("the visit to go") { "Bakkerij De Korenaar" !in screen(overview) }
        AppRun.waitFor("the confirmation") { confirmed("B2025-000017") == 20 }
        // Removing the visit also removes its documents and its client.
        assertEquals(0, count("SELECT count(*) FROM briefcase"))
        assertEquals(0, count("SELECT count(*) FROM document"))
        assertEquals(0, count("SELECT count(*) FROM clients"))
    }

    @Test
    fun aVisitWithdrawnBeforeItReachedThePhoneIsConfirmedAsAbsent() {
        val overview = AppRun.signIn()
        assertTrue(server.withdraw("B2025-000017"))
        pull(overview)
        AppRun.waitFor("the confirmation") { server.briefcase("B2025-000017")!!.has("confirm") }
        // The phone never stored this visit, and no briefcase row is left afterwards.
        assertEquals(25, confirmed("B2025-000017"))
        assertEquals(0, count("SELECT count(*) FROM briefcase"))
    }
}
