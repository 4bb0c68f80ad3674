/*
 * Shows the document history of one briefcase, whose id comes from the launching intent. onCreate
 * builds a HistoryViewModel, starts a sync, and collects its activeDocType flow: each emitted type
 * swaps the fragment in flHistory, with a HistoryFragment for a positive type and a
 * HistoryCategoryFragment otherwise. When the layout has a tvTitle, the observer on documents
 * builds a list of per-type navigation entries and picks the first type. Without one, the screen
 * falls back to the category list. The filter dialog, Up navigation and returning activity results
 * all work through the same view model, by calling setFilter, setDocumentType or sync.
 */
package be.jaltetec.reparrot.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import be.jaltetec.core.extensions.setup
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityHistoryBinding
import be.jaltetec.reparrot.utils.views.DateEditText
import be.jaltetec.reparrot.utils.vm.BriefcaseViewModelFactory
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import be.jaltetec.kraken.objects.documents.Document

class HistoryActivity : AppCompatActivity() {

    companion object {
        const val DOCUMENT_TYPE = "DOC_TYPE"

        /**
         * Runs for a ViewPager carrying bind:handler, which receives the activity assigned to
         * binding.handler in onCreate; the pager adapter then uses that activity's fragment
         * manager.
         */
        @BindingAdapter("bind:handler")
        @JvmStatic
        fun bindViewPagerAdapter(view: ViewPager, activity: HistoryActivity) {
            view.adapter = Adapter(view.context, activity.supportFragmentManager)
        }
    }

    /**
     * The first access calls setContentView, so it must happen after super.onCreate; NONE skips
     * locking because the binding is only touched on the main thread.
     */
    internal val binding: ActivityHistoryBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<ActivityHistoryBinding>(this, R.layout.activity_history) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extras bundle, or one without the key, leaves the id at 0.
        val briefcaseId = intent.extras?.getLong("BRIEFCASE_ID") ?: 0L
        binding.viewModel = ViewModelProvider(this, BriefcaseViewModelFactory(application, briefcaseId)).get(HistoryViewModel::class.java)
        binding.viewModel?.sync()
        binding.manager = supportFragmentManager
        binding.lifecycleOwner = this
        binding.handler = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupTabTitles()

