/*
 * Gives cart screens a shared base: subclasses supply the view model, adapter, list view and
 * document and template ids, while this class handles the menu, adding lines, and editing or
 * removing them through dialogs. Lines live in the adapter's mutable data list. Each change is
 * made there first and then followed by the matching notify call, so the RecyclerView stays in
 * step with the list. The cart is saved from the adapter's data on every pause, and totals are
 * recomputed through calculateTotalPrice after swipes, undos and change events.
 */
package be.jaltetec.reparrot.cart.base

import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.core.extensions.setup
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.Price
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartAdapter
import be.jaltetec.reparrot.databinding.DialogTextBinding
import be.jaltetec.reparrot.parts.PartsActivity
import be.jaltetec.reparrot.parts.detail.PartsDetailsActivity
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.factories.DialogFactory
import com.google.android.material.snackbar.Snackbar

abstract class BaseCartActivity : AppCompatActivity() {
    abstract val viewModel: BaseCartViewModel
    abstract val adapter: CartAdapter
    abstract val recyclerView: RecyclerView
    abstract val documentId: Long
    abstract val templateId: Long

    override fun onPause() {
        super.onPause()
        // Saving here means any edits made in dialogs are written back whenever the screen leaves
        // the foreground, including when another activity such as the parts picker is opened.
        viewModel.save(adapter.data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_document_parts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_toggle_decoration -> {
                // Works as a toggle: if any decoration is present, all of them are removed,
                // otherwise one vertical divider is added.
                if (recyclerView.itemDecorationCount > 0) {
                    var decoration = recyclerView.getItemDecorationAt(0)
                    while (recyclerView.itemDecorationCount > 0 && decoration != null) {
                        recyclerView.removeItemDecoration(decoration)
                        // Index 0 is read again after each removal because the list shifts; the
                        // loop stops once the count reaches zero.
                        if (recyclerView.itemDecorationCount > 0) decoration = recyclerView.getItemDecorationAt(0)
                    }
                } else recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    abstract fun calculateTotalPrice(showDialog: Boolean)

    fun onCartClick(v: View) {
        when (v.id) {
            R.id.fabAddPart, R.id.mbCartAdd -> {
                val dialogChoices = resources.getStringArray(R.array.document_parts_add)

                // choices: category, subtotal, parts, technical line, text, free line
                DialogFactory.showListDialog(v.context, dialogChoices, null) { position ->
                    when (position) {
                        0 -> askText(null, null, getString(R.string.add_category), 1)
                        1 -> addSub()
                        2 -> startActivity(
                            Intent(this, PartsActivity::class.java)
                                .apply {
                                    // Both ids go along so the parts screen can attach its choices
                                    // to this document and template.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                    putExtra("DOCUMENT_ID", documentId)
                                    putExtra("TEMPLATE_ID", templateId)
                                })
                        3 -> {
                            adapter.data.add(Part("", 4))
                            adapter.notifyItemInserted(adapter.data.size - 1)
                        }
                        4 -> askText(null, null, getString(R.string.add_text), 3)
                        5 -> {
                            adapter.data.add(Part(null, 99).apply {
                                // A free line starts with the view model's default VAT, a quantity
                                // of 1.0 and no sales price or reduction, and the list scrolls to
                                // it.
                                this.price = Price(vatRate = viewModel.defaultVat, usedAmount = 1.0, vatExcludedSales = null, reduction = null)
                            })
                            adapter.notifyItemInserted(adapter.data.size - 1)
                            recyclerView.smoothScrollToPosition(adapter.data.size - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or out-of-range position means a new line of the given type is added; a valid index
     * means that line's description is edited.
     */
    private fun askText(text: String? = null, position: Int?, hint: String, type: Int) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_text, null, false)
        val binding = DialogTextBinding.bind(dialogView)
        val model = DialogFactory.TextDialogViewModel(text, hint)
        binding.viewModel = model
        AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .setTitle(text)
            .setPositiveButton(R.string.dialog_text_ok) { dialog, _ ->
                if (position in adapter.data.indices) {
                    // This branch runs only when position is a valid index, so it cannot be null
                    // here.
                    adapter.data[position!!].description = model.text
                    adapter.notifyItemChanged(position)
                } else {
                    // sequenceNumber is set to the current size, which is the index the line
                    // takes. For example, with three lines the new one gets 3.
                    adapter.data.add(Part(model.text, type).apply { sequenceNumber = adapter.data.size })
                    adapter.notifyItemInserted(adapter.data.size - 1)
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_text_nok) { dialog, _ ->
                dialog.cancel()
            }
            .setNeutralButton(R.string.dialog_text_remove) { dialog, _ ->
                if (position in adapter.data.indices) {
                    adapter.data.removeAt(position!!)
                    adapter.notifyItemRemoved(position)
                }
                dialog.dismiss()
            }
            .create()
            .apply { show() }
            .run { if (position !in adapter.data.indices) getButton(AlertDialog.BUTTON_NEUTRAL).visibility = View.GONE }
    }

    private fun addSub() {
        // A subtotal is stored as a type 2 line with the description "SUB".
        adapter.data.add(Part("SUB", 2).apply { sequenceNumber = adapter.data.size })
        adapter.notifyItemInserted(adapter.data.size - 1)
    }

    /**
     * The listener is attached to the local adapter created here, so all callbacks act on that
     * instance's data.
     */
    protected fun setupRecyclerView() {
        val manager = LinearLayoutManager(this)
        val cartAdapter = CartAdapter(mutableListOf())
        recyclerView.setup(cartAdapter, manager, true)
        cartAdapter.listener = object : CartAdapter.CartChangeListener {
            override fun onDismiss(part: Part, position: Int) {
                // inform user about removing part
                Snackbar.make(findViewById(R.id.clCart), getString(R.string.action_undo), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.action_undo)) {
                        // Undo puts the dismissed part back at its old position, and the totals
                        // are then recomputed again.
                        cartAdapter.insert(part, position) // undo removing item from the list
                        calculateTotalPrice(false)
                    }
                    .apply { show() }
                // make sure to update pricing
                calculateTotalPrice(false)
            }

            override fun onClick(description: String, position: Int, type: Int) {
                when (type) {
                    // Type 0 lines open their details, but only when they have a nonzero mobileId;
                    // request code 100 is used.
                    0 -> if (cartAdapter.data[position].mobileId != 0L)
                        open(this@BaseCartActivity, PartsDetailsActivity::class.java, 100,
                            "PART_ID" to cartAdapter.data[position].mobileId,
                            "DOCUMENT_ID" to documentId,
                            "TEMPLATE_ID" to templateId
                        )
                    1 -> askText(
                        description,
                        position,
                        getString(R.string.add_category),
                        type
                    )
                    // Subtotal lines are not edited; the dialog only shows their text and offers
                    // removal.
                    2 -> {
                        AlertDialog
                            .Builder(this@BaseCartActivity)
                            .setCancelable(false)
                            .setMessage(description)
                            .setPositiveButton(R.string.dialog_text_ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setNeutralButton(R.string.dialog_text_remove) { _, _ ->
                                if (position in 0..(cartAdapter.data.size - 1)) {
                                    cartAdapter.data.removeAt(position)
                                    cartAdapter.notifyItemRemoved(position)
                                }
                            }
                            .show()
                    }
                    3 -> askText(
                        description,
                        position,
                        getString(R.string.add_text),
                        type
                    )
                }
            }

            // Any change reported by the adapter refreshes the totals without showing a dialog.
            override fun onChange() = calculateTotalPrice(false)
        }
    }
}
