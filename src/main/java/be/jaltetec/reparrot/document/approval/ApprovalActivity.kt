/*
 * Shows a document for approval. It lists the document's parts with VAT-split totals, keeps a
 * remark and a signature photo, and opens the document or its terms as PDFs. Briefcase and
 * document ids from the intent feed a factory-built ApprovalViewModel, and that view model lives
 * only on the binding. Loading runs in GlobalScope coroutines that call the view model on the IO
 * dispatcher and bind views back on the main thread. A signature photo goes from the menu to
 * PhotoFactory.takePhoto, then comes back through onActivityResult into addAttachment and the
 * image view, and onPause writes remark and signature back.
 */
package be.jaltetec.reparrot.document.approval

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.format
import be.jaltetec.core.extensions.setup
import be.jaltetec.core.extensions.toFile
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartActivity
import be.jaltetec.reparrot.databinding.ActivityApprovalBinding
import be.jaltetec.reparrot.document.DocumentActivity
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.utils.ext.hasStoragePermission
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.ext.openPdf
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.PhotoFactory
import be.jaltetec.reparrot.utils.vm.BriefcaseDocumentViewModelFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.jaltetec.reparrot.attachment.AttachmentActivity

class ApprovalActivity : DocumentActivity() {
    /**
     * The first access calls setContentView, so the layout is inflated when onCreate first touches
     * binding, after super.onCreate.
     */
    val binding: ActivityApprovalBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_approval) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to id 0 for both the briefcase and the document.
        val briefcaseId = intent?.extras?.getLong("BRIEFCASE_ID") ?: 0L
        val documentId = intent?.extras?.getLong("DOCUMENT_ID") ?: 0L

        binding.viewModel = ViewModelProvider(this, BriefcaseDocumentViewModelFactory(application, briefcaseId, documentId)).get(ApprovalViewModel::class.java)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupRecyclerView()
        setupImageView()
    }

    /**
     * The base class gets no view model from here, because the approval view model is reached only
     * through binding.viewModel.
     */
    override fun getViewModel(): DocumentViewModel? = null

    override fun onPause() {
        super.onPause()
        // Runs every time the screen leaves the foreground, including when the camera opens, so
        // the current remark text and signature url are persisted before control passes elsewhere.
        binding.viewModel?.save(
            binding.tieDocumentRemark.text.toString(),
            binding.ivDocumentSignature.imageUrl
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The camera's request code is also the code checked in onRequestPermissionsResult.
        if (requestCode == AttachmentActivity.CAMERA_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                // With no last attachment the path is empty; the callback's true flag shows the
                // size warning, otherwise the image view takes the attachment's content.
                val path = binding.viewModel?.lastAttachment?.path ?: ""
                binding.viewModel?.addAttachment(
                    File(path)
                ) {
                    if (it) toast(getString(R.string.file_too_big))
                    else { binding.ivDocumentSignature.imageUrl = binding.viewModel?.lastAttachment?.content }
                }
            } catch (e: IndexOutOfBoundsException) {
                // An IndexOutOfBoundsException from adding the attachment shows the same size
                // warning instead of crashing.
                toast(getString(R.string.file_too_big))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The photo is taken only when the first permission under the camera request code was
        // granted; an empty result, as on a cancelled request, does nothing.
        if (requestCode == AttachmentActivity.CAMERA_IMAGE_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoFactory.takePhoto(this, binding.viewModel)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_approval, menu)

        // The agreements item is shown only when the view model has non-blank terms.
        menu?.findItem(R.id.action_agreements)?.isVisible = binding.viewModel?.terms.isNotNullOrBlank()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cart -> {
                // A signed document has to be unsigned before its content can change
                if (binding.ivDocumentSignature.imageUrl.isNullOrBlank().not()) {
                    toast(getString(R.string.remove_signature_modify_content))
                } else open(
                    CartActivity::class.java,
                    600,
                    "DOCUMENT_ID" to binding.viewModel?.documentId
                )
            }
            // The loading overlay covers the decode: getBase64 is written to a file on IO, and the
            // result may be null if the view model or its data is missing, before openPdf runs on
            // the main thread.
            R.id.action_print -> GlobalScope.launch(Dispatchers.Main) {
                binding.clLoading.visibility = View.VISIBLE

                val file = withContext(Dispatchers.IO) {
                    binding.viewModel?.getBase64()?.toFile(
                        this@ApprovalActivity,
                        true
                    )
                }

                file.openPdf(this@ApprovalActivity)

                binding.clLoading.visibility = View.GONE
            }
            R.id.action_signature -> {
                if (hasStoragePermission()) {
                    PhotoFactory.takePhoto(this, binding.viewModel)
                }
            }
            R.id.action_agreements ->
                GlobalScope.launch(Dispatchers.Main) {
                    binding.clLoading.visibility = View.VISIBLE

                    val file = withContext(Dispatchers.IO) {
                        binding.viewModel?.terms?.toFile(
                            this@ApprovalActivity,
                            true
                        )
                    }

                    file.openPdf(this@ApprovalActivity)

                    binding.clLoading.visibility = View.GONE
                }
            else -> return super.onOptionsItemSelected(item)
        }

        // Every item matched above is reported as handled; unmatched ones go to the superclass.
        return true
    }

    private fun setupImageView() {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                binding.viewModel?.getSignature()
            }!!.also {
                binding.ivDocumentSignature.imageUrl = it.content
            }
        }
    }

    private fun setupRecyclerView() {
        GlobalScope.launch(Dispatchers.Main) {
            val parts = withContext(Dispatchers.IO) {
                // Parts are fetched on IO, an empty list stands in when there is no document, and
                // the sort by sequenceNumber orders both the adapter and the totals.
                binding.viewModel?.getDocument()?.parts ?: arrayListOf()
            }.sortedBy { it.sequenceNumber }

            setCount(binding.viewModel?.document?.cartCount ?: "")

            binding.rvDocumentParts.setup(
                ApprovalAdapter(parts),
                LinearLayoutManager(this@ApprovalActivity),
                false
            )

            var total: Double? = 0.0
            var vat21Total: Double? = 0.0
            var vat6Total: Double? = 0.0

            parts.forEach {
                // Only part types 0 and 99 count toward the totals, so other parts are listed but
                // not summed. A VAT rate other than 21 or 6 still adds to the net total, but it
                // gets no VAT line. For example, 100 net with 21 VAT plus 50 net with 3 VAT gives
                // total 150, vat21Total 21 and vat6Total 3.
                if (it.type == 0 || it.type == 99) {
                    total = total.add(it.price?.vatExcludedTotalSales)

                    when (it.price?.vatRate) {
                        21 -> vat21Total = vat21Total.add(it.price?.vatTotalSales)
                        6 -> vat6Total = vat6Total.add(it.price?.vatTotalSales)
                    }
                }
            }

            val priceLabelBuilder = StringBuilder(getString(R.string.total_vat_excluded))
            val priceBuilder = StringBuilder(total.format())

            // A VAT line is added to both builders only when its sum is non-zero, which keeps the
            // label and price columns aligned row for row.
            if (vat21Total != 0.0) {
                priceLabelBuilder.append("\n${getString(R.string.vat_21)}")
                priceBuilder.append("\n${vat21Total.format()}")
            }

            if (vat6Total != 0.0) {
                priceLabelBuilder.append("\n${getString(R.string.vat_6)}")
                priceBuilder.append("\n${vat6Total.format()}")
            }

            // The grand total follows a blank line in both columns; in the example it is 150 + 21
            // + 3 = 174.
            priceBuilder.append("\n\n${total.add(vat21Total).add(vat6Total).format()}")
            priceLabelBuilder.append("\n\n${getString(R.string.total_vat_included)}")

            // The remark is filled here, after the document has loaded, so it shows the saved
            // value.
            binding.tieDocumentRemark.setText(binding.viewModel?.document?.remark)
            binding.tvDocumentPriceLabel.text = priceLabelBuilder.toString()
            binding.tvDocumentPrice.text = priceBuilder.toString()
        }
    }
}
