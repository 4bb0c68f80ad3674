/*
 * Shows a document's attachments in a wrapping grid and lets the user add files or camera photos,
 * open them, draw over images and delete a selection. onCreate takes the briefcase and document
 * ids from the intent, builds an AttachmentViewModel from them and binds it to the layout. The
 * activity fills the adapter's list itself and notifies it of each change. The adapter's selection
 * mode decides what item taps, the back key and the options menu do. Opening an attachment writes
 * its decoded bytes to a cache file listed in tempFiles, and picker and camera results come back
 * through onActivityResult into the view model's addAttachment.
 */
package be.jaltetec.reparrot.attachment

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import be.jaltetec.core.extensions.setup
import be.jaltetec.core.utils.rv.RecyclerItemClickListener
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityAttachmentBinding
import be.jaltetec.reparrot.databinding.DialogSketchBinding
import be.jaltetec.reparrot.document.DocumentActivity
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.utils.ext.getFileFromURI
import be.jaltetec.reparrot.utils.ext.hasStoragePermission
import be.jaltetec.reparrot.utils.ext.hideCircular
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.ext.rotate
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.DialogFactory
import be.jaltetec.reparrot.utils.factories.ImageFactory
import be.jaltetec.reparrot.utils.factories.PhotoFactory
import be.jaltetec.reparrot.utils.views.sketch.ImageSketchViewModel
import be.jaltetec.reparrot.utils.vm.BriefcaseDocumentViewModelFactory
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AttachmentActivity : DocumentActivity() {
    companion object {
        /**
         * Matched in onActivityResult; this class never starts an activity with this code itself.
         */
        const val CAMERA_IMAGE_REQUEST = 210
        /**
         * Request code passed with the file chooser in onAttachmentClick and matched again in
         * onActivityResult.
         */
        const val FILE_REQUEST = 220
    }

    /**
     * Null until onCreate assigns binding.viewModel.
     */
    override fun getViewModel(): DocumentViewModel? = binding.viewModel

    /**
     * Cache files written by openAttachment, kept so onDestroy can remove them.
     */
    private val tempFiles = mutableListOf<File>()

    /**
     * The first access calls setContentView, so the first use of binding in onCreate inflates the
     * layout; NONE skips locking, so only the main thread may touch it first.
     */
    internal val binding: ActivityAttachmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<ActivityAttachmentBinding>(this, R.layout.activity_attachment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras give 0, and a documentId of 0 means no document, which hides the cart
        // count.
        val briefcaseId = intent?.extras?.getLong("BRIEFCASE_ID") ?: 0L
        val documentId = intent?.extras?.getLong("DOCUMENT_ID") ?: 0L

        val documentFactory = BriefcaseDocumentViewModelFactory(
            application,
            briefcaseId,
            documentId,
        )
        // The provider keeps the same view model across configuration changes, so the factory's
        // ids only matter the first time.
        binding.viewModel =
            ViewModelProvider(this, documentFactory).get(AttachmentViewModel::class.java)

        // Needed so LiveData expressions in the layout update with this screen's lifecycle.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // With no document there is nothing to observe, and onPrepareOptionsMenu hides the cart
        // item instead.
        if (documentId != 0L) {
            binding.viewModel?.document?.observe(this) {
                setCount(it.cartCount)
            }
        }

        // Posted so the reveal runs after layout, when the button has a size to animate from.
        binding.fabToggleAttachmentMenu.post {
            if (binding.fabToggleAttachmentMenu.visibility == View.INVISIBLE) {
                binding.fabToggleAttachmentMenu.revealCircular()
            }
        }

        // The observer casts the adapter only when it fires, which is after onCreate has installed
        // it below.
        binding.viewModel?.attachments?.observe(this) {
            val adapter = binding.rvAttachments.adapter as AttachmentAdapter

            // Keep only attachments whose mobile id appears once across the shown and received lists
            val newAttachments =
                (adapter.attachments + it)
                    .groupBy { attachment -> attachment.mobileId }
                    .filter { entry -> entry.value.size == 1 }
                    .flatMap { entry -> entry.value }

            newAttachments.forEach {
                // Only types below 10 go into the grid; other types are never shown here.
                if (it.type < 10) {
                    adapter.attachments.add(it)
                    adapter.notifyItemInserted(adapter.attachments.size - 1)
                }
            }
        }

        // This list belongs to the adapter, and the observer above and the delete and back
        // handlers change it in place through adapter.attachments.
        val attachments = mutableListOf<Attachment>()
        val adapter = AttachmentAdapter(attachments)

        val rv = binding.rvAttachments
        // Items run in rows, wrap to new lines and are centred.
        FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.CENTER
            flexWrap = FlexWrap.WRAP
            rv.setup(adapter, this, false)
        }

        binding.rvAttachments.addOnItemTouchListener(
            object : RecyclerItemClickListener(
                this,
                rv,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // A plain tap opens the attachment; in selection mode it toggles the item
                        // instead and rebuilds the menu.
                        if (!adapter.selectionMode) {
                            openAttachment(adapter.attachments[position])
                        } else {
                            adapter.toggleSelect(position)

                            invalidateOptionsMenu()
                        }
                    }

                    override fun onLongItemClick(view: View?, position: Int) {
                        Timber.d("LongItemClick($position)")
                        // A long press always enters selection mode. The menu is rebuilt only if
                        // an item is still selected after the toggle.
                        adapter.selectionMode = true
                        adapter.toggleSelect(position)
                        if (adapter.hasSelectedAttachments()) {
                            invalidateOptionsMenu()
                        }
                    }
                },
            ) {},
        )
    }

    override fun onDestroy() {
        // A viewer may still read them through the provider until this screen is left.
        if (isFinishing) tempFiles.forEach { it.delete() }
        tempFiles.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches report through a callback whose true value means the file was too big. An
        // IndexOutOfBoundsException from either branch is shown with the same message.
        try {
            when (requestCode) {
                CAMERA_IMAGE_REQUEST -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The path comes from lastAttachment on the view model; a null path
                        // becomes File("").
                        val orgPhotoFile =
                            File(binding.viewModel?.lastAttachment?.path ?: "")
                        binding.viewModel?.addAttachment(orgPhotoFile) {
                            if (it) {
                                toast(getString(R.string.file_too_big))
                            }
                        }
                    }
                }
                FILE_REQUEST -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // A missing or unresolvable URI adds nothing.
                        getFileFromURI(data?.data)
                            ?.let { binding.viewModel?.addAttachment(it) {
                                if (it) {
                                    toast(getString(R.string.file_too_big))
                                }
                            } }
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            toast(getString(R.string.file_too_big))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val adapter = binding.rvAttachments.adapter as AttachmentAdapter
        // In selection mode, back clears every selected flag and leaves the mode instead of
        // closing the screen.
        if (adapter.selectionMode) {
            adapter.attachments.forEach {
                if (it.selected) {
                    it.selected = false
                }
            }

            adapter.selectionMode = false

            invalidateOptionsMenu()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val adapter = binding.rvAttachments.adapter as AttachmentAdapter
        // The delete menu exists only in selection mode; invalidateOptionsMenu calls elsewhere
        // bring it in or remove it.
        if (adapter.selectionMode) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if ((binding.viewModel?.documentId ?: 0L) != 0L) {
            // Before the document has loaded, the count is set to an empty string.
            setCount(binding.viewModel?.document?.value?.cartCount ?: "")
        } else {
            menu?.findItem(R.id.action_cart)?.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // The lambda runs with true only when the user confirms; on false nothing changes.
                DialogFactory.showQuestionDialog(
                    this,
                    R.string.confirmation_delete_selected_items,
                    R.string.delete_confirmation,
                    R.string.yes,
                ) {
                    if (it) {
                        val adapter = binding.rvAttachments.adapter as AttachmentAdapter
                        val selected = adapter.attachments.filter { it.selected }
                        binding.viewModel?.deleteAttachments(selected)
                        // Each item's index is looked up again because every removal shifts later
                        // positions: with items selected at 1 and 3, removing 1 moves the other to
                        // 2, and the lookup finds 2.
                        selected.forEach {
                            val index =
                                adapter.attachments.indexOfFirst { att -> att.mobileId == it.mobileId }
                            // Skips an item that is not found, which gives -1.
                            if (index in 0..adapter.attachments.size - 1) {
                                adapter.attachments.removeAt(index)
                                adapter.notifyItemRemoved(index)
                            }
                        }
                        // Leaves selection mode and rebuilds the menu, which drops the delete
                        // action.
                        adapter.selectionMode = false
                        invalidateOptionsMenu()
                    }
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Sets loading, decodes the Base64 content, writes it to a cache file with the attachment's
     * extension and picks a MIME type from that extension. Images go to the sketch dialog; any
     * other file is sent to an ACTION_VIEW activity through the FileProvider. The cache file is
     * written for images too.
     */
    internal fun openAttachment(attachment: Attachment) {
        binding.viewModel?.loading?.value = true
        lifecycleScope.launch {
            val response = Base64.decode(attachment.content, Base64.NO_WRAP)

            val contentFile =
                File.createTempFile("tmp", ".${attachment.extension}", cacheDir).apply {
                    tempFiles.add(this)
                }

            val fos = FileOutputStream(contentFile)
            fos.write(response)
            fos.close()

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(attachment.extension)

            // A null MIME type, from an unknown extension, is treated as not an image.
            if (mimeType?.startsWith("image") == true) {
                showImage(attachment)
            } else {
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        applicationContext,
                        "be.jaltetec.reparrot.provider",
                        contentFile,
                    ),
                    mimeType,
                )
                // The read grant lets the chosen viewer open the content URI that the provider
                // hands out.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            }

            // Loading is cleared after either branch. For images, showImage returns once the
            // dialog is shown, not when it closes.
            withContext(Dispatchers.Main) {
                binding.viewModel?.loading?.value = false
            }
        }
    }

    /**
     * Builds a dialog with a sketch view preloaded with the decoded image. OK saves any drawing
     * back into the attachment, and the neutral button opens a pen colour picker.
     */
    internal suspend fun showImage(attachment: Attachment) {
        val contentData = attachment.content

        withContext(Dispatchers.Main) {
            val inflater = LayoutInflater.from(this@AttachmentActivity)
            val sketchView = inflater.inflate(R.layout.dialog_sketch, null, false)

            val dialogBinding = DialogSketchBinding.bind(sketchView)
            // The view model is given the raw content even when it is empty.
            dialogBinding.viewModel = ImageSketchViewModel(contentData)

            if (!contentData.isNullOrEmpty()) {
                // If decoding fails, bm is null, the view stays unsigned and OK saves nothing.
                val decodedString = Base64.decode(contentData, Base64.DEFAULT)
                val bm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                if (bm != null) {
                    // Copied as a mutable ARGB_8888 bitmap so the sketch view can draw on it.
                    dialogBinding.svSignature.signatureBitmap =
                        bm.copy(Bitmap.Config.ARGB_8888, true)
                    dialogBinding.svSignature.isSigned = true
                }
            }

            val dialog = AlertDialog.Builder(this@AttachmentActivity)
                .setView(sketchView)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    if (dialogBinding.svSignature.isSigned) {
                        // Only a signed view is saved: its bitmap is encoded to Base64 on the IO
                        // dispatcher, then the attachment and the list are updated on the main
                        // thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            val base64 = withContext(Dispatchers.IO) {
                                ImageFactory.calculateBase64(
                                    dialogBinding.svSignature.signatureBitmap,
                                    false,
                                )
                            }

                            attachment.content = base64
                            // The list entry with the same mobileId also gets the new content and
                            // is redrawn, so the grid shows the edit even if it holds a separate
                            // object.
                            val adapter =
                                binding.rvAttachments.adapter as AttachmentAdapter
                            val index =
                                adapter.attachments.indexOfFirst { it.mobileId == attachment.mobileId }
                            if (index in 0..adapter.attachments.size - 1) {
                                adapter.attachments[index].content = base64
                                adapter.notifyItemChanged(index)
                            }
                            // Persists the attachment, whose content now holds the new Base64.
                            binding.viewModel?.saveAttachment(attachment)

                            dialogInterface.dismiss()
                        }
                    } else {
                        dialogInterface.dismiss()
                    }
                }
                .setNegativeButton(R.string.nok) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .setNeutralButton(getString(R.string.change_color)) { _, _ -> }
                .create()

            dialog.show()

            // Replaces the neutral button's handler so the dialog stays open while picking a color
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                // The preference name lets the picker keep its state under that key between
                // openings.
                ColorPickerDialog.Builder(this@AttachmentActivity)
                    .setTitle(getString(R.string.dialog_color_picker_title))
                    .setPreferenceName("SketchColorPickerDialog")
                    .setPositiveButton(
                        getString(R.string.dialog_color_picker_ok),
                        object : ColorEnvelopeListener {
                            override fun onColorSelected(
                                envelope: ColorEnvelope?,
                                fromUser: Boolean
                            ) {
                                // A null envelope leaves the pen colour as it was.
                                if (envelope != null) {
                                    dialogBinding.svSignature.penColor = envelope.color
                                }
                            }
                        },
                    )
                    .setNegativeButton(R.string.dialog_text_nok) { dialogInterface, _ ->
                        dialogInterface.cancel()
                    }
                    .attachBrightnessSlideBar(true)
                    .attachAlphaSlideBar(false)
                    .show()
            }
        }
    }

    /**
     * Acts on the tapped view's id: the file button opens a chooser for any openable document, the
     * photo button hands off to PhotoFactory with the view model, and the toggle shows or hides
     * both buttons.
     */
    fun onAttachmentClick(view: View) {
        when (view.id) {
            R.id.fabAddFile -> {
                // Both add actions proceed only when hasStoragePermission returns true.
                if (hasStoragePermission()) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    // Any MIME type is allowed, and only openable content is listed.
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)

                    try {
                        startActivityForResult(
                            Intent.createChooser(
                                intent,
                                "Select a File to Upload"
                            ), FILE_REQUEST
                        )
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            this, "Please install a File Manager.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            R.id.fabAddPhoto -> {
                if (hasStoragePermission()) {
                    PhotoFactory.takePhoto(this, binding.viewModel)
                }
            }
            R.id.fabToggleAttachmentMenu -> {
                val fabAddPhoto = findViewById<FloatingActionButton>(R.id.fabAddPhoto)
                val fabAddFile = findViewById<FloatingActionButton>(R.id.fabAddFile)

                // The photo button's visibility alone decides the direction. Opening rotates the
                // toggle from 0 to 135 degrees, and closing rotates it back.
                if (fabAddPhoto?.visibility == View.INVISIBLE) {
                    fabAddPhoto.revealCircular()
                    fabAddFile?.revealCircular()

                    view.rotate(0f, 135f)
                } else {
                    fabAddPhoto?.hideCircular()
                    fabAddFile?.hideCircular()

                    view.rotate(135f, 0f)
                }
            }
        }
    }
}
