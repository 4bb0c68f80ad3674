/*
 * Shows one document's dashboard, using a view model created from the DOCUMENT_ID extra and bound
 * through data binding. Observing the loaded document sets the toolbar title, the cart count and
 * the delete menu entry, and a null document leaves the screen. Dashboard buttons open related
 * screens with the briefcase and document ids. The view model is saved on every pause, and back
 * opens the briefcase screen instead of only finishing.
 */
package be.jaltetec.reparrot.document.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.attachment.AttachmentActivity
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
import be.jaltetec.reparrot.databinding.ActivityDocumentDashboardBinding
import be.jaltetec.reparrot.document.DocumentActivity
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.document.approval.ApprovalActivity
import be.jaltetec.reparrot.history.HistoryActivity
import be.jaltetec.reparrot.sketch.SketchActivity
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.DialogFactory
import be.jaltetec.reparrot.utils.views.DateEditText
import be.jaltetec.reparrot.utils.vm.DocumentViewModelFactory

import java.io.Serializable
import java.util.Date

class DocumentDashboardActivity : DocumentActivity() {

  /**
   * The first access inflates the layout and makes it the content view, which happens in onCreate
   * when the view model is assigned.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    DataBindingUtil.setContentView<ActivityDocumentDashboardBinding>(
        this, R.layout.activity_document_dashboard
    )
  }

  override fun getViewModel(): DocumentViewModel? = binding.viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra falls back to 0 instead of failing.
    val briefcaseId = intent?.extras?.getLong("DOCUMENT_ID") ?: 0L

    val factory = DocumentViewModelFactory(this.application, briefcaseId)
    binding.viewModel = ViewModelProvider(this, factory).get(DocumentDashboardViewModel::class.java)

    binding.lifecycleOwner = this
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    binding.viewModel?.document?.observe(this) {
      // A null document calls the parent class's back handling rather than this class's override,
      // so no briefcase screen is started.
      it?.let {
        supportActionBar?.title = if (it.customNumber.isNotNullOrBlank()) it.customNumber else getString(R.string.app_name)
        setCount(it.cartCount)
        // The menu offers delete only for a draft, which is known once the document is loaded.
        invalidateOptionsMenu()
      } ?: super.onBackPressed()
    }

    // Holds the last accepted validity date so that an edit putting validity before the document
    // date can be reverted. A null date counts as time 0. Validity one day before the document
    // date is rejected, while the same instant is accepted, since the check is strictly greater.
    var ogDate: Date? = binding.detValidity.date
    binding.detValidity.addDateChangedListener(object : DateEditText.OnDateChangedListener {
      override fun onDateChanged() {
        if ((binding.detDate.date?.time ?: 0L) > (binding.detValidity.date?.time ?: 0L)) {
          toast(getString(R.string.validity_date_too_early))
          binding.detValidity.date = ogDate
        } else {
          ogDate = binding.detValidity.date
        }
      }
    })
  }

  override fun onPause() {
    super.onPause()
    // Persists edits each time the screen leaves the foreground, including when a dashboard button
    // opens another screen.
    binding.viewModel?.save()
  }

  override fun onBackPressed() {
    val intent = Intent(this, BriefcaseActivity::class.java)
    intent.putExtra("BRIEFCASE_ID", binding.viewModel?.document?.value?.briefcaseId as Serializable?)
    // CLEAR_TOP returns to an existing briefcase screen in the task and removes the activities
    // above it, instead of stacking a new one.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // Checked each time the menu is built, which is again once the document has loaded.
    if (binding.viewModel?.document?.value?.number == 0) menuInflater.inflate(R.menu.menu_delete, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // Shows an empty count until the document has loaded.
    val cartCount = binding.viewModel?.document?.value?.cartCount ?: ""
    setCount(cartCount)
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    R.id.action_delete -> {
      DialogFactory.showQuestionDialog(
          this, R.string.confirmation_delete_selected_items,
          R.string.delete_confirmation, R.string.yes, R.string.no
      ) {
        if (it) {
          binding.viewModel?.deleteDocument()
        }
      }
      true
    }
    else -> {
      // Every other item is still passed to the parent class, but is reported as handled whatever
      // that call returned.
      super.onOptionsItemSelected(item)
      true
    }
  }

  fun onDashboardClick(view: View) {
    when(view.id) {
      R.id.mbApproval ->
        open(this, ApprovalActivity::class.java, 500,
            "BRIEFCASE_ID" to binding.viewModel?.document?.value?.briefcaseId,
            "DOCUMENT_ID" to binding.viewModel?.document?.value?.mobileId
        )
      // Attachments receive the view model's documentId, while approval and sketch receive the
      // loaded document's mobileId.
      R.id.mbAttachments -> open(this, AttachmentActivity::class.java, 200,
          "BRIEFCASE_ID" to binding.viewModel?.document?.value?.briefcaseId,
          "DOCUMENT_ID" to binding.viewModel?.documentId
      )
      R.id.mbHistory -> open(this, HistoryActivity::class.java, 100, "BRIEFCASE_ID" to binding.viewModel?.document?.value?.briefcaseId)
      R.id.mbParts -> openCart()
      R.id.mbSketch -> open(this, SketchActivity::class.java, 200,
          "BRIEFCASE_ID" to binding.viewModel?.document?.value?.briefcaseId,
          "DOCUMENT_ID" to binding.viewModel?.document?.value?.mobileId
      )
    }
  }
}
