/*
 * Drives the document's cart in Robolectric at a phone size and at a tablet size, and checks the
 * Price arithmetic on its own. add taps the add button and picks an entry of its list, answer
 * fills and confirms the text dialog some entries open, row scrolls a line into view and waits for
 * its holder, and field reaches a TextInputLayout's edit text. composesTheLines grows the
 * document's three lines to eight and checks the screen's totals, the per-rate totals dialog and
 * the lines stored once the screen pauses.
 */
package be.jaltetec.reparrot.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import be.jaltetec.kraken.objects.parts.Price
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** the document's lines, their amounts and prices, and the totals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CartTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /** The add button, then the [choice]-th entry of its list. */
    private fun add(cart: CartActivity, choice: Int) {
        cart.findViewById<View>(R.id.mbCartAdd).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice)
        // Idling the main looper runs the work the choice posted, so the new line exists before
        // the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types [text] into the text dialog that is open and taps OK. */
    private fun answer(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(R.id.tieText)!!.setText(text)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A line off screen has no view holder until scrolled to, and the holder appears after
        // layout, hence the wait.
        list.scrollToPosition(position)
        AppRun.waitFor("line $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun field(row: View, id: Int) = row.findViewById<TextInputLayout>(id).editText!!

    @Test
    fun composesTheLines() {
        val controller = DocumentRun.openCart()
        val cart = controller.get()
        val list = cart.findViewById<RecyclerView>(R.id.rvCartContent)
        // The document starts with three lines: 245.00 + 2 × 12.40 + 2 × 55.00 = 379.80 excl. VAT.
        AppRun.waitFor("the lines") { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(listOf("Reparrot", "CP2560", "Circulation pump 25-60", "1.0", "pc", "245.0", "0", "21 %", "€ 245.00",
            "BV34", "Ball valve 3/4\"", "2.0", "pc", "12.4", "0", "21 %", "€ 24.80",
            "LAB", "Labour hour", "2.0", "h", "55.0", "0", "21 %", "€ 110.00", "Total", "€ 379.80", "excl. VAT", "Add a line"),
            AppRun.texts(cart.window.decorView))

        // Choices 0 and 4 open a text dialog and become lines of type 1 and 3; choice 3 adds a
        // type 4 line with no text, 5 the type 99 free line edited below, and 1 the type 2 SUB
        // line.
        add(cart, 0); answer("Heating")
        add(cart, 4); answer("Old pump taken back")
        add(cart, 3)
        add(cart, 5)
        val free = row(list, 6)
        field(free, R.id.tilPartTitle).setText("Disposal")
        free.findViewById<EditText>(R.id.tieCartAmount).setText("2")
        field(free, R.id.tilPartUnitPrice).setText("15")
        field(free, R.id.tilCartDiscount).setText("10")
        // The VAT rate is picked from a list; entry 2 is stored as 6.
        field(free, R.id.tilPartVAT).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // 2 × 15.00 = 30.00, less 10 % gives 27.00.
        assertEquals("€ 27.00", free.findViewById<TextView>(R.id.tvCartPrice).text.toString())
        add(cart, 1)
        // A second pump adds 245.00: 379.80 + 245.00 + 27.00 = 651.80, which the SUB line at
        // position 7 also shows.
        row(list, 0).findViewById<EditText>(R.id.tieCartAmount).setText("2")
        AppRun.waitFor("the subtotal") { row(list, 7).findViewById<TextView>(R.id.tvPrice).text.contains("651.80") }
        assertEquals("€ 651.80", cart.findViewById<TextView>(R.id.tvTotalAmount).text.toString())

        // The totals per VAT rate, on a tap of the total.
        cart.findViewById<View>(R.id.tvTotalAmount).performClick()
        val totals = ShadowDialog.getLatestDialog()
        AppRun.waitFor("the rates") { AppRun.texts(totals.window!!.decorView).contains("VAT 6%") }
        // 21 % of 490.00 + 24.80 + 110.00 = 624.80 is 131.208, shown 131.21; 6 % of 27.00 is 1.62;
        // and 651.80 + 131.21 + 1.62 = 784.63.
        assertEquals(listOf("Totals", "Total excl. VAT", "€ 651.80", "VAT 21%", "€ 131.21", "VAT 6%", "€ 1.62", "Total incl. VAT", "€ 784.63", "OK"),
            AppRun.texts(totals.window!!.decorView))

        // Leaving the screen stores the lines in their order.
        controller.pause()
        val id = cart.intent.getLongExtra("DOCUMENT_ID", 0)
        // The lines get sequence numbers in screen order; the title and text lines carry no price,
        // so each price field prints null.
        AppRun.waitFor("the saved lines") { lines(id).size == 8 }
        assertEquals(listOf(
            "0 0 Circulation pump 25-60 2.0 245.0 0 21 490.0",
            "1 0 Ball valve 3/4\" 2.0 12.4 0 21 24.8",
            "2 0 Labour hour 2.0 55.0 0 21 110.0",
            "3 1 Heating null null null null null",
            "4 3 Old pump taken back null null null null null",
            "5 4  null null null null null",
            "6 99 Disposal 2.0 15.0 10 6 27.0",
            "7 2 SUB null null null null null"), lines(id))
    }

    /**
     * Each stored line as sequence, type, description, amount, unit price, reduction, VAT rate and
     * total excl. VAT, sorted by sequence.
     */
    private fun lines(documentId: Long) = runBlocking(Dispatchers.IO) { DocumentRun.repo().getPartsNotLive(documentId) }
        .sortedBy { it.sequenceNumber }
        .map { "${it.sequenceNumber} ${it.type} ${it.description} ${it.price?.usedAmount} ${it.price?.vatExcludedSales} ${it.price?.reduction} ${it.price?.vatRate} ${it.price?.vatExcludedTotalSales}" }

    /**
     * At a tablet size the rates list is on the cart itself: 21 % of 379.80 is 79.76, and 379.80 +
     * 79.76 = 459.56.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-mdpi")
    fun showsTheTotalsPerRateOnATablet() {
        val cart = DocumentRun.openCart().get()
        val rates = cart.findViewById<RecyclerView>(R.id.rvVatRates)
        AppRun.waitFor("the rates") { AppRun.texts(rates).isNotEmpty() }
        assertEquals(listOf("VAT 21%", "€ 79.76"), AppRun.texts(rates))
        assertEquals("€ 459.56", cart.findViewById<TextView>(R.id.tvTotalAmountIncl).text.toString())
    }

    @Test
    fun priceArithmetic() {
        // 3 × 12.40 less 10 %, at 21 % VAT: each step rounded to cents.
        val price = Price(vatExcludedDefault = 12.4, vatRate = null, usedAmount = null, vatExcludedSales = null, reduction = null)
        // With vatExcludedSales given as null, the unit price reads as vatExcludedDefault.
        assertEquals(12.4, price.vatExcludedSales!!, 0.0)
        price.vatRate = 21
        price.usedAmount = 3.0
        price.reduction = 10
        // Per unit: 12.40 × 0.21 = 2.604, rounded to 2.60, and 12.40 + 2.60 = 15.00; the reduction
        // does not touch these.
        assertEquals(2.6, price.vatSales!!, 0.0)
        assertEquals(15.0, price.vatIncludedSales!!, 0.0)
        // 3 × 12.40 = 37.20, less 10 % gives 33.48; 33.48 × 0.21 = 7.0308, rounded to 7.03; 33.48
        // + 7.03 = 40.51.
        assertEquals(33.48, price.vatExcludedTotalSales!!, 0.0)
        assertEquals(7.03, price.vatTotalSales!!, 0.0)
        assertEquals(40.51, price.vatIncludedTotalSales!!, 0.0)
        // Another rate or price recomputes the totals.
        price.vatRate = 6
        // 33.48 × 0.06 = 2.0088 → 2.01; then 3 × 20.00 = 60.00 less 10 % is 54.00, and 54.00 +
        // 3.24 = 57.24.
        assertEquals(2.01, price.vatTotalSales!!, 0.0)
        price.vatExcludedSales = 20.0
        assertEquals(54.0, price.vatExcludedTotalSales!!, 0.0)
        assertEquals(57.24, price.vatIncludedTotalSales!!, 0.0)
    }
}
