/*
 * Shows one briefcase, whose view model is built from the "BRIEFCASE_ID" extra, or 0 when it is
 * absent. The layout picks how the pages appear. If the side-by-side container exists, the
 * documents and addresses fragments are placed directly. Otherwise a ViewPager gets its adapter
 * through the binding adapter, and page changes show or hide the documents fragment's FAB. Back,
 * home and dashboard navigation all pass through lookForChangesBeforeContinuing, which asks about
 * the base record first. The view model is saved on every pause, and the screen closes as soon as
 * the observed briefcase turns null.
 */
package be.jaltetec.reparrot.briefcase

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.dashboard.BriefcaseDashboardActivity
import be.jaltetec.reparrot.databinding.ActivityBriefcaseBinding
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.factories.DialogFactory
import be.jaltetec.reparrot.utils.vm.BriefcaseViewModelFactory

class BriefcaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Data binding calls this for a ViewPager bound with bind:handler, which onCreate fills
         * with the activity. It installs a new BriefcaseAdapter on the activity's support fragment
         * manager.
         */
        @JvmStatic
        @BindingAdapter("bind:handler")
        fun bindViewPagerAdapter(view: ViewPager, activity: BriefcaseActivity) {
            val context = view.context
            val supportFragmentManager = activity.supportFragmentManager
            val adapter = BriefcaseAdapter(context, supportFragmentManager)
            view.adapter = adapter
        }
    }

    /**
     * The first access inflates the layout and sets it as the content view. NONE skips locking, so
     * this must only be touched from the main thread.
     */
    private val binding: ActivityBriefcaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<ActivityBriefcaseBinding>(this, R.layout.activity_briefcase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras or a missing key give id 0, and the view model factory receives that
        // value as is.
        val id = intent?.extras?.let { it.getLong("BRIEFCASE_ID")} ?: 0L
        val factory = BriefcaseViewModelFactory(application, id)
        binding.viewModel = ViewModelProvider(this, factory).get(BriefcaseViewModel::class.java)
        binding.manager = supportFragmentManager
        binding.lifecycleOwner = this
        binding.handler = this

        // Without the side-by-side layout the pages live in a view pager
        if (binding.fcAddresses == null) {
            binding.vpBriefcase?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    pos: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(pos: Int) {
                    // This assumes the documents fragment is the second attached fragment.
                    // getOrNull avoids a crash when fewer than two are attached, and the type
                    // checks below ignore any other fragment.
                    val current = binding.manager?.fragments?.getOrNull(1)
                    when (pos) {
                        0 -> {
                            if (current is BriefcaseDocumentsFragment) {
                                current.hideFab()
                            }
                        }
                        1 -> {
                            if (current is BriefcaseDocumentsFragment) {
                                current.revealFab()
                            }
                        }
                    }
                }
            })
        } else
            supportFragmentManager.beginTransaction().replace(
                    R.id.fcDocuments, BriefcaseDocumentsFragment.newInstance(null)
            ).replace(
                    R.id.fcAddresses, BriefcaseAddressesFragment.newInstance(null)
            ).commit()
        // A null briefcase leaves through super.onBackPressed, so the unsaved-changes prompt in
        // this class's onBackPressed is skipped.
        binding.viewModel?.briefcase?.observe(this, Observer {
            if (it == null) {
                super.onBackPressed()
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        lookForChangesBeforeContinuing {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing saves unconditionally, including when the user leaves by the paths that first
        // ask about changes.
        binding.viewModel?.save()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_delete, menu)
        menuInflater.inflate(R.menu.menu_document, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigation reuses onBackPressed so it gets the same change check.
                onBackPressed();true
            }R.id.action_dashboard -> {
                lookForChangesBeforeContinuing {
                    // Request code 100; the briefcase id may be null if the view model is not
                    // bound.
                    open(BriefcaseDashboardActivity::class.java, 100,
                            Pair("BRIEFCASE_ID", binding.viewModel?.briefcaseId))
                }
                true
            } R.id.action_delete -> {
                DialogFactory.showQuestionDialog(this,
                        R.string.confirmation_delete_selected_items,
                        R.string.delete_confirmation,
                        R.string.yes,
                        R.string.no) { if (it) binding.viewModel?.deleteBriefcase() }
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * When hasChanges is true, a yes/no dialog runs. Yes sets ogClient.updateBaseRecord, and
     * either answer then runs function. A null view model or no changes runs function at once.
     */
    fun lookForChangesBeforeContinuing(function: () -> Unit) {
        if (binding.viewModel?.hasChanges() == true) {
            DialogFactory.showQuestionDialog(this, R.string.save_base_text, R.string.save_base_title, R.string.yes, R.string.no) {
                if(it) {binding.viewModel?.ogClient?.let { it.updateBaseRecord = true }}
                function()
            }
        } else
            function()
    }

    /**
     * Position 1 is documents and every other position is addresses, which matches the listener
     * revealing the FAB on page 1; getCount comes from the two tab titles.
     */
    class BriefcaseAdapter(c: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val tabs: Array<String> = arrayOf(c.getString(R.string.briefcase_addresses), c.getString(R.string.briefcase_documents))
        override fun getItem(pos: Int): Fragment = if (pos == 1)
            BriefcaseDocumentsFragment.newInstance(null)
        else
            BriefcaseAddressesFragment.newInstance(null)

        override fun getPageTitle(position: Int): String = tabs[position]
        override fun getCount(): Int = tabs.size
    }

}
