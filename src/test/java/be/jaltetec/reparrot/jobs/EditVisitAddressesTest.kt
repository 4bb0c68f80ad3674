/*
 * Drives the visit screen's address fields through Robolectric against a BackendServer started
 * before and ended after each test, then checks what the app stored by SQL through
 * OverviewSteps.strings. Each test opens the planned visit with visit(), which signs in, pulls the
 * visits list, taps the visit's row and waits for the stored street, so the fields are filled
 * before they are read or typed into. Leaving with leave() answers the save question, and that
 * answer decides the client's update_base_record flag; stored() reads the invoice address back
 * once the save is seen. The field checks (VAT number, mail, VAT rate against country) are read
 * from the edit texts' errors right after each change.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
import be.jaltetec.reparrot.briefcase.BriefcaseViewModel
import be.jaltetec.reparrot.jobs.OverviewSteps.answer
import be.jaltetec.reparrot.jobs.OverviewSteps.dialog
import be.jaltetec.reparrot.jobs.OverviewSteps.message
import be.jaltetec.reparrot.jobs.OverviewSteps.pull
import be.jaltetec.reparrot.jobs.OverviewSteps.row
import be.jaltetec.reparrot.jobs.OverviewSteps.strings
import be.jaltetec.reparrot.jobs.OverviewSteps.waitForText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** a visit's addresses edited on the phone, and optionally the client's own record. */
@RunWith(RobolectricTestRunner::class)
class EditVisitAddressesTest {
    /**
     * Set anew before every test and passed to AppRun.end after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = AppRun.end(server)

    /** The planned visit, pulled in and opened with a tap: its addresses tab. */
    private fun visit(): ActivityController<out Activity> {
        val overview = AppRun.signIn()
        pull(overview)
        row(overview.findViewById<RecyclerView>(R.id.rvBriefcases), "Bakkerij De Korenaar").performClick()
        // AppRun.next gives the controller of the activity the tap started; the type check fails
        // early if the row opened anything other than the visit screen.
        val visit = AppRun.next(overview)
        assertTrue(visit.get() is BriefcaseActivity)
        // Waits for the stored street to show, so the address fields are loaded before a test
        // reads or types into them.
        waitForText(visit.get(), "Kerkstraat")
        return visit
    }

