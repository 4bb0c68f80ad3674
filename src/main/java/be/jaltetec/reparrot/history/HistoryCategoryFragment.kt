/*
 * Builds the document-type buttons of the history screen from the documents held in the
 * activity-scoped HistoryViewModel. On every change the documents are grouped by type and each
 * group is labelled with a translated name and a count. The labels are shown through a fresh
 * HistoryNavigationAdapter in category mode. Tapping a button sets a loading message and asks the
 * view model to switch to that type.
 */
package be.jaltetec.reparrot.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import be.jaltetec.core.extensions.setup
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentHistoryCategoriesBinding

import java.util.Locale
import be.jaltetec.kraken.objects.documents.Document

class HistoryCategoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentHistoryCategoriesBinding>(inflater, R.layout.fragment_history_categories, container, false)
        // Scoped to the activity, so this fragment shares one view model instance with the
        // activity's other fragments.
        binding.viewModel = ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
        binding.lifecycleOwner = this

        binding.viewModel?.documents?.observe(viewLifecycleOwner, Observer {
            // groupBy keeps types in the order they first appear. A null or empty list falls back
            // to the fixed three categories below.
            val types = it?.groupBy { document -> document.type }
            val navigationData = arrayListOf<Pair<String, Int>>()
            if (types == null || types.isEmpty()) {
                // No documents: show the default categories with a zero count
                navigationData.add(Pair(getString(R.string.history_tab_invoices, 0), Document.TYPE_INVOICE))
                navigationData.add(Pair(getString(R.string.history_tab_credit_notes, 0), Document.TYPE_CREDIT_NOTE))
                navigationData.add(Pair(getString(R.string.history_tab_quotations, 0), Document.TYPE_QUOTATION))
            } else {
                // Each label comes from the first document of its group. It uses the translation
                // for the device language, lowercased with the English locale so that locale
                // casing rules do not apply. Failing that it uses the first translation, then
                // status_unknown. On an English device, three invoices with an English entry
                // "Invoice" give "Invoice (3)".
                types.forEach { type ->
                    val description = type.value.first().textTranslations?.firstOrNull { text ->
                        text.language == Locale.getDefault().language.lowercase(Locale.ENGLISH)
                    }?.description
                    if (description.isNullOrBlank())
                        navigationData.add(Pair("" + (type.value.first().textTranslations?.firstOrNull()?.description ?: getString(R.string.status_unknown)) + " (${type.value.count()})",type.key))
                    else
                        navigationData.add(Pair("" + description + " (${type.value.count()})", type.key))
                }
            }

            // A new adapter and listener are built on each update instead of changing the old
            // adapter's data.
            val adapter = HistoryNavigationAdapter(navigationData, true)
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.stackFromEnd = false
            binding.rvHistoryCategories.setup(adapter, linearLayoutManager)
            adapter.listener = object: HistoryNavigationAdapter.ClickListener {
                override fun onClick(documentTitle: String, documentType: Int) {
                    binding.viewModel?.loadingResource?.value = getString(R.string.loading_documents)
                    binding.viewModel?.setDocumentType(documentType)
                }
            }
        })
        return binding.root
    }

    companion object {
        fun newInstance(bundle: Bundle?) = HistoryCategoryFragment().apply {
            arguments = bundle
        }
    }
}
