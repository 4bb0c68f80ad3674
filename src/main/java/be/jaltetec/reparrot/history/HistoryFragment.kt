/*
 * Shows a history list of documents of one type, grouped by status, and offers actions on a tapped
 * document. onCreateView reads the document type from the fragment arguments, observes the
 * activity-scoped HistoryViewModel and rebuilds the list of sections, documents and per-section
 * totals on each emission. A tap opens an action dialog whose choices lead to viewing, opening,
 * adding or copying the document. Viewing first asks for print options, writes them into the view
 * model's configuration list, then has print save them and fetch the PDF on the IO dispatcher. The
 * loading flag on the view model is set around each background call and cleared afterwards.
 */
package be.jaltetec.reparrot.history

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.format
import be.jaltetec.core.extensions.setup
import be.jaltetec.core.extensions.toFile
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplayPrice
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.configurations.getBoolOf
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentHistoryBinding
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardActivity
import be.jaltetec.reparrot.utils.ext.openPdf
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.DialogFactory
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryFragment : Fragment() {

    companion object {

        /**
         * The bundle becomes the fragment arguments, and onCreateView reads its "DOC_TYPE" entry
         * to choose which documents to list.
         */
        fun newInstance(bundle: Bundle?): HistoryFragment {
            val historyFragment = HistoryFragment()
            historyFragment.arguments = bundle

            return historyFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        // The view model is taken from the activity's provider, so any fragment in the same
        // activity that asks for HistoryViewModel gets this same instance and its document list.
        binding.viewModel = ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
        binding.lifecycleOwner = this
        // This is null when the fragment has no arguments, and getInt gives 0 when the key is
        // absent; either value then takes part in the filter comparison below.
        val type = arguments?.getInt("DOC_TYPE")

        binding.viewModel?.let { viewModel ->
            viewModel.documents.observe(viewLifecycleOwner){ documents ->
                if (documents == null) binding.pbHistory.visibility = View.VISIBLE

                val filteredDocs = documents?.filter { document -> document.type == type }.orEmpty()

                // mutableMapOf keeps insertion order, so sections appear in the order their status
                // is first met; for example statuses Open, Sent, Open give sections Open with two
                // documents, then Sent with one.
                val groupedDocs: MutableMap<String?, MutableList<DocumentOverview>> = mutableMapOf()
                filteredDocs.forEach { doc ->
                    val status = doc.statusText
                    if (groupedDocs.containsKey(status)) {
                        val currentList = groupedDocs[status]
                        currentList!!.add(doc)
                    } else {
                        groupedDocs[status] = mutableListOf(doc)
                    }

                }

                val finalItems = mutableListOf<DisplayItem>()
                // Each section is a header, its documents by ascending date, then a price row; a
                // null status is grouped under its own key and shown with the unknown-status
                // label.
                groupedDocs.forEach { (status, docs) ->
                    finalItems.add(DisplaySection(status ?: getString(R.string.status_unknown)))
                    val sortedDocs = docs.sortedWith(compareBy { it.date })
                    finalItems.addAll(sortedDocs)
                    // A failed addition restarts the running total at zero
                    val totalAmount = docs.fold(0.0) { acc, doc -> acc.add(doc.vatExcludedTotalSales) ?: 0.0 }

                    // The label is the word Total followed by the sum, formatted by the format
                    // extension with two as its first argument and the euro sign.
                    finalItems.add(DisplayPrice("Total ${totalAmount.format(2, "\u20ac")}"))
                }

                // A new adapter is built and attached on every emission rather than updating the
                // existing one.
                val adapter = HistoryAdapter(finalItems)
                binding.rvHistory.setup(adapter, LinearLayoutManager(requireContext()), false)
                if (documents != null) {
                    binding.pbHistory.visibility = View.INVISIBLE
                    binding.viewModel?.loading?.value = false
                }
                // The click listener is set after the adapter is attached; it is read only when a
                // row is tapped.
                adapter.listener = object : HistoryAdapter.ClickListener {
                    override fun onClick(document: Document) {
                        showQuotationOptions(binding, document)
                    }
                }
            }
        }

        return binding.root
    }

    private fun showQuotationOptions(binding: FragmentHistoryBinding, document: Document) {
        // Only a quotation can be editable; this picks the first action set below.
        val editable = document.type == Document.TYPE_QUOTATION && document.isEditable()
        // Editable quotations offer view, add and copy; other document types offer view and copy;
        // non-editable quotations offer view, open and copy.
        val options = when {
            editable -> arrayListOf(
                getString(R.string.history_view),
                getString(R.string.history_add),
                getString(R.string.history_copy)
            )
            document.type != Document.TYPE_QUOTATION -> arrayListOf(
                getString(R.string.history_view),
                getString(R.string.history_copy)
            )
            else -> arrayListOf(
                getString(R.string.history_view),
                getString(R.string.history_open),
                    getString(R.string.history_copy)
            )
        }

        DialogFactory.showListDialog(requireContext(), options.toTypedArray(), getString(R.string.select_action)) { index ->
            when (options[index]) {
                getString(R.string.history_view) -> viewDocument(binding, document)
                getString(R.string.history_open) -> openDocumentDashboard(document.mobileId, document.type)
                getString(R.string.history_add) -> {
                    if (editable) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.viewModel?.loadingResource?.value = getString(R.string.adding_to_visit)
                            binding.viewModel?.loading?.value = true
                            // A null view model or a null result becomes 0, which is then reported
                            // as a locked document.
                            val id = withContext(Dispatchers.IO) {
                                binding.viewModel?.getDocument(document)
                            } ?: 0

                            binding.viewModel?.loading?.value = false
                            if (id == 0.toLong()) {
                                requireContext().toast(getString(R.string.history_document_locked))
                            } else {
                                // On success the in-memory document is marked as being edited on
                                // mobile and given the new id before the dashboard opens with that
                                // id.
                                document.lastStatus = Document.EDITING_ON_MOBILE
                                document.mobileId = id
                                openDocumentDashboard(id, document.type)
                            }
                        }
                    }else{
                        openDocumentDashboard(document.mobileId, document.type) //Currently this part is unreachable
                    }

                }
                getString(R.string.history_copy)    -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // If the copy returns null or 0 nothing is shown and no dashboard opens.
                        val id = withContext(Dispatchers.IO) {
                            binding.viewModel?.copyDocument(document)
                        } ?: 0
                        if (id != 0.toLong()) {
                            document.lastStatus = Document.EDITING_ON_MOBILE
                            document.mobileId = id
                            openDocumentDashboard(id, document.type)
                        }
                    }
                }
            }
        }
    }

    private fun openDocumentDashboard(docId: Long, documentType: Int) {
        val intent =
                Intent(requireContext(), DocumentDashboardActivity::class.java)
        intent.putExtra("DOCUMENT_ID", docId)
        // The document type is used as the request code.
        startActivityForResult(intent, documentType)
    }

    private fun print(binding: FragmentHistoryBinding, document: Document) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.viewModel?.loadingResource?.value = getString(R.string.loading_pdf)
            binding.viewModel?.loading?.value = true
            val file = withContext(Dispatchers.IO) {
                // The chosen print options are saved before the PDF is requested, in the same IO
                // block.
                binding.viewModel?.savePrintConfiguration()
                binding.viewModel?.getBase64(document)?.toFile(requireContext(), true)
            }
            // A missing file, a file that does not exist on disk or one of zero length is all
            // reported with the same toast.
            if (file == null || !file.exists() || file.length() <= 0) {
                Toast.makeText(requireContext(), getString(R.string.could_not_download), Toast.LENGTH_SHORT).show()
            } else {
                openPdf(file, requireContext())
            }
            // Loading is cleared in both branches, after the toast or after the PDF is opened.
            binding.viewModel?.loading?.value = false
        }
    }

    private fun viewDocument(binding: FragmentHistoryBinding, document: Document) {
        val layout = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_print_properties, null)

        val vat = layout.findViewById<MaterialCheckBox>(R.id.mcbOutstandingBalance)
        val details = layout.findViewById<MaterialCheckBox>(R.id.mcbHideDetails)
        val totals = layout.findViewById<MaterialCheckBox>(R.id.mcbHideTotals)
        val parts = layout.findViewById<MaterialCheckBox>(R.id.mcbHideParts)

        // Each box starts from the stored configuration value under its key, and starts unchecked
        // when the view model or its configuration list is null.
        vat.isChecked = binding.viewModel?.configurations?.let { configurations ->
            configurations.getBoolOf("hideOutstandingBalance")
        } ?: false
        details.isChecked = binding.viewModel?.configurations?.let { configurations ->
            configurations.getBoolOf("hideDetails")
        } ?: false
        totals.isChecked = binding.viewModel?.configurations?.let { configurations ->
            configurations.getBoolOf("hideTotalPrices")
        } ?: false
        parts.isChecked = binding.viewModel?.configurations?.let { configurations ->
            configurations.getBoolOf("hideParts")
        } ?: false

        // Only the positive button is set, so closing the dialog any other way leaves the
        // configurations unchanged and prints nothing.
        AlertDialog.Builder(requireContext())
            .setView(layout)
            .setPositiveButton(R.string.document_print_pdf) { _, _ ->
                val outstandingBalance = vat.isChecked
                val hideDetails = details.isChecked
                val hideTotalPrices = totals.isChecked
                val hideParts = parts.isChecked

                // Each option is stored as "1" or "0" in the view model's list; the print call
                // that follows saves that list.
                insertOrUpdate(binding.viewModel?.configurations, Configuration("hideOutstandingBalance", if (outstandingBalance) "1" else "0"))
                insertOrUpdate(binding.viewModel?.configurations, Configuration("hideDetails", if (hideDetails) "1" else "0"))
                insertOrUpdate(binding.viewModel?.configurations, Configuration("hideTotalPrices", if (hideTotalPrices) "1" else "0"))
                insertOrUpdate(binding.viewModel?.configurations, Configuration("hideParts", if (hideParts) "1" else "0"))

                print(binding, document)
            }
            .show()
    }

    /**
     * Returns without change when either argument is null; otherwise the first element equal to
     * the new configuration gets its value replaced, or the new one is appended.
     */
    private fun insertOrUpdate(configurations: MutableList<Configuration>?, configuration: Configuration?) {
        if (configurations == null || configuration == null) return
        val index = configurations.indexOf(configuration)
        // indexOf returns -1 when no element is equal, so this range check decides between
        // updating and appending.
        if (index in 0..configurations.size - 1) {
            configurations[index].value = configuration.value
        } else {
            configurations.add(configuration)
        }
    }
}
