/*
 * Robolectric tests of the clients list that each sign in and switch the drawer to clients.
 * `names` reads the first text of every row the list holds, letter headers included. `search` taps
 * the search button, types into the dialog and confirms with OK. The tests check which clients are
 * listed, filtering by a town, restoring the full list with an empty search, the empty view on a
 * search that matches nothing, and the empty view with no progress bar when the server is stopped.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.jobs.OverviewSteps.answer
import be.jaltetec.reparrot.jobs.OverviewSteps.dialog
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the clients list from the back office, and its search. */
@RunWith(RobolectricTestRunner::class)
class ClientsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /** The names in the clients list, with its letter headers. */
    private fun names(overview: Activity): List<String> {
        val list = overview.findViewById<RecyclerView>(R.id.rvClients)
        // Only views attached to the `RecyclerView` are read, and each gives its first text, so a
        // header row yields its letter and a client row its name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { AppRun.texts(it).first() }
    }

    /** A tap on the search button, the text typed into the dialog, OK. */
    private fun search(overview: Activity, text: String) {
        overview.findViewById<View>(R.id.fabSearch).performClick()
        // The text goes into the dialog opened by the tap before the positive button confirms it.
        dialog().findViewById<EditText>(R.id.tieText).setText(text)
        answer(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun listsTheActiveClientsAndSearchesThem() {
        val overview = AppRun.signIn()
        drawer(overview, R.id.nav_clients)
        // The returned row is not used; the call only makes sure that row is found before the
        // names are read.
        row(overview.findViewById(R.id.rvClients), "Jan Vermeulen")
        // Garage Smet is no longer active in the back office.
        assertEquals(listOf("B", "Bakkerij De Korenaar", "H", "Hôtel Les Tilleuls", "J", "Jan Vermeulen"), names(overview))
        assertTrue("Kerkstraat 12" in screen(overview).joinToString())

        search(overview, "Namur")
        // Results arrive after the dialog closes, so the test waits until a non-matching client
        // has left the screen; "Namur" then leaves only the hotel under its "H" header.
        AppRun.waitFor("the search") { "Jan Vermeulen" !in screen(overview) }
        assertEquals(listOf("H", "Hôtel Les Tilleuls"), names(overview))

        // An empty search lists them all again.
        search(overview, "")
        row(overview.findViewById(R.id.rvClients), "Jan Vermeulen")
        // Six entries: three letter headers and three clients, the same as the first list.
        assertEquals(6, names(overview).size)
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyList() {
        val overview = AppRun.signIn()
        drawer(overview, R.id.nav_clients)
        row(overview.findViewById(R.id.rvClients), "Jan Vermeulen")
        search(overview, "Brugge")
        val empty = overview.findViewById<View>(R.id.llNoContent)
        // The empty view is shown only after the search finishes, so the test polls it.
        AppRun.waitFor("the empty list") { empty.isShown }
        assertFalse("Jan Vermeulen" in screen(overview))
    }

    @Test
    fun withoutTheBackOfficeTheListStaysEmpty() {
        val overview = AppRun.signIn()
        // The server is stopped before the clients list opens, so its fetch fails; the progress
        // bar must then be hidden as well.
        server.stop()
        drawer(overview, R.id.nav_clients)
        val empty = overview.findViewById<View>(R.id.llNoContent)
        AppRun.waitFor("the empty list") { empty.isShown }
        assertFalse(overview.findViewById<View>(R.id.pbClientsProgress).isShown)
    }
}
