/*
 * Shows the admin screen: a data-bound layout with a toolbar that has an up arrow, and a ViewPager
 * with three tabs. onCreate sets the binding variables, and assigning handler triggers
 * bindViewPagerAdapter, which builds AdminAdapter from this activity's fragment manager. The
 * adapter maps page 0 to tables, page 1 to actions and page 2 to errors.
 */
package be.jaltetec.reparrot.admin

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityAdminBinding
import kotlin.jvm.JvmStatic

class AdminActivity : AppCompatActivity() {

    companion object {
        /**
         * Data binding calls binding adapters as static methods, so the companion function needs
         * JvmStatic.
         */
        @JvmStatic
        @BindingAdapter("bind:handler")
        fun bindViewPagerAdapter(view: ViewPager, activity: AdminActivity) {
            view.run {
                adapter = AdminAdapter(context, activity.supportFragmentManager)
            }
        }
    }

    /**
     * The first access calls setContentView, which happens in onCreate after super.onCreate.
     */
    private val binding: ActivityAdminBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_admin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // AdminActionsFragment gets this same instance, because it asks ViewModelProvider with
        // this activity.
        binding.viewModel = ViewModelProvider(this).get(AdminViewModel::class.java)
        binding.manager = supportFragmentManager
        binding.lifecycleOwner = this
        binding.handler = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like the back button and closes this screen.
                super.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    class AdminAdapter(c: Context, fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Titles are read once, when the adapter is built; their order fixes the positions getItem
         * matches against.
         */
        private val tabs = arrayListOf(
            c.getString(R.string.admin_tables),
            c.getString(R.string.admin_actions),
            c.getString(R.string.admin_errors)
        )

        override fun getPageTitle(position: Int): String = tabs[position]

        override fun getCount(): Int = tabs.size

        override fun getItem(position: Int): Fragment {
            return when (position) {
                1 -> AdminActionsFragment.newInstance(null)
                2 -> AdminErrorsFragment.newInstance(null)
                else -> AdminTablesFragment.newInstance(null)
            }
        }
    }
}