        // The collection lasts as long as the activity's lifecycleScope, so every later
        // setDocumentType call replaces the visible fragment again.
        lifecycleScope.launch {
            binding.viewModel?.activeDocType?.collect { type ->
                val fragment = if (type > 0) {
                    val bundle = Bundle().apply { putInt(DOCUMENT_TYPE, type) }
                    HistoryFragment.newInstance(bundle)
                } else HistoryCategoryFragment.newInstance(null)
                supportFragmentManager.beginTransaction().replace(R.id.flHistory, fragment).commit()
                // Clears the loading state that callers switch on through loadingResource just
                // before they change the type.
                binding.viewModel?.loading?.value = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Syncs after any returning activity, whatever the request or result code.
        binding.viewModel?.sync()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter_history -> {
                showFilterDialog()
                true
            }
            android.R.id.home -> {
                // Up leaves the screen when the category list (type 0) is already active, or when
                // the layout has rvNavigation; otherwise it returns to the category list.
                if (binding.viewModel?.activeDocType?.value == 0 || binding.rvNavigation != null) super.onBackPressed()
                else {
                    binding.viewModel?.loadingResource?.value = getString(R.string.loading_documents)
                    binding.viewModel?.setDocumentType(0)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFilterDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_history_filter, null, false)
        val statusSpinner = dialogView.findViewById<AppCompatSpinner>(R.id.acsHistoryFilterStatus)
        val minDate = dialogView.findViewById<DateEditText>(R.id.detHistoryFilterFrom)
        val maxDate = dialogView.findViewById<DateEditText>(R.id.detHistoryFilterTo)
        // Fills the dialog from the current filter, with spinner position 0 when there is none.
        statusSpinner.setSelection(binding.viewModel?.filter?.status ?: 0)
        minDate.date = binding.viewModel?.filter?.from
        maxDate.date = binding.viewModel?.filter?.to
        AlertDialog.Builder(this).setTitle(getString(R.string.history_dialog_title))
            .setView(dialogView).setPositiveButton(R.string.dialog_text_ok) { dialog, _ ->
                if (binding.viewModel?.setFilter(
                        minDate.date, maxDate.date,
                        statusSpinner.selectedItemPosition
                    ) != true
                ) {
                    // Syncs explicitly only when setFilter does not report true.
                    binding.viewModel?.sync()
                }
                dialog.dismiss()
            }.setNegativeButton(R.string.dialog_text_nok) { dialog, _ ->
                dialog.cancel()
            }.show()
    }

    private fun setupTabTitles() {
        // The apply branch runs only when the layout has tvTitle, because apply returns that view
        // and the let branch handles its absence.
        binding.viewModel?.documents?.observe(this) {
            binding.tvTitle?.apply {
                binding.rvNavigation?.visibility = if (it != null) View.VISIBLE else View.GONE
                val tabs = ArrayList<Pair<String, Int>>()
                // Each type group becomes a label with its count, paired with the type. For
                // example, three type-2 documents with a translation matching the device language
                // "nl" give "<description> (3)" to 2; without a match, the first translation is
                // used, then status_unknown.
                val elements = it?.groupBy { d -> d.type }
                if (!elements.isNullOrEmpty()) elements.entries.mapTo(tabs) { e ->
                    val translation = e.value.first().textTranslations?.find { t ->
                        t.language == Locale.getDefault().language.lowercase(Locale.ENGLISH)
                    }?.description
                    val d = when {
                        translation.isNullOrBlank() -> {
                            e.value.first().textTranslations?.firstOrNull()?.description
                                ?: getString(R.string.status_unknown)
                        }
                        else -> translation
                    }
                    "$d (${e.value.size})" to e.key
                } else Document.TYPE_INVOICE.rangeTo(Document.TYPE_QUOTATION).mapTo(tabs) { i ->
                    val count = it?.filter { d -> d.type == i }?.count() ?: 0
                    (when (i) {
                        Document.TYPE_INVOICE -> {
                            getString(R.string.history_tab_invoices, count)
                        }
                        Document.TYPE_CREDIT_NOTE -> {
                            getString(R.string.history_tab_credit_notes, count)
                        }
                        Document.TYPE_QUOTATION -> {
                            getString(R.string.history_tab_quotations, count)
                        }
                        else -> {
                            getString(R.string.status_unknown)
                        }
                    }) to i
                }
                binding.viewModel?.loadingResource?.value = getString(R.string.loading_documents)
                // Chooses the first document's type, or 1 when there are none; the emission
                // reaches the collector in onCreate, which swaps the fragment.
                binding.viewModel?.setDocumentType(it?.firstOrNull()?.type ?: 1)
                // groupBy keeps the order in which keys first appear, so with documents present
                // the first tab belongs to the same type that was just selected.
                text = tabs[0].first
                val adapter = HistoryNavigationAdapter(tabs, false)
                binding.rvNavigation?.setup(adapter, LinearLayoutManager(this@HistoryActivity))
                adapter.listener = object : HistoryNavigationAdapter.ClickListener {
                    override fun onClick(documentTitle: String, documentType: Int) {
                        // Tapping the entry that is already active does nothing, so the same list
                        // is not reloaded.
                        if (binding.viewModel?.activeDocType?.value != documentType) {
                            text = documentTitle
                            binding.viewModel?.loadingResource?.value =
                                getString(R.string.loading_documents)
                            binding.viewModel?.setDocumentType(documentType)
                        }
                    }
                }
            } ?: let {
                // The category list is type 0, so that each category opens on its first tap.
                binding.viewModel?.activeDocType?.value = 0
                supportFragmentManager.beginTransaction().replace(
                    R.id.flHistory, HistoryCategoryFragment.newInstance(null)
                ).commit()
            }
        }
    }

    /**
     * Three fixed pages whose titles always show a count of 0; page position maps to a document
     * type.
     */
    class Adapter(c: Context, fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val tabs = arrayOf(
            c.getString(R.string.history_tab_invoices, 0),
            c.getString(R.string.history_tab_credit_notes, 0),
            c.getString(R.string.history_tab_quotations, 0)
        )

        override fun getPageTitle(position: Int): String = tabs[position]

        override fun getCount(): Int = tabs.size

        override fun getItem(pos: Int): Fragment {
            // Position 0 gives type 1, 1 gives 2 and 2 gives 3.
            val bundle = Bundle().apply { putInt(DOCUMENT_TYPE, pos + 1) }
            return HistoryFragment.newInstance(bundle)
        }
    }
}
