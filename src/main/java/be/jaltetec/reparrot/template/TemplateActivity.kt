/*
 * Shows one template's parts in a cart-style list and lets the user delete the template.
 * BaseCartActivity drives the screen through the properties overridden here. onCreate reads
 * TEMPLATE_ID from the intent, builds a TemplateViewModel for that id, and then observes its
 * template. Each loaded template is sorted, has prices attached, is handed to the adapter, and
 * causes the menu to be rebuilt. That rebuild is what shows the delete item.
 */
package be.jaltetec.reparrot.template

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartAdapter
import be.jaltetec.reparrot.cart.base.BaseCartActivity
import be.jaltetec.reparrot.cart.base.BaseCartViewModel
import be.jaltetec.reparrot.databinding.ActivityTemplateBinding
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.factories.DialogFactory
import be.jaltetec.reparrot.utils.vm.TemplateViewModelFactory

class TemplateActivity : BaseCartActivity() {

    // Data binding & objects
    private val binding: ActivityTemplateBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy, so the first read of binding calls setContentView. In onCreate that first read is
        // the viewModel assignment, which inflates the layout.
        DataBindingUtil.setContentView(this, R.layout.activity_template)
    }

    override val viewModel: BaseCartViewModel get() {
        // Valid only after onCreate has assigned binding.viewModel; any read before that fails on
        // the non-null assertion.
        return binding.viewModel!!
    }

    override val recyclerView: RecyclerView get() {
        return binding.rvTemplateParts
    }

    override val templateId: Long get() {
        // Gives 0 until the view model has been set.
        return binding.viewModel?.templateId ?: 0L
    }

    override val adapter: CartAdapter get() {
        // The cast requires that rvTemplateParts already holds a CartAdapter.
        return binding.rvTemplateParts.adapter as CartAdapter
    }

    /** Override methods */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays 0 when the intent carries no extras. Bundle.getLong also returns 0 when the key is
        // missing.
        var templateId = 0L

        // Get bundle
        intent?.apply {
            if (extras != null) {
                templateId = extras!!.getLong("TEMPLATE_ID")
            }
        }

        // ========================================================================
        // Setup ViewModel
        // ------------------------------------------------------------------------
        binding.viewModel = ViewModelProvider(this, TemplateViewModelFactory(application, templateId)).get(TemplateViewModel::class.java)
        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        // ========================================================================

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        // The Up arrow arrives as android.R.id.home and is routed to onBackPressed below.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupRecyclerView()

        // ========================================================================
        // Observers
        // ------------------------------------------------------------------------
        binding.viewModel?.template?.observe(this) {
            if (it == null) {
                // A null template means there is nothing to show, so the screen is left.
                super.onBackPressed()
                return@observe
            }

            // Store original template name
            binding.viewModel?.originalTemplateName = it.description

            // Sort the parts by sequence number
            val partsList = it.parts.sortedWith(compareBy { part -> part.sequenceNumber }).toMutableList()

            // Each part gets the price whose partId equals its mobileId. A part with no matching
            // price gets null.
            partsList.forEach { part ->
                part.price = it.prices.find { price -> price.partId == part.mobileId }
            }

            adapter.data = partsList
            // The menu offers delete only for a template made here, which is known once it is loaded.
            invalidateOptionsMenu()
        }
        // ========================================================================
    }

    /**
     * Always 0 on this screen.
     */
    override val documentId: Long get() = 0

    override fun calculateTotalPrice(showDialog: Boolean) { /** Do nothing */ }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete item appears only for template number 0. Checked each time the menu is built,
        // which is again once the template has loaded.
        if (binding.viewModel?.template?.value?.number == 0) {
            // Inflated only on a loaded template, since value is null before loading and the check
            // then fails.
            menuInflater.inflate(R.menu.menu_delete, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.action_delete -> {
                // The callback gets true only for the yes answer, and only that deletes the
                // template.
                DialogFactory.showQuestionDialog(this,
                        R.string.confirmation_delete_selected_items,
                        R.string.delete_confirmation,
                        R.string.yes,
                        R.string.no) {
                    if (it) {
                        binding.viewModel?.deleteTemplate()
                    }
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Posted so the reveal runs on a later main-thread pass rather than inside the result
        // callback.
        binding.fabAddPart.post { binding.fabAddPart.revealCircular() }
    }
}
