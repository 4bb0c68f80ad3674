/*
 * Shows the admin table list and its row actions. It observes the tables LiveData of the
 * activity-shared AdminViewModel and builds a new AdminTablesAdapter on each emission. A tap opens
 * TableActivity for that table, and a long press asks for confirmation and then clears the table
 * through the ViewModel, whose refreshed counts come back through the same observer.
 */
package be.jaltetec.reparrot.admin

import android.content.Intent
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
import be.jaltetec.core.utils.rv.RecyclerItemClickListener
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.admin.table.TableActivity
import be.jaltetec.reparrot.databinding.FragmentAdminTablesBinding
import be.jaltetec.reparrot.utils.factories.DialogFactory

class AdminTablesFragment : Fragment() {

    companion object {
        fun newInstance(bundle: Bundle?): AdminTablesFragment {
            val fragment = AdminTablesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: FragmentAdminTablesBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_admin_tables,
            container,
            false
        )

        binding.viewModel = ViewModelProvider(activity!!).get(AdminViewModel::class.java)
        binding.lifecycleOwner = this

        // Observing with the view's lifecycle stops updates once the view is destroyed; a null
        // list leaves the current adapter in place.
        binding.viewModel?.tables?.observe(viewLifecycleOwner, Observer {
            if (it != null)
                binding.rvAdminTables.setup(AdminTablesAdapter(it), LinearLayoutManager(requireContext()))
        })

        binding.rvAdminTables.addOnItemTouchListener(object : RecyclerItemClickListener(
            requireContext(),
            binding.rvAdminTables,
            object : RecyclerItemClickListener.OnItemClickListener {

                override fun onItemClick(view: View, position: Int) {
                    // The adapter is read at click time, so the position indexes the list from the
                    // latest emission; the table name travels under the TABLE extra.
                    val intent = Intent(requireContext(), TableActivity::class.java).apply {
                        putExtra("TABLE", (binding.rvAdminTables.adapter as AdminTablesAdapter).data[position].first)
                    }
                    startActivity(intent)
                }

                // Long press asks for confirmation before emptying the table
                override fun onLongItemClick(view: View?, position: Int) {
                    // The dialog reports the user's choice as a boolean, and the clear runs only
                    // on a positive answer.
                    DialogFactory.showQuestionDialog(requireContext(), R.string.confirmation_clear_table, R.string.clear, R.string.yes) { selected ->
                        if (selected)
                            binding.viewModel?.clear((binding.rvAdminTables.adapter as AdminTablesAdapter).data[position].first)
                    }
                }
            }) {})

        return binding.root
    }


}
