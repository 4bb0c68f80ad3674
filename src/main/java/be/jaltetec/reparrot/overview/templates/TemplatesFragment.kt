/*
 * Builds the templates screen from the activity-scoped OverviewViewModel, so it shares the
 * template list and syncing state with the hosting activity. Each time the templates LiveData
 * emits, it toggles the empty-state view, then creates a new adapter and layout manager and
 * installs them on the list. Tapping a row hides the activity's FAB and opens TemplateActivity for
 * that template, unless a sync is running.
 */
package be.jaltetec.reparrot.overview.templates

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
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentTemplatesBinding
import be.jaltetec.reparrot.overview.OverviewActivity
import be.jaltetec.reparrot.overview.OverviewViewModel
import be.jaltetec.reparrot.template.TemplateActivity
import be.jaltetec.reparrot.template.db.Template

class TemplatesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTemplatesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_templates, container, false)
        binding.viewModel = ViewModelProvider(requireActivity()).get(OverviewViewModel::class.java)
        binding.lifecycleOwner = this

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so emissions
        // after the view is destroyed do not reach this binding.
        binding.viewModel?.templates?.observe(viewLifecycleOwner) {
            binding.llNoContent.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            val llm = LinearLayoutManager(requireContext())
            llm.stackFromEnd = false
            val adapter = TemplatesAdapter(it)
            binding.rvTemplates.setup(adapter, llm)

            adapter.clickListener = object : TemplatesAdapter.ClickListener {
                override fun onClick(template: Template) {
                    // The "!= true" check treats a null syncing value as not syncing, so taps work
                    // before the flag is first set.
                    if(binding.viewModel?.syncing?.value != true) {
                        (activity as OverviewActivity).hideFab()
                        val i = Intent(requireContext(), TemplateActivity::class.java)
                        i.putExtra("TEMPLATE_ID", template.mobileId)
                        startActivityForResult(i, 100)
                    }
                }
            }
        }
        return binding.root
    }
}
