/*
 * Builds the admin error screen: it binds the activity-shared AdminViewModel, finds the Parrot log
 * folder and hands every file found there to AdminErrorsAdapter. The folder is listed once per
 * view creation, so files written later appear only when the view is recreated.
 */
package be.jaltetec.reparrot.admin

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import be.jaltetec.core.extensions.setup
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentAdminErrorsBinding

import java.io.File

class AdminErrorsFragment : Fragment() {

    companion object {
        fun newInstance(bundle: Bundle?): AdminErrorsFragment {
            val fragment = AdminErrorsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: FragmentAdminErrorsBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_admin_errors,
            container,
            false
        )

        // Scoping to the activity gives this fragment the same AdminViewModel instance as the
        // other admin fragments of that activity.
        binding.viewModel = ViewModelProvider(activity!!).get(AdminViewModel::class.java)
        binding.lifecycleOwner = this

        // From Android 10 the app-specific external folder is used; older versions read a Parrot
        // folder at the shared storage root.
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    requireContext().getExternalFilesDir("Parrot")!!.path
                else
                    Environment.getExternalStorageDirectory().toString() + "/Parrot/"

        val dir = File(path)

        // listFiles returns null when the folder is missing or cannot be listed, so the list is
        // then simply empty.
        binding.rvAdminErrors.setup(AdminErrorsAdapter(dir.listFiles() ?: arrayOf()), LinearLayoutManager(requireContext()))

        return binding.root
    }
}
