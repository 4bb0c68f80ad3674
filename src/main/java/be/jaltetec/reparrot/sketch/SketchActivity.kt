/*
 * Hosts the sketch screen: a pager with a drawing tab and a text tab, both backed by one
 * SketchViewModel scoped to this activity. onCreate reads the briefcase and document ids from the
 * intent and builds the view model through a factory. It then hands the view model, the fragment
 * manager and the activity to the binding, and the bind:handler adapter attaches the pager
 * adapter. The fragments get the view model from ViewModelProvider on this activity, so they share
 * the instance created here. The view model is saved each time the activity pauses.
 */
package be.jaltetec.reparrot.sketch

import android.content.Context
import android.os.Bundle
import android.view.Menu
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivitySketchBinding
import be.jaltetec.reparrot.document.DocumentActivity
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.utils.views.NonSwipableViewPager
import be.jaltetec.reparrot.utils.vm.BriefcaseDocumentViewModelFactory

class SketchActivity : DocumentActivity() {
    /**
     * The layout is inflated and set as the content view on first access, so nothing may touch
     * binding before super.onCreate.
     */
    private val binding: ActivitySketchBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<ActivitySketchBinding>(this@SketchActivity, R.layout.activity_sketch) }

    override fun getViewModel(): DocumentViewModel? {
        return binding.viewModel
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:handler")
        fun bindViewPagerAdapter(view: NonSwipableViewPager, activity: SketchActivity) {
            view.adapter = SketchAdapter(view.context, activity.supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0, because getLong returns 0 for an absent key and the
        // elvis catches absent extras.
        val briefcaseId = intent?.extras?.getLong("BRIEFCASE_ID") ?: 0L
        val documentId = intent?.extras?.getLong("DOCUMENT_ID") ?: 0L

        val extras = BriefcaseDocumentViewModelFactory(application, briefcaseId, documentId)

        binding.apply {
            // Only this call passes the factory that carries the ids; the fragments ask for the
            // same class without it and rely on this instance already existing.
            viewModel = ViewModelProvider(this@SketchActivity, extras).get(SketchViewModel::class.java)
            manager = supportFragmentManager
            lifecycleOwner = this@SketchActivity
            handler = this@SketchActivity
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // If no document is loaded, the cart item is hidden; otherwise its count is set from
        // cartCount, or from empty text when that is null.
        if (binding.viewModel?.document != null) {
            setCount(binding.viewModel?.document?.cartCount ?: "")
        } else {
            menu?.findItem(R.id.action_cart)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        // super.onPause pauses the resumed fragment first, so when the drawing tab is current its
        // bitmap is already in the view model when save runs.
        binding.viewModel?.save()
    }

    class SketchAdapter(c: Context, fragmentManager: FragmentManager) :
            FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val tabs =
                arrayOf(c.getString(R.string.sketch_tab_drawing), c.getString(R.string.sketch_tab_text))

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(pos: Int): Fragment {
            // Position 1 is the text tab and every other position the drawing tab, matching the
            // order of tabs; neither fragment gets arguments.
            return if (pos == 1) SketchTextFragment.newInstance(null) else SketchDrawingFragment.newInstance(null)
        }
    }
}
