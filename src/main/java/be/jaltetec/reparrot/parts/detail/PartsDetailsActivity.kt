/*
 * Shows one part of a document template, lets the user change how many pieces are used, and saves
 * that amount on back navigation. onCreate builds the view model from ids passed in the intent and
 * observes its part. Each emission records the loaded amount as ogAmount and loads the first
 * attachment's image off the main thread. onClick steps the amount field by one, and onBackPressed
 * compares that field with ogAmount to decide whether to call savePart before returning the part
 * id as the result.
 */
package be.jaltetec.reparrot.parts.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityPartsDetailsBinding
import be.jaltetec.reparrot.document.DocumentActivity
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.utils.ext.hideCircular
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.factories.ImageFactory
import be.jaltetec.reparrot.utils.vm.DocumentTemplatePartViewModelFactory
import com.bumptech.glide.Glide
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.jaltetec.reparrot.utils.GroupId

class PartsDetailsActivity: DocumentActivity() {

    /**
     * The layout is inflated on first access, which happens when onCreate assigns the view model.
     */
    private val binding: ActivityPartsDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView(this, R.layout.activity_parts_details) }

    /**
     * The cast fails if called before onCreate has assigned binding.viewModel.
     */
    override fun getViewModel(): DocumentViewModel = binding.viewModel as DocumentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or key gives 0L for each id.
        val templateId = intent?.extras?.getLong("TEMPLATE_ID") ?: 0L
        val documentId = intent?.extras?.getLong("DOCUMENT_ID") ?: 0L
        val partId = intent?.extras?.getLong("PART_ID") ?: 0L

        val factory: ViewModelProvider.Factory = DocumentTemplatePartViewModelFactory(application, partId, templateId, documentId)
        binding.viewModel = ViewModelProvider(this, factory).get(PartsDetailsViewModel::class.java)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.sharedElementEnterTransition.addListener(object: Transition.TransitionListener{
            override fun onTransitionEnd(transition: Transition) {
                // The amount label is only revealed once the shared-element animation ends, and
                // not when the loaded amount is zero.
                if(binding.viewModel?.ogAmount != 0.toDouble()) {
                    binding.tvPartAmount.revealCircular()
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }

        })


        binding.viewModel?.part?.observe(this, Observer { part ->
            binding.viewModel?.ogAmount = part.price?.usedAmount ?: 0.0
            setAmount(part.price?.usedAmount ?: 0.0)
            // Hiding the label at zero sets up the reveal animation in onClick when the amount
            // first rises above zero.
            if ((part.price?.usedAmount ?: 0.0) == 0.0) binding.tvPartAmount.visibility = View.INVISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // Only the first attachment is shown: a file path wins over inline content, and
                // nothing changes when the list is null or empty.
                val attachments: List<Attachment>? = binding.viewModel?.repo?.getAttachments(part.mobileId, GroupId.PART)
                part.attachments = attachments
                if (attachments.isNullOrEmpty()) return@launch
                when {
                    attachments[0].path.isNotNullOrBlank() -> {
                        withContext(Dispatchers.Main) {
                            Glide.with(this@PartsDetailsActivity)
                                .load(File(attachments[0].path!!))
                                .centerCrop()
                                .placeholder(R.drawable.ic_image)
                                .into(binding.ivPartImage)
                        }
                    }
                    attachments[0].content.isNotNullOrBlank() -> {
                        // The bitmap is decoded on the IO dispatcher, and only setting it on the
                        // view switches to the main thread.
                        val bitmap = ImageFactory.getBitmap(attachments[0].content!!)
                        withContext(Dispatchers.Main) {
                            binding.ivPartImage.background = null
                            binding.ivPartImage.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        lifecycleScope.launch(Dispatchers.Main) {
            val intent = Intent()
            var part: Long? = binding.viewModel!!.partId
            // Text that does not parse gives null, which never equals ogAmount, so it also
            // triggers a save. Example: ogAmount 2.0 and field "3.0" saves, while "2.0" keeps the
            // existing partId.
            val amount = binding.tieAmount.text.toString().toDoubleOrNull()
            if(amount != binding.viewModel?.ogAmount) {
                handleLoading(true)
                part = withContext(Dispatchers.IO) {
                    binding.viewModel?.savePart()
                }
                handleLoading(false)
            }
            // The cast picks the Serializable overload of putExtra, so a null part id can be
            // passed.
            intent.putExtra("PART_ID", part as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            close()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // A documentId of 0 means no document context, so the cart action is hidden. Otherwise the
        // cart count is loaded off the main thread and passed to setCount, or an empty string when
        // there is none.
        if (binding.viewModel?.documentId != 0.toLong()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val cartCount = withContext(Dispatchers.IO) {
                    binding.viewModel?.getDocument()
                }?.cartCount ?: ""
                setCount(cartCount)
            }
        } else {
            menu?.findItem(R.id.action_cart)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun handleLoading(show: Boolean) {
        binding.tvSaving.visibility = if(show) View.VISIBLE else View.GONE
        binding.pbSaving.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * The label is hidden before the activity finishes with its reverse transition.
     */
    private fun close() {
        binding.tvPartAmount.hideCircular()
        supportFinishAfterTransition()
    }

    @SuppressLint("SetTextI18n")
    private fun setAmount(amount: Double) {
        binding.tvPartAmount.text = String.format(getString(R.string.pieces_added), amount)
    }

    /**
     * Unparsable text counts as 0.0, and a step that would go below zero is ignored. Example:
     * field "1.0" and remove gives 0.0 and hides the label. Field "0.0" and add gives 1.0 and
     * reveals it. Field "0.0" and remove is rejected.
     */
    fun onClick(v: View) {
        var amount: Double = binding.tieAmount.text.toString().toDoubleOrNull() ?: 0.0
        var newAmount = amount
        when(v.id) {
            R.id.fabAddPart -> newAmount += 1
            R.id.fabRemovePart -> newAmount -= 1
        }
        if (newAmount >= 0) {
            binding.tieAmount.setText(newAmount.toString())
            setAmount(newAmount)
            if (newAmount == 0.0 && amount != 0.0) {
                binding.tvPartAmount.hideCircular()
            } else if (amount == 0.0 && newAmount > 0.0) {
                binding.tvPartAmount.revealCircular()
            }
        }
    }
}
