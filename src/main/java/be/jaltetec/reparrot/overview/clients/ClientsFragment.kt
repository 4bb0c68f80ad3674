/*
 * Shows the clients held by the shared OverviewViewModel as a list sorted by name, with a letter
 * header before each new first letter, and lets the user open a client or plan a visit for one.
 * Clients are fetched when the view is created, and the observer replaces the adapter's items on
 * every emission. A tap opens ClientActivity for that client's number; a long press opens a dialog
 * whose OK button calls createBriefcase on the shared view model. Both paths then call
 * switchToClient on the host, so the host activity must be an OverviewActivity or the cast fails.
 */
package be.jaltetec.reparrot.overview.clients

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import be.jaltetec.core.extensions.setup
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.core.utils.rv.RecyclerItemClickListener
import be.jaltetec.kraken.objects.clients.ClientDTO
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.client.ClientActivity
import be.jaltetec.reparrot.databinding.DialogCreateBriefcaseBinding
import be.jaltetec.reparrot.databinding.FragmentClientsBinding
import be.jaltetec.reparrot.overview.OverviewActivity
import be.jaltetec.reparrot.overview.OverviewViewModel
import be.jaltetec.reparrot.overview.briefcases.create.CreateBriefcaseViewModel
import be.jaltetec.core.extensions.isNotNullOrBlank
import java.util.ArrayList
import java.util.Locale

class ClientsFragment : Fragment()
{
    private var binding: FragmentClientsBinding? = null
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment starts; any result code other than RESULT_OK is ignored.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            val overviewActivity = requireActivity() as OverviewActivity
            overviewActivity.switchToClient()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clients, container, false)
        // Keyed on the activity, so this view model instance is shared with the activity and its
        // other fragments rather than scoped to this fragment.
        binding?.viewModel = ViewModelProvider(activity!!)[OverviewViewModel::class.java]
        binding?.viewModel?.fetchClients()

        // Data binding expressions in the layout only follow LiveData changes once a lifecycle
        // owner is set.
        binding?.lifecycleOwner = this

        val sectionedList = ArrayList<DisplayItem>()
        val clientsAdapter = ClientsAdapter(sectionedList)
        // Each emission rebuilds the whole sectioned list and layout manager; an empty list, or none
        // (the back office could not be reached), shows the no-content view.
        binding?.viewModel?.clients?.observe(viewLifecycleOwner, Observer { clientList ->
            binding!!.llNoContent.visibility = if (!clientList.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding!!.pbClientsProgress.visibility = View.GONE


            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.stackFromEnd = false

            // Insert a section header whenever the first letter of the name changes
            var previousSection: String? = null
            val sectionedClients = ArrayList<DisplayItem>().apply {
                // Sorting is case-insensitive and compareBy puts null names first, so "bob",
                // "Alice", "ben" becomes Alice, ben, bob with headers A then B; clients with a
                // null or blank name are still listed but get no header.
                clientList.orEmpty().sortedWith(compareBy { it.name?.lowercase(Locale.ENGLISH) }).forEach {
                    if (it.name.isNotNullOrBlank()) {
                        val section = it.name!!.first().toString().uppercase()
                        // Compared case-insensitively so that "ben" and "Bob" fall under the same
                        // "B" header.
                        if (previousSection?.lowercase(Locale.ENGLISH) != section.lowercase()) {
                            this.add(DisplaySection(section))
                            previousSection = section
                        }
                    }
                    this.add(it)
                }
            }
            clientsAdapter.items = sectionedClients
            binding!!.rvClients.setup(clientsAdapter, linearLayoutManager, false)
        })

        binding!!.rvClients.addOnItemTouchListener(object : RecyclerItemClickListener(requireContext(),
            binding!!.rvClients, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Positions count section headers as well as clients, so the type check below
                    // skips taps on a header.
                    val clientItem: DisplayItem = clientsAdapter.items[position]
                    if(clientItem is ClientDTO)
                    {
                        val intent = Intent(requireContext(), ClientActivity::class.java)
                        // The client is identified to ClientActivity only by its number under the
                        // "CL_NUMBER" key.
                        intent.putExtra("CL_NUMBER", clientItem.number)
                        resultLauncher.launch(intent)
                    }
                }

                override fun onLongItemClick(view: View?, position: Int)
                {
                    val clientItem: DisplayItem = clientsAdapter.items[position]

                    if(clientItem is ClientDTO) setupBriefcaseFragment(clientItem) }
            }) {})


        return binding!!.root
    }

    companion object {
        /**
         * The bundle is stored unchanged as the fragment arguments and may be null.
         */
        fun newInstance(bundle: Bundle?): ClientsFragment {
            val fragment = ClientsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    internal fun setupBriefcaseFragment(clientDTO: ClientDTO)
    {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.dialog_create_briefcase, null, false)
        val dialogBinding = DialogCreateBriefcaseBinding.bind(view)
        // The dialog's view model is prefilled with the client's name and address, with null
        // fields turned into empty strings.
        dialogBinding.viewModel = CreateBriefcaseViewModel(clientDTO.name.orEmpty(), clientDTO.bStreet.orEmpty(), clientDTO.bHouse.orEmpty(), clientDTO.bPostalCode.orEmpty(), clientDTO.bCity.orEmpty())
        // Not cancelable, so the dialog closes only through its two buttons.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.create_visit_title)
            .setView(view)
            .setCancelable(false)
            .setPositiveButton(R.string.create_visit_ok) { d, which ->
                binding?.viewModel?.createBriefcase(clientDTO, dialogBinding.viewModel!!.date)

                ((requireActivity() as OverviewActivity).switchToClient())
                // The briefcase is created with the date read from the dialog's view model when OK
                // is pressed, before the host switches views.
                d.dismiss()
            }
            .setNegativeButton(R.string.create_visit_nok) { d, _ ->
                d.cancel()
            }
            .show()
    }
}
