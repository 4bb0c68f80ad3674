/*
 * Provides the admin actions tab, whose buttons act on the app's database file "parrot_db": a
 * token refresh through the view model, importing a replacement database, exporting a dated copy,
 * and deleting the database after confirmation. onCreateView inflates the layout, attaches the
 * activity-scoped AdminViewModel and registers this fragment as the click listener for all four
 * buttons. onClick then resolves the database path and the "database" folder once per click and
 * picks the action by view id. Import and export both use that folder, under the names "import"
 * and "export_<yyyyMMdd>".
 */
package be.jaltetec.reparrot.admin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentAdminActionsBinding
import be.jaltetec.reparrot.login.LoginActivity
import be.jaltetec.reparrot.utils.ext.getPath
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.DialogFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdminActionsFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * The given bundle becomes the fragment arguments as it is; AdminAdapter passes null.
         */
        fun newInstance(bundle: Bundle?) = AdminActionsFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Set in onCreateView and read through safe calls, so the coroutine in onClick does nothing on
     * a null binding.
     */
    internal var binding: FragmentAdminActionsBinding? = null
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The final false leaves the view unattached, because the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_admin_actions, container, false
        )
        binding!!.run {
            // The store is scoped to the activity, so this is the same AdminViewModel instance
            // that AdminActivity binds in onCreate.
            viewModel = ViewModelProvider(activity!!).get(AdminViewModel::class.java)
            lifecycleOwner = this@AdminActionsFragment
            mbRefreshJWT.setOnClickListener(this@AdminActionsFragment)
            mbImport.setOnClickListener(this@AdminActionsFragment)
            mbExport.setOnClickListener(this@AdminActionsFragment)
            mbClear.setOnClickListener(this@AdminActionsFragment)
        }
        return binding!!.root
    }

    override fun onClick(v: View?) {
        val filesDir = context?.getPath("database")
        val dbFile = context?.getDatabasePath("parrot_db")
        // A null context gives a null dbFile, and then the toast in the else branch is skipped
        // too, so the click has no visible effect.
        if (dbFile != null) {
            when (v?.id) {
                R.id.mbRefreshJWT -> {
                    // This runs on Main so the loading views can change; refreshJWT runs on IO,
                    // and the views are hidden only after it returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        binding?.tvLoading?.visibility = View.VISIBLE
                        binding?.pbLoading?.visibility = View.VISIBLE
                        withContext(Dispatchers.IO) {
                            binding?.viewModel?.refreshJWT()
                        }
                        binding?.tvLoading?.visibility = View.GONE
                        binding?.pbLoading?.visibility = View.GONE
                    }
                }
                R.id.mbImport -> {
                    val importFile = File("$filesDir/import")
                    if (importFile.exists()) {
                        try {
                            // Wipe the whole database directory before copying the import in place
                            if (dbFile.exists()) {
                                // Every entry in the database folder is deleted, not only
                                // parrot_db, so files stored beside it are removed as well.
                                // listFiles gives null for a missing folder, and then nothing is
                                // deleted.
                                File(dbFile.parent!!).listFiles()?.forEach {
                                    it.delete()
                                }
                            }

                            // An empty file is created first, and the stream copy below then fills
                            // it with the bytes of the import file.
                            dbFile.createNewFile()
                            FileInputStream(importFile).use { inputStream ->
                                FileOutputStream(dbFile).use { outputStream ->
                                    inputStream.copyTo(outputStream)
                                }
                            }
                            context?.toast(getString(R.string.database_import_success))
                            // Restart the app so the imported database gets loaded
                            val intent = Intent(requireActivity(), LoginActivity::class.java)
                            intent.flags = 0
                            startActivity(intent)
                            activity?.finish()
                            // This ends the whole process right after LoginActivity is started, so
                            // no in-memory state from the old database remains.
                            Runtime.getRuntime().exit(0)
                        } catch (e: Exception) {
                            context?.toast(getString(R.string.database_import_error))
                            Timber.e(e)
                        }
                    } else {
                        context?.toast(getString(R.string.admin_import_unavailable))
                    }
                }
                R.id.mbExport -> {
                    // The name has day precision, so a second export on the same day opens the
                    // same path, and FileOutputStream truncates it.
                    val timestamp = Date().toString("yyyyMMdd")
                    val exportFile = "$filesDir/export_$timestamp"
                    try {
                        FileInputStream(dbFile).use { fis ->
                            FileOutputStream(File(exportFile)).use { fos ->
                                val buf = ByteArray(1024)
                                // read returns -1 at end of stream, which ends the loop; each pass
                                // writes only the len bytes actually read.
                                var len = fis.read(buf)
                                while (len > 0) {
                                    fos.write(buf, 0, len)
                                    len = fis.read(buf)
                                }
                            }
                        }
                        context?.toast(getString(R.string.database_export_success))
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.database_export_error))
                        Timber.e(e)
                    }
                }
                R.id.mbClear -> {
                    DialogFactory.showQuestionDialog(
                        requireContext(),
                        R.string.confirmation_clear_table,
                        R.string.clear,
                        R.string.yes
                    ) {
                        // The callback gets the user's answer as a boolean, and only true
                        // continues to delete.
                        if (it) {
                            if (dbFile.exists()) {
                                val status = getString(R.string.database_cleared_status)
                                // The toast adds the boolean returned by delete, so it reads like
                                // "<status> true" when the file was removed.
                                context?.toast(status + " " + dbFile.delete())
                            } else {
                                context?.toast(getString(R.string.admin_db_path_unavailable))
                            }
                        }
                    }
                }
            }
        } else {
            context?.toast(getString(R.string.admin_db_path_unavailable))
        }
    }
}