    /** Back, and the answer to "save to the client's own record as well?"; the screen closes. */
    private fun leave(screen: ActivityController<out Activity>, updateClient: Boolean) {
        screen.get().onBackPressed()
        val question = dialog()
        // Checks that the shown dialog is the save question before it is answered.
        assertEquals(screen.get().getString(R.string.save_base_text), message(question))
        answer(if (updateClient) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE, question)
        // The answer alone finishes the screen; the controller is then walked through pause, stop
        // and destroy, since Robolectric does not run those callbacks by itself when an activity
        // finishes.
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    /**
     * The edit text inside the TextInputLayout; the !! fails the test at once when the layout
     * holds none.
     */
    private fun field(activity: Activity, id: Int): EditText = activity.findViewById<TextInputLayout>(id).editText!!

    /** The invoice address of the visit's client, as stored on the phone. */
    private fun stored(column: String) =
        strings("SELECT a.$column FROM addresses a JOIN clients c ON a.group_rec_id_mobile = c.mobile_id " +
            "WHERE a.group_id = 2 AND c.group_id = 31 AND a.address_type = 0").single()

    /** A tap on the VAT rate, then on [rate] in the list. */
    private fun chooseRate(visit: Activity, rate: String) {
        // The rate field opens a list dialog on a tap instead of taking typed text.
        field(visit, R.id.tilInvoiceVatRate).performClick()
        val rates = visit.resources.getStringArray(R.array.vat_rates)
        // The item is chosen by its position in the vat_rates array, so the label passed in must
        // match an array entry exactly; indexOf gives -1 otherwise.
        shadowOf(dialog() as AlertDialog).clickOnItem(rates.indexOf(rate))
        AppRun.waitFor("the rate") { true }
    }

    @Test
    fun editsTheAddressesWithTheirChecksAndUpdatesTheClientsOwnRecord() {
        val screen = visit()
        val visit = screen.get()
        val vat = field(visit, R.id.tilInvoiceVatRegistrationNumber)
        vat.setText("BE0456.123.98")
        // A number in a refused format sets the error to the examples text followed by the three
        // accepted forms; the spaced form on the next change clears it.
        assertEquals(visit.getString(R.string.correct_format_examples) + " BE 0999 999 999, BE 0999.999.999, BE0999999999", vat.error)
        vat.setText("BE 0456 123 988")
        assertNull(vat.error)
        val mail = visit.findViewById<TextInputLayout>(R.id.tilInvoiceMail)
        mail.editText!!.setText("boekhouding@")
        // The mail check runs on each change, like the VAT check, so a partial address shows its
        // error at once.
        assertEquals(visit.getString(R.string.invalid_mail), mail.error)
        mail.editText!!.setText("info@korenaar.example")
        assertNull(mail.error)
        field(visit, R.id.tilInvoiceStreet).setText("Kerkplein")

        leave(screen, updateClient = true)
        // Answering yes sets update_base_record of the client rows with group_id 31 to 1; the save
        // counts as done once that value is read back, and only then are the address columns
        // checked.
        AppRun.waitFor("the save") { strings("SELECT update_base_record FROM clients WHERE group_id = 31") == listOf("1") }
        // stored() ends in single(), so this also fails when the join finds no invoice address or
        // more than one.
        assertEquals("Kerkplein", stored("street"))
        assertEquals("info@korenaar.example", stored("email"))
        assertEquals("BE 0456 123 988", stored("vat"))
    }

    @Test
    fun eachPauseSavesTheDocumentsAddressesWithoutAddingThemToTheEditedOnes() {
        val screen = visit()
        val visit = screen.get() as BriefcaseActivity
        DocumentRun.createDocument(visit, "Check the boiler")
        field(visit, R.id.tilInvoiceStreet).setText("Kerkplein")
        // Two pause and resume rounds: each pause must write the new street into the type 0
        // address of group 33, and after both the view model still holds two addresses, so saving
        // on pause adds nothing to that list.
        repeat(2) {
            screen.pause()
            AppRun.waitFor("the save") { strings("SELECT street FROM addresses WHERE group_id = 33 AND address_type = 0") == listOf("Kerkplein") }
            screen.resume()
        }
        assertEquals(2, ViewModelProvider(visit)[BriefcaseViewModel::class.java].addresses.size)
    }

    @Test
    fun aVatRateOfZeroNeedsAValidVatNumber() {
        val visit = visit().get()
        val vat = field(visit, R.id.tilInvoiceVatRegistrationNumber)
        vat.setText("")
        chooseRate(visit, "0%")
        // With an empty VAT number the 0% choice is refused: the field keeps 21 % and the VAT
        // number shows the format error.
        assertEquals("21 %", field(visit, R.id.tilInvoiceVatRate).text.toString())
        assertTrue(vat.error!!.endsWith("BE 0999 999 999, BE 0999.999.999, BE0999999999"))

        vat.setText("BE0456123987")
        chooseRate(visit, "0%")
        // Once a valid number is in place the same choice sticks and the error is cleared.
        assertEquals("0 %", field(visit, R.id.tilInvoiceVatRate).text.toString())
        assertNull(vat.error)
    }

    @Test
    fun belgiumAtZeroPercentNeedsABelgianVatNumber() {
        val visit = visit().get()
        val vat = field(visit, R.id.tilInvoiceVatRegistrationNumber)
        val country = visit.findViewById<CountryCodePicker>(R.id.ccpInvoiceCountry)
        chooseRate(visit, "0%")
        assertEquals("0 %", field(visit, R.id.tilInvoiceVatRate).text.toString())
        // A Dutch client with a Dutch number
        country.setCountryForNameCode("NL")
        vat.setText("NL 123 456 789 B01")
        assertNull(vat.error)
        // Back to Belgium at 0 %: refused, the Belgian formats are shown.
        country.setCountryForNameCode("BE")
        AppRun.waitFor("the picker") { true }
        // The country stays NL: the switch to Belgium is undone while the rate is 0 % and the
        // number is not Belgian.
        assertEquals("NL", country.selectedCountryNameCode)
        assertTrue(vat.error!!.endsWith("BE 0999 999 999, BE 0999.999.999, BE0999999999"))
    }

    @Test
    fun theAddressesAreSavedWithoutTheClientsOwnRecordAndTheLanguageIsKeptOneBased() {
        val screen = visit()
        val visit = screen.get()
        val language = field(visit, R.id.tilInvoiceLanguage)
        assertEquals("Dutch", language.text.toString())
        language.performClick()
        // Index 1 of the language list is French, shown in the field at once.
        shadowOf(dialog() as AlertDialog).clickOnItem(1)
        assertEquals("French", language.text.toString())

        leave(screen, updateClient = false)
        // The stored language_number is 2 for the entry at index 1: the list counts from 0, the
        // stored value from 1.
        AppRun.waitFor("the save") { stored("language_number") == "2" }
        // Answering no leaves update_base_record at 0.
        assertEquals(listOf("0"), strings("SELECT update_base_record FROM clients WHERE group_id = 31"))
    }
}
