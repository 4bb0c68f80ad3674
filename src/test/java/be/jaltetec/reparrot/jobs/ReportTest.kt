package be.jaltetec.reparrot.jobs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import be.jaltetec.reparrot.jobs.PlannedVisitSteps.settle
import be.jaltetec.reparrot.overview.OverviewActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.util.Calendar

/** the visit report, its todos, mail recipients and document flags, then the visit sent. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * Started anew before every test and handed to AppRun.end after it, so no test sees another
     * test's deliveries, mails or stopped state.
     */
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
     * Set by openVisit; both are lateinit, so a helper that reads them before openVisit throws.
     */
    private lateinit var overview: Activity
    private lateinit var dashboard: Activity

    /** The planned visit's dashboard, with the configurations synced as the todo button needs. */
    private fun openVisit() {
        // Destructuring gives the overview activity and the planned visit; the configuration sync
        // runs from the overview's drawer before the dashboard is opened.
        val (overview, visit) = PlannedVisitSteps.openPlannedVisit()
        this.overview = overview
        PlannedVisitSteps.drawer(overview, R.id.nav_sync_configuration)
        dashboard = PlannedVisitSteps.dashboard(visit)
    }

    /**
     * Returns the controller rather than the activity, so a caller can still drive the report's
     * lifecycle; the wait on the documents list keeps later row lookups from running against an
     * empty RecyclerView.
     */
    private fun openReport(): ActivityController<out Activity> {
        dashboard.findViewById<View>(R.id.mbReport).performClick()
        val report = AppRun.next(dashboard)
        AppRun.waitFor("the report's documents") { report.get().findViewById<RecyclerView>(R.id.rvDocuments).childCount > 0 }
        settle()
        return report
    }

    /**
     * Collects the text of each Chip in the group in child order and skips any child that is not a
     * Chip, so assertions compare ordered lists of addresses.
     */
    private fun chips(report: Activity, group: Int) =
        report.findViewById<ChipGroup>(group).let { g -> (0 until g.childCount).mapNotNull { (g.getChildAt(it) as? Chip)?.text?.toString() } }

    /**
     * Selects the send action, accepts the confirmation dialog with its positive button, and
     * returns the intent the report then started; callers check that it points at
     * OverviewActivity.
     */
    private fun send(report: Activity): Intent {
        report.onOptionsItemSelected(RoboMenuItem(R.id.action_send))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return PlannedVisitSteps.started(report)
    }

    /**
     * Counts the briefcases left in the local Room database, blocking the test thread until the
     * query returns.
     */
    private fun localVisits(activity: Activity) = runBlocking { ParrotRoomDatabase.getDatabase(activity.application).briefcaseDao().count() }

    @Test
    fun reportTodosMailsFlagsThenSend() {
        openVisit()
        // A quotation copied from the history: new, so the back office numbers it
        val history = PlannedVisitSteps.history(dashboard)
        PlannedVisitSteps.openCategory(history, "Quotation (3)")
        // Copying a history quotation gives the visit a document with no back office number yet;
        // after the send it is checked by the number it was given.
        PlannedVisitSteps.choose(history, "QUO2025-0001", "Copy to visit")
        PlannedVisitSteps.started(history)
        // A photo of the visit: the camera's answer
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dashboard.findViewById<View>(R.id.mbAttachments).performClick()
        val attachments = AppRun.next(dashboard).get()
        settle()
        attachments.findViewById<View>(R.id.fabAddPhoto).performClick()
        val camera = PlannedVisitSteps.started(attachments)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes 600 bytes at the file the camera intent's output URI names, using its last path
        // segment under the app's photo folder, so the file exists when the OK result arrives.
        File(attachments.getExternalFilesDir("photo"), photo.lastPathSegment!!).writeBytes(ByteArray(600) { it.toByte() })
        // The result carries no data intent; it only reports success, and the photo is the file
        // written just before.
        shadowOf(attachments).receiveResult(camera, Activity.RESULT_OK, null)
        // Waits until exactly one attachment row exists, the photo, before the report is opened.
        AppRun.waitFor("the photo stored") { runBlocking { ParrotRoomDatabase.getDatabase(attachments.application).attachmentDao().count() } == 1 }

        val screen = openReport()
        val report = screen.get()
        // The report text
        report.findViewById<View>(R.id.mbReport).performClick()
        // The latest dialog is the report text editor, and its custom frame holds the EditText as
        // first child.
        val text = ShadowAlertDialog.getLatestAlertDialog()
        (text.findViewById<FrameLayout>(android.R.id.custom).getChildAt(0) as EditText).setText("Pump replaced")
        text.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A todo, typed in the todo list
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.mbTodo).visibility)
        report.findViewById<View>(R.id.mbTodo).performClick()
        val todos = AppRun.next(report)
        todos.get().findViewById<View>(R.id.fabAddTodo).performClick()
        settle()
        todos.get().findViewById<RecyclerView>(R.id.rvTodoList).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<EditText>(R.id.etTodoDescription).setText("Order a new valve")
        todos.pause().stop().destroy()
        settle()
        // Mail recipients: the client's addresses, one more for the report (";" makes it a chip), one typed for the documents
        assertEquals(listOf("boekhouding@korenaar.example", "atelier@korenaar.example"), chips(report, R.id.cgMailAddressesDocument))
        report.findViewById<EditText>(R.id.tieMailReport).setText("office@korenaar.example;")
        assertEquals(listOf("boekhouding@korenaar.example", "atelier@korenaar.example", "office@korenaar.example"),
            chips(report, R.id.cgMailAddressesReport))
        report.findViewById<EditText>(R.id.tieMailDocument).setText("els@korenaar.example")
        // Per document: mail it, colour code Red, success 75%
        val documents = report.findViewById<RecyclerView>(R.id.rvDocuments)
        // The copied quotation's row is found by its description, which starts with COPY.
        val copy = PlannedVisitSteps.row(documents, "COPY Replace radiator valves")
        copy.findViewById<CheckBox>(R.id.cbMail).performClick()
        copy.findViewById<View>(R.id.ibColorCode).performClick()
        // Item 3 of the colour code list; the stored document later reports ColorCode 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        // Spinner position 3 is stored on the document as Action 3.
        copy.findViewById<Spinner>(R.id.acsSuccessRate).setSelection(3)
        settle()

        val next = send(report)
        assertEquals(OverviewActivity::class.java.name, next.component!!.className)
        // Masks the flags to these two bits, so the check holds whatever other flags are set: the
        // overview starts in a new task with the old back stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        // The stand-in keeps the visit; the copy got a number; the photo is there, linked to the visit
        val delivered = server.deliveredBriefcases().single()
        assertEquals("B2025-000017", delivered.get("identifier").asString)
        // It tells how many evidences it carries: the photo for the visit, none for its documents
        val sent = delivered.getAsJsonObject("briefcase")
        // The key has a trailing space, as it appears in the sent JSON; if the key is missing, ?.
        // gives null and the assertion fails.
        assertEquals(1, sent.get("NumberOfEvidences ")?.asInt)
        // Two documents were sent, the visit's quotation and the copy, and each carries zero
        // evidences.
        assertEquals(listOf(0, 0), sent.getAsJsonArray("Documents").map { it.asJsonObject.get("NumberOfEvidences ")?.asInt })
        // Maps each sent document's Nr to the DocNumber it has after delivery; the existing
        // document with Nr 5005 is expected with its own number.
        val numbers = delivered.getAsJsonArray("documents").associate { it.asJsonObject.get("Nr").asInt to it.asJsonObject.get("DocNumber").asString }
        assertEquals("QUO2025-0003", numbers.getValue(5005))
        // The copy's Nr is the one key that is not 5005; single fails if there are none or
        // several.
        val newNr = numbers.keys.single { it != 5005 }
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The copy's number must be QUO, the current year, a dash and four digits, and must differ
        // from the three quotation numbers already known; the map is printed as the failure
        // message.
        assertTrue(numbers.toString(), numbers.getValue(newNr).matches(Regex("QUO$year-\\d{4}")) && numbers.getValue(newNr) !in listOf("QUO2025-0001", "QUO2025-0002", "QUO2025-0003"))
        val stored = server.document(newNr)!!
        assertEquals("COPY Replace radiator valves", stored.get("Description").asString)
        assertEquals(3, stored.get("ColorCode").asInt)
        assertEquals(3, stored.get("Action").asInt)
        // with its lines and their prices
        val lines = stored.getAsJsonArray("Parts").map { it.asJsonObject }
        // Fails on an empty list, and on any line whose Price object lacks VatExcludedSales.
        assertTrue(lines.toString(), lines.isNotEmpty() && lines.all { it.getAsJsonObject("Price")?.has("VatExcludedSales") == true })
        val evidence = server.evidences().single()
        // The evidence's first link names the delivered visit's identifier.
        assertEquals("B2025-000017", evidence.getAsJsonArray("links")[0].asJsonObject.get("briefcase").asString)
        assertTrue(server.briefcase("B2025-000017")!!.has("delivered"))
        // The mails it queued: the document to the document recipients, the report with its todo to the report's
        val mails = server.mails().associate { it.get("To").asString to it }
        assertEquals(newNr, mails.getValue("boekhouding@korenaar.example;atelier@korenaar.example;els@korenaar.example").get("DocNr").asInt)
        assertEquals("Pump replaced\n- Order a new valve",
            mails.getValue("boekhouding@korenaar.example;atelier@korenaar.example;office@korenaar.example").get("Body").asString)
        // The visit left the phone
        assertEquals(0, localVisits(report))
    }

    @Test
    fun aMailAddressBecomesAChipOnlyWhenValid() {
        openVisit()
        val report = openReport().get()
        val field = report.findViewById<EditText>(R.id.tieMailReport)
        // An address with no dot in its domain is refused. The field shows the invalid_mail error,
        // keeps the text without the semicolon, and no chip is added, as the three chips below
        // show.
        field.setText("office@korenaar;")
        assertEquals(report.getString(R.string.invalid_mail), field.error)
        assertEquals("office@korenaar", field.text.toString())
        // Corrected, then confirmed with the keyboard's action
        field.setText("office@korenaar.example")
        // IME_ACTION_GO confirms the address as the semicolon would: the field empties and the
        // address becomes a report chip.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("", field.text.toString())
        assertEquals(listOf("boekhouding@korenaar.example", "atelier@korenaar.example", "office@korenaar.example"),
            chips(report, R.id.cgMailAddressesReport))
        // The documents go to the same addresses as the report
        report.findViewById<CheckBox>(R.id.cbSameMailAddresses).performClick()
        settle()
        assertEquals(chips(report, R.id.cgMailAddressesReport), chips(report, R.id.cgMailAddressesDocument))
        send(report)
        val sent = server.deliveredBriefcases().single().getAsJsonObject("briefcase").getAsJsonObject("Return")
        assertEquals("boekhouding@korenaar.example;atelier@korenaar.example;office@korenaar.example", sent.get("ReportMailTo").asString)
        assertEquals(sent.get("ReportMailTo"), sent.get("MailTo"))
    }

    @Test
    fun aVisitTheBackOfficeDoesNotTakeStaysOnThePhone() {
        openVisit()
        val report = openReport().get()
        // Stopped after the report is open, so only the send fails to reach the server.
        server.stop()
        // No answer: the app goes back to the overview, and the visit is still there to send again
        assertEquals(OverviewActivity::class.java.name, send(report).component!!.className)
        assertEquals(1, localVisits(report))
        // A document count of 1 shows that the visit's quotation also stays in the database.
        assertEquals(1, runBlocking { ParrotRoomDatabase.getDatabase(report.application).documentDao().count() })
    }
}
