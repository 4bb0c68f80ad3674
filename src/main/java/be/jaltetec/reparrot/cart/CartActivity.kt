/*
 * Shows a cart of parts for one document, bound through data binding to a CartViewModel built from
 * the DOCUMENT_ID extra. Each emission of the view model's parts list refills the adapter,
 * recomputes the totals and scrolls to the last row. calculateTotal groups amounts by VAT rate,
 * and calculateTotalPrice turns those groups into totals, a rate strip, view-model strings and an
 * optional breakdown dialog. The menu turns the terms, or a document built from the current rows,
 * into a PDF off the main thread and opens it.
 */
package be.jaltetec.reparrot.cart

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.format
import be.jaltetec.core.extensions.setup
import be.jaltetec.core.extensions.toFile
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.base.BaseCartActivity
import be.jaltetec.reparrot.cart.base.BaseCartViewModel
import be.jaltetec.reparrot.databinding.ActivityCartBinding
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.utils.ext.openPdf
import be.jaltetec.reparrot.utils.vm.DocumentViewModelFactory
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartActivity : BaseCartActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so the first read of
     * binding decides when that happens.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<ActivityCartBinding>(this, R.layout.activity_cart)
    }

    /**
     * Throws until onCreate has assigned the view model, so base-class code must not read this
     * earlier.
     */
    override val viewModel: BaseCartViewModel get() = binding.viewModel!!

    override val recyclerView: RecyclerView get() = binding.rvCartContent

    /**
     * Casts whatever adapter the RecyclerView holds and throws if that adapter is not a
     * CartAdapter.
     */
    override val adapter: CartAdapter get() = recyclerView.adapter as CartAdapter

    /**
     * Falls back to 0 while no view model is bound.
     */
    override val documentId get() = binding.viewModel?.documentId ?: 0L

    override val templateId get() = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or intent gives 0, which is still passed to the factory.
        val customerId = intent?.extras?.getLong("DOCUMENT_ID") ?: 0L
        binding.viewModel = ViewModelProvider(this, DocumentViewModelFactory(application, customerId))[CartViewModel::class.java]

        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupRecyclerView()

        // Each emission replaces the adapter data with a mutable copy and refreshes the totals
        // without a dialog.
        binding.viewModel?.parts?.observe(this, { parts ->
            adapter.data = parts.toMutableList()
            calculateTotalPrice(showDialog = false)
            // An empty list is skipped because size - 1 would be -1.
            if (parts.isNotEmpty()) {
                binding.rvCartContent.smoothScrollToPosition(parts.size - 1)
            }
        })

        // Only on non-tablet layouts do taps on the total views open the breakdown dialog.
        if (!resources.getBoolean(R.bool.isTablet)) {
            binding.tvTotalVatExcl.setOnClickListener { calculateTotalPrice(true) }
            binding.tvTotalAmount.setOnClickListener { calculateTotalPrice(true) }
            binding.tvTotalTitle.setOnClickListener { calculateTotalPrice(true) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_approval, menu)

        // The agreements item is shown only when the view model has non-blank terms.
        menu?.findItem(R.id.action_agreements)?.isVisible = binding.viewModel?.terms.isNotNullOrBlank()
        menu?.findItem(R.id.action_signature)?.isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_agreements -> {
                // The loading overlay stays visible while the PDF file is written on the IO
                // dispatcher and then opened on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.clLoading.visibility = View.VISIBLE
                    val pdfFile = withContext(Dispatchers.IO) { binding.viewModel?.terms?.toFile(this@CartActivity, true) }
                    pdfFile.openPdf(this@CartActivity)
                    binding.clLoading.visibility = View.GONE
                }
            }
            R.id.action_print -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.clLoading.visibility = View.VISIBLE
                    // The view model builds the document from the rows the adapter holds at this
                    // moment.
                    val pdfFile = withContext(Dispatchers.IO) { binding.viewModel?.getBase64(adapter.data)?.toFile(this@CartActivity, true) }
                    pdfFile.openPdf(this@CartActivity)
                    binding.clLoading.visibility = View.GONE
                }
            }
        }
        // Handled items still fall through to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Besides summing, this renumbers each part's sequenceNumber to its list index. Only parts of
     * type 0 or 99 are counted.
     */
    private fun calculateTotal(data: List<Part>): MutableMap<Int, Double?> {
        val vatRates = mutableMapOf<Int, Double?>()
        val zero = 0

        data.forEachIndexed { index, item ->
            item.sequenceNumber = index

            if (listOf(zero, 99).contains(item.type)) {
                // sum the amounts excl VAT under key 0 and the VAT amounts under their vat rate
                vatRates[zero] = vatRates[zero].add(item.price?.vatExcludedTotalSales)
                // A zero or missing rate adds nothing under a rate key, so VAT amounts never land
                // on key 0 next to the excl-VAT sum.
                if ((item.price?.vatRate ?: 0) != 0) {
                    vatRates[item.price!!.vatRate!!] = vatRates[item.price!!.vatRate!!].add(item.price?.vatTotalSales)
                }
            }
        }

        return vatRates
    }

    override fun calculateTotalPrice(showDialog: Boolean) {
        val adapter = binding.rvCartContent.adapter as CartAdapter
        val vatRates = calculateTotal(adapter.data)

        // With no counted parts there is no key 0, so the total is 0.0.
        val totalExclusiveVat = vatRates[0] ?: 0.0

        // Only positive rate keys are kept, which separates the VAT groups from the key-0 excl-VAT
        // sum.
        val vatList = vatRates.toList().filter { it.first > 0 }.map { Pair(it.first, it.second) }

        // calc the amount incl VAT
        val totalVat = vatList.fold(totalExclusiveVat as Double?) { sum, item -> sum.add(item.second) }

        // Update the view
        val orientation =
            if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) FlexDirection.COLUMN else FlexDirection.ROW
        // Rates are listed highest first, so 21 comes before 6, and they wrap in a column in
        // landscape and a row otherwise.
        binding.rvVatRates?.setup(VatDialogAdapter(vatList.sortedByDescending { it.first }, true), FlexboxLayoutManager(this).apply {
            flexDirection = orientation
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.CENTER
            flexWrap = FlexWrap.WRAP
        }, false)

        // The formatted strings go to the view model's LiveData fields rather than straight to the
        // views.
        binding.viewModel?.totalPriceIncl?.value = (totalVat ?: 0.0).format()
        binding.viewModel?.totalPriceExcl?.value = totalExclusiveVat.format()

        if (showDialog) {
            // The dialog shows the same descending rate list, this time in a vertical list,
            // together with both totals.
            val view = LayoutInflater.from(this.applicationContext).inflate(R.layout.dialog_cart_total, null, false).apply {
                findViewById<RecyclerView>(R.id.rvVatRates).setup(VatDialogAdapter(vatList.sortedByDescending { it.first }, false), LinearLayoutManager(this@CartActivity), false)
                findViewById<TextView>(R.id.tvTotalVatInclAmount).text = totalVat.format()
                findViewById<TextView>(R.id.tvTotalVatExclAmount).text = totalExclusiveVat.format()
            }

            AlertDialog.Builder(this).apply {
                setView(view)
                setPositiveButton(R.string.dialog_text_ok) { dialog, id ->
                    // return to screen
                }
                show()
            }
        }
    }
}
