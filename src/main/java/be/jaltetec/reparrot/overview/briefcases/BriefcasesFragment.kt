/*
 * Shows the briefcases from the activity-scoped OverviewViewModel as a date-grouped list and opens
 * one on tap. Each emission of displays rebuilds everything: a DisplaySection is inserted whenever
 * the formatted day changes, and a new BriefcasesAdapter is attached. That adapter's click
 * listener launches BriefcaseActivity. Pull-to-refresh asks the view model to sync, and taps are
 * ignored while a sync is running.
 */
package be.jaltetec.reparrot.overview.briefcases

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import be.jaltetec.core.extensions.setup
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
import be.jaltetec.reparrot.databinding.FragmentBriefcasesBinding
import be.jaltetec.reparrot.overview.OverviewActivity
import be.jaltetec.reparrot.overview.OverviewViewModel
import be.jaltetec.core.extensions.toString

class BriefcasesFragment : Fragment() {

    companion object {
        fun newInstance(bundle: Bundle?) = BriefcasesFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentBriefcasesBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_briefcases, container, false)

        // Scoping to the activity makes this fragment share one view model instance, and its data,
        // with its host; the fragment must be attached here.
        binding.viewModel = ViewModelProvider(activity!!).get(OverviewViewModel::class.java)
        binding.lifecycleOwner = this
        binding.srBriefcases.setOnRefreshListener {
            binding.viewModel?.syncBriefcases()
        }

        // The empty-state view shows for a null or empty list and hides otherwise.
        binding.viewModel?.displays?.observe(viewLifecycleOwner) { items ->
            binding.llNoContent.visibility = if (!items.isNullOrEmpty()) View.GONE else View.VISIBLE

            val manager = LinearLayoutManager(requireContext())
            manager.stackFromEnd = false

            // Insert a date section header before each new day
            val displayItems = mutableListOf<DisplayItem>()
            // Headers come from comparing each item's day with the previous one, so items must
            // arrive grouped by date; days 01/02, 01/02, 02/02 become header, item, item, header,
            // item, and a day that recurs later gets a second header.
            var currentDate: String? = null
            items?.forEach { item ->
                val briefcaseDate = item.date.toString("dd/MM/yyyy")
                if (currentDate != briefcaseDate) {
                    displayItems.add(DisplaySection(briefcaseDate))
                    currentDate = briefcaseDate
                }
                displayItems.add(item)
            }

            val adapter = BriefcasesAdapter(displayItems)
            binding.rvBriefcases.setup(adapter, manager, false)
            binding.rvBriefcases.setHasFixedSize(true)
            adapter.clickListener = object : BriefcasesAdapter.ClickListener {
                override fun onClick(briefcase: Briefcase) {
                    // A null syncing value counts as not syncing, so the tap goes through; the
                    // host must be an OverviewActivity for the cast below.
                    if (binding.viewModel?.syncing?.value != true) {
                        (activity as OverviewActivity).hideFab()
                        val intent =
                            Intent(requireContext(), BriefcaseActivity::class.java).apply {
                                putExtra("BRIEFCASE_ID", briefcase.mobileId)
                                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            }
                        // Started from the fragment with request code 100, so the result comes
                        // back to this fragment's onActivityResult.
                        startActivityForResult(intent, 100)
                    }
                }
            }
        }

        return binding.root
    }
}
