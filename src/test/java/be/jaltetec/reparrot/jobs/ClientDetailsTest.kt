/*
 * Robolectric tests that open a client's screen from the clients list and check what it shows.
 * Before each test `AppRun.start` starts a `BackendServer`, and after each test `AppRun.end` ends
 * it. `open` goes from sign-in through the drawer and a row tap to the new `ClientActivity`. One
 * test reads the invoice and delivery addresses and finds their fields disabled. The other stops
 * the server before the tap and checks that the addresses arrive as an empty list while the
 * progress bar stays up.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseAddressesFragment
import be.jaltetec.reparrot.client.ClientActivity
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.screen
import be.jaltetec.reparrot.jobs.OverviewSteps.touch
import be.jaltetec.reparrot.jobs.OverviewSteps.waitForText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** a client's details and addresses, from the clients list. */
@RunWith(RobolectricTestRunner::class)
class ClientDetailsTest {
    /**
     * Set in `start` before every test and handed to `AppRun.end` afterwards;
     * `withoutTheBackOfficeTheAddressesStayHidden` also stops it partway through.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /** The clients list, a tap on the client's row: the client's screen. */
    private fun open(name: String): Activity {
        val overview = AppRun.signIn()
        drawer(overview, R.id.nav_clients)
        val list = overview.findViewById<RecyclerView>(R.id.rvClients)
        touch(list, row(list, name))
        // `AppRun.next(overview)` gives the controller of the activity the overview started, and
        // `get()` returns that activity; it is asserted to be a `ClientActivity` so callers can
        // cast it.
        val client = AppRun.next(overview).get()
        assertTrue(client is ClientActivity)
        return client
    }

    @Test
    fun aTapOnAClientShowsItsInvoiceAndSiteAddresses() {
        val client = open("Hôtel Les Tilleuls")
        // The addresses appear after the screen opens, so the texts are read only once the site
        // street is shown.
        waitForText(client, "Rue de Fer")
        // `shown` is the screen's texts in order; the `subList` takes the six texts from the first
        // "Invoice address", e.g. from index 3 it is `subList(3, 9)`, so label, name, street,
        // number, postcode and town must follow one another, while `containsAll` below checks the
        // rest in any order.
        val shown = screen(client)
        // The invoice address, under the client's own name, then the site address.
        assertEquals(
            listOf("Invoice address", "Hôtel Les Tilleuls", "Rue de Fer", "40", "5000", "Namur"),
            shown.subList(shown.indexOf("Invoice address"), shown.indexOf("Invoice address") + 6))
        assertTrue(shown.containsAll(listOf("compta@tilleuls.example", "BE0789.654.321", "French",
            "Delivery address", "Avenue des Tilleuls", "5100", "Jambes", "reception@tilleuls.example")))
        // A client of the back office is shown, not edited here.
        assertFalse(client.findViewById<TextInputLayout>(R.id.tilInvoiceStreet).editText!!.isEnabled)
        assertFalse(client.findViewById<TextInputLayout>(R.id.tilDeliveryMail).editText!!.isEnabled)
    }

    private fun addresses(client: Activity) =
        ((client as ClientActivity).supportFragmentManager.findFragmentById(R.id.fcAddresses) as BriefcaseAddressesFragment?)
            ?.binding?.viewModel?.liveAddresses?.value

    @Test
    fun withoutTheBackOfficeTheAddressesStayHidden() {
        val overview = AppRun.signIn()
        drawer(overview, R.id.nav_clients)
        val list = overview.findViewById<RecyclerView>(R.id.rvClients)
        val row = row(list, "Jan Vermeulen")
        // The row is found while the server still runs, so the list is already loaded; only the
        // client screen's own address fetch happens without the back office.
        server.stop()
        touch(list, row)
        val client = AppRun.next(overview).get()
        AppRun.waitFor("the fetch to fail") { addresses(client) != null }
        // Once the value is set it must be an empty list rather than addresses.
        assertEquals(emptyList<Any>(), addresses(client))
        // The progress bar stays visible and the address fields stay hidden when the fetch fails.
        assertTrue(client.findViewById<View>(R.id.pbAddresses).isShown)
        assertFalse(client.findViewById<View>(R.id.tilInvoiceStreet).isShown)
    }
}
