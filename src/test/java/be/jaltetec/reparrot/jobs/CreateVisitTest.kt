/*
 * Robolectric tests of making a visit for a back-office client, each starting from the clients
 * list. One test long-presses a client, sets the day through the nested day-and-time and calendar
 * dialogs, confirms, and checks both the visits overview and the database rows. The other opens
 * the client screen, uses its create-visit menu item, hands the screen's result back to the
 * clients list by hand, and expects a visit dated today.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.client.ClientActivity
import be.jaltetec.reparrot.jobs.OverviewSteps.answer
import be.jaltetec.reparrot.jobs.OverviewSteps.dialog
import be.jaltetec.reparrot.jobs.OverviewSteps.drawer
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.screen
import be.jaltetec.reparrot.jobs.OverviewSteps.strings
import be.jaltetec.reparrot.jobs.OverviewSteps.touch
import be.jaltetec.reparrot.jobs.OverviewSteps.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** a visit created on the phone for a client of the back office. */
@RunWith(RobolectricTestRunner::class)
class CreateVisitTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    private fun clients(): Activity {
        val overview = AppRun.signIn()
        drawer(overview, R.id.nav_clients)
        return overview
    }

    @Test
    fun aLongPressOnAClientCreatesAVisitOnTheChosenDay() {
        val overview = clients()
        val list = overview.findViewById<RecyclerView>(R.id.rvClients)
        // The long press opens the create dialog, whose first six texts are its title and the
        // client's name and address.
        touch(list, row(list, "Jan Vermeulen"), long = true)
        val create = dialog()
        assertEquals(listOf("Create a visit", "Jan Vermeulen", "Stationsstraat", "5", "9000", "Gent"),
            AppRun.texts(create.window!!.decorView).take(6))
        // The visit date: its field opens the day-and-time dialog, whose day field opens the calendar.
        create.findViewById<View>(R.id.dteVisitDate).findViewById<View>(R.id.tieDate).performClick()
        val dayAndTime = dialog()
        dayAndTime.findViewById<View>(R.id.detDate).findViewById<View>(R.id.tieDate).performClick()
        AppRun.waitFor("the calendar") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
        // `updateDate` takes a zero-based month, so month 2 is March: 14/03/2030.
        calendar.updateDate(2030, 2, 14)
        answer(DialogInterface.BUTTON_POSITIVE, calendar)
        // Hour 8 and minute 15 with that day give "14/03/2030 08:15" in the create dialog.
        dayAndTime.findViewById<TimePicker>(R.id.tpDate).apply { hour = 8; minute = 15 }
        answer(DialogInterface.BUTTON_POSITIVE, dayAndTime)
        assertTrue("14/03/2030 08:15" in AppRun.texts(create.window!!.decorView))
        answer(DialogInterface.BUTTON_POSITIVE, create)

        // The overview shows the visits, with the new one on its day.
        waitForText(overview, "Jan Vermeulen")
        // The overview lists the visits under a "Visits" heading, with the new visit under its day
        // and time.
        assertEquals(listOf("Visits", "14/03/2030", "08:15", "Jan Vermeulen", "14/03/2030", "9000 Gent"), screen(overview))
        // Exactly one briefcase row has an identifier starting with "-".
        assertEquals(1, strings("SELECT identifier FROM briefcase WHERE identifier LIKE '-%'").size)
        assertEquals(listOf("Jan Vermeulen"), strings("SELECT name FROM clients WHERE group_id = 31"))
        // Both of the client's addresses are stored, read in `address_type` order.
        assertEquals(listOf("Stationsstraat", "Zeedijk"), strings("SELECT street FROM addresses WHERE group_id = 2 ORDER BY address_type"))
    }

    @Test
    fun theClientScreenCreatesAVisitForToday() {
        val overview = clients()
        val list = overview.findViewById<RecyclerView>(R.id.rvClients)
        touch(list, row(list, "Bakkerij De Korenaar"))
        val request = shadowOf(overview).peekNextStartedActivity()
        val screen = AppRun.next(overview)
        val client = screen.get()
        assertTrue(client is ClientActivity)
        waitForText(client, "Kerkstraat")
        shadowOf(client).clickMenuItem(R.id.action_create_visit)
        // The menu action finishes the client screen at once.
        assertTrue(client.isFinishing)
        // The finished screen goes at once; the visit is made all the same.
        screen.pause().stop().destroy()
        // The clients list gets the screen's answer and switches to the visits.
        shadowOf(overview).receiveResult(request, shadowOf(client).resultCode, shadowOf(client).resultIntent)
        waitForText(overview, "Bakkerij De Korenaar")
        // Today's date in the list's dd/MM/yyyy format; `Locale.ROOT` keeps the digits independent
        // of the device locale.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Date())
        assertEquals(listOf("Visits", today), screen(overview).take(2))
    }
}
