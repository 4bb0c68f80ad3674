package be.jaltetec.reparrot.overview

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.admin.AdminActivity
import be.jaltetec.reparrot.databinding.ActivityOverviewBinding
import be.jaltetec.reparrot.login.LoginActivity
import be.jaltetec.reparrot.overview.briefcases.BriefcasesFragment
import be.jaltetec.reparrot.overview.clients.ClientsFragment
import be.jaltetec.reparrot.overview.templates.TemplatesFragment
import be.jaltetec.reparrot.template.TemplateActivity
import be.jaltetec.reparrot.utils.SyncType
import be.jaltetec.reparrot.utils.ext.checkUpdate
import be.jaltetec.reparrot.utils.ext.hideCircular
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.factories.DialogFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen: the visits, the clients or the templates in flContent, chosen in the drawer,
 * which also starts the syncs, the admin screen and the log out. fabSearch searches the clients and
 * fabAdd creates a template, each only on its own list.
 */
class OverviewActivity : AppCompatActivity() {

    private val binding: ActivityOverviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<ActivityOverviewBinding>(this, R.layout.activity_overview)
    }

    /**
     * The drawer entry of the list shown in flContent.
     */
    private var currentItem = R.id.nav_visits

    /**
     * Set by the log out, so the login screen opens once the stored login is no longer valid.
     */
    private var loggingOut = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same instance serves the three fragments, which ask ViewModelProvider(activity).
        binding.viewModel = ViewModelProvider(this).get(OverviewViewModel::class.java)
        binding.lifecycleOwner = this

        // LoginActivity opens this screen with the toolbar as shared element "toolbar".
        ViewCompat.setTransitionName(binding.toolbar, "toolbar")
        setSupportActionBar(binding.toolbar)
        val toggle = ActionBarDrawerToggle(
            this, binding.dlNavigation, binding.toolbar,
            R.string.navigation_open, R.string.navigation_close
        )
        binding.dlNavigation.addDrawerListener(toggle)
        toggle.syncState()

        if (binding.nvNavigation.menu.size() == 0) binding.nvNavigation.inflateMenu(R.menu.menu_navigation)
        binding.nvNavigation.setNavigationItemSelectedListener { item ->
            binding.dlNavigation.closeDrawer(GravityCompat.START)
            when (item.itemId) {
                R.id.nav_visits, R.id.nav_clients, R.id.nav_templates -> {
                    show(item.itemId)
                    true
                }
                R.id.nav_sync_all -> sync(SyncType.ALL)
                R.id.nav_sync_configuration -> sync(SyncType.CONFIGURATION)
                R.id.nav_sync_templates -> sync(SyncType.TEMPLATE)
                R.id.nav_sync_parts -> sync(SyncType.PART)
                R.id.nav_admin -> {
                    startActivity(Intent(this, AdminActivity::class.java))
                    false
                }
                R.id.nav_logout -> {
                    logout()
                    false
                }
                else -> false
            }
        }

        binding.fabSearch.setOnClickListener { searchClients() }
        binding.fabAdd.setOnClickListener { createTemplate() }

        binding.viewModel?.login?.observe(this) { login ->
            if (loggingOut && login?.isValidLogin != true) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }

        if (savedInstanceState == null) {
            show(R.id.nav_visits)
        } else {
            // The fragment manager has put the shown list back already.
            currentItem = savedInstanceState.getInt(CURRENT_ITEM, R.id.nav_visits)
            showTitle()
        }

        checkUpdate()
    }

    override fun onResume() {
        super.onResume()
        // The buttons come back when a visit or a template that was opened from a list closes.
        revealFab()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_ITEM, currentItem)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.dlNavigation.isDrawerOpen(GravityCompat.START)) {
            binding.dlNavigation.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the buttons, while a list opens a visit or a template.
     */
    fun hideFab() {
        binding.fabSearch.hideCircular()
        binding.fabAdd.hideCircular()
    }

    /**
     * Called once a visit was created for a client: the visits are shown, with the new one among
     * them.
     */
    fun switchToClient() {
        show(R.id.nav_visits)
    }

    private fun show(itemId: Int) {
        val fragment: Fragment = when (itemId) {
            R.id.nav_clients -> ClientsFragment.newInstance(null)
            R.id.nav_templates -> TemplatesFragment()
            else -> BriefcasesFragment.newInstance(null)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, fragment)
            .commit()
        currentItem = itemId
        showTitle()
        revealFab()
    }

    private fun showTitle() {
        binding.nvNavigation.setCheckedItem(currentItem)
        supportActionBar?.title = binding.nvNavigation.menu.findItem(currentItem)?.title
    }

    /**
     * Shows the button of the current list: search on the clients, add on the templates.
     */
    private fun revealFab() {
        if (currentItem == R.id.nav_clients) binding.fabSearch.revealCircular() else binding.fabSearch.visibility = View.GONE
        if (currentItem == R.id.nav_templates) binding.fabAdd.revealCircular() else binding.fabAdd.visibility = View.GONE
    }

    private fun sync(type: SyncType): Boolean {
        binding.viewModel?.sync(type)
        return false
    }

    /**
     * Asks for the text to look for; an empty text lists all clients again.
     */
    private fun searchClients() {
        val viewModel = binding.viewModel ?: return
        DialogFactory.showTextDialog(
            this, viewModel.clientFilter.everywhere, getString(R.string.search_clients_hint),
            getString(R.string.search_clients_title)
        ) { text ->
            if (text != null) {
                viewModel.clientFilter = viewModel.clientFilter.copy(everywhere = text.trim().ifEmpty { null })
            }
        }
    }

    /**
     * Asks for the name, stores the new template and opens it.
     */
    private fun createTemplate() {
        val viewModel = binding.viewModel ?: return
        DialogFactory.showTextDialog(
            this, null, getString(R.string.create_template_hint),
            getString(R.string.create_template_title)
        ) { name ->
            if (name.isNotNullOrBlank()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val templateId = withContext(Dispatchers.IO) { viewModel.createTemplate(name!!.trim()) }
                    hideFab()
                    open(TemplateActivity::class.java, 100, "TEMPLATE_ID" to templateId)
                }
            }
        }
    }

    private fun logout() {
        loggingOut = true
        binding.viewModel?.logout()
    }

    companion object {
        private const val CURRENT_ITEM = "CURRENT_ITEM"
    }
}
