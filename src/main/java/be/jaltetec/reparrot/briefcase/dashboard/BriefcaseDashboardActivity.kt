/*
 * Shows the dashboard for one briefcase. It reads the briefcase id from the intent, builds the
 * view model through a factory with that id, and binds it to the layout. The History button is
 * hidden when the briefcase's client has number 0. Each dashboard button opens another activity
 * and passes the same briefcase id.
 */
package be.jaltetec.reparrot.briefcase.dashboard

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.attachment.AttachmentActivity
import be.jaltetec.reparrot.briefcase.report.ReportActivity
import be.jaltetec.reparrot.databinding.ActivityBriefcaseDashboardBinding
import be.jaltetec.reparrot.history.HistoryActivity
import be.jaltetec.reparrot.sketch.SketchActivity
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.vm.BriefcaseViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BriefcaseDashboardActivity : AppCompatActivity() {

    /**
     * With no thread synchronisation, this is only safe because the binding is first touched from
     * `onCreate` on the main thread; that first access also inflates the layout.
     */
    private val binding: ActivityBriefcaseDashboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView(this, R.layout.activity_briefcase_dashboard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or missing key both yield 0.
        val briefcaseId = intent?.extras?.getLong("BRIEFCASE_ID") ?: 0L

        val factory = BriefcaseViewModelFactory(application, briefcaseId)
        binding.viewModel = ViewModelProvider(this, factory).get(BriefcaseDashboardViewModel::class.java)
        // This lets LiveData-backed bindings refresh automatically while the activity is active.
        binding.lifecycleOwner = this

        // The client lookup runs off the main thread, and only the view change switches back to
        // Main. A null client or any other number leaves the button visible.
        lifecycleScope.launch(Dispatchers.IO) {
            val client = binding.viewModel?.getClient()
            if (client?.clientNumber == 0) withContext(Dispatchers.Main) {
                binding.mbHistory.visibility = View.GONE
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button instead of navigating to a
                // parent activity.
                super.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each button maps to a different activity and request number, and each passes the view
     * model's briefcase id as BRIEFCASE_ID. If the view model is unset, that id is null.
     */
    fun onDashboardClick(view: View) {
        when (view.id) {
            R.id.mbAttachments -> open(AttachmentActivity::class.java, 200, Pair("BRIEFCASE_ID", binding.viewModel?.briefcaseId))
            R.id.mbHistory -> open(HistoryActivity::class.java, 100, Pair("BRIEFCASE_ID", binding.viewModel?.briefcaseId))
            R.id.mbSketch -> open(SketchActivity::class.java, 300, Pair("BRIEFCASE_ID", binding.viewModel?.briefcaseId))
            R.id.mbReport -> open(ReportActivity::class.java, 400, Pair("BRIEFCASE_ID", binding.viewModel?.briefcaseId))
        }
    }
}
