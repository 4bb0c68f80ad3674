/*
 * Shows a cart as a RecyclerView list of mixed rows, where each Part's type picks the row kind:
 * editable part lines, section headers, subtotals and plain text lines. Edits typed into a part
 * line are written straight into that Part's price fields. Each such edit refreshes the line's
 * total, calls the listener's onChange and re-binds every subtotal row. A subtotal is not stored;
 * it is summed at bind time from the rows above it. Drag moves, swipe dismissals and inserts
 * change the list in place, notify the matching row change, refresh the subtotals and, on
 * dismissal, pass the removed Part to the listener.
 */
package be.jaltetec.reparrot.cart

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.format
import be.jaltetec.core.utils.rv.DisplayPrice
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.core.utils.rv.DisplayText
import be.jaltetec.core.utils.rv.ItemTouchHelperAdapter
import be.jaltetec.core.utils.rv.ItemTouchHelperViewHolder
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.utils.BindingAdapters
import be.jaltetec.reparrot.utils.factories.DialogFactory

import com.google.android.material.textfield.TextInputLayout

import timber.log.Timber

class CartAdapter(data: List<Part>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(
    ),
    ItemTouchHelperAdapter {
    /**
     * The constructor list is copied into a mutable list that this adapter owns. Assigning a new
     * list redraws everything, while insert, move and dismiss change this list in place and send
     * their own finer notifications.
     */
    var data = data.toMutableList()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The Part's own type is the view type, so every type in the data must be one that
        // onCreateViewHolder handles, or creating the row throws.
        return data[position].type
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Types 0 and 99 share the editable part layout, and 3 and 4 share the text layout;
        // onBindViewHolder must keep this same grouping so each cast to a holder class matches.
        return when (viewType) {
            // regular parts
            0, 99 -> {
                val view = inflater.inflate(R.layout.item_cart, parent, false)
                ItemViewHolder(view)
            }
            // section header
            1 -> {
                val view = inflater.inflate(R.layout.item_cart_section, parent, false)
                SectionViewHolder(view)
            }
            // subtotal
            2 -> {
                val view = inflater.inflate(R.layout.item_cart_price, parent, false)
                PriceViewHolder(view)
            }
            // plain text lines
            3, 4 -> {
                val view = inflater.inflate(R.layout.item_cart_text, parent, false)
                TextViewHolder(view)
            }
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0, 99 -> {
                (holder as ItemViewHolder).bind(data[position], position)
            }
            // Section rows, like text rows, need a non-null description or the !! throws while
            // binding.
            1 -> {
                (holder as SectionViewHolder).bind(DisplaySection(data[position].description!!), position)
            }
            2 -> {
                // sum everything back up to the previous subtotal
                var d: Double? = null
                // Walks upward until the previous subtotal row or the top. With types
                // [1,0,0,2,0,2], index 3 sums indices 2, 1 and 0, and index 5 sums only index 4.
                // Header and text rows in that range are passed to add too, with whatever price
                // they carry.
                for (i in position-1 downTo 0) {
                    if (data[i].type == 2)
                        break
                    d = d.add(data[i].price?.vatExcludedTotalSales)
                }

                (holder as PriceViewHolder).bind(
                    DisplayPrice(
                    d.format(2, "\u20ac")
                ), position)
            }
            3, 4 -> {
                (holder as TextViewHolder).bind(DisplayText(data[position].description!!), position)
            }
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    /**
     * Removing and then inserting at toPosition gives the moved row its final index: in [A,B,C,D],
     * moving 1 to 3 gives [A,C,D] and then [A,C,D,B]. A move can change which rows fall under each
     * subtotal, so every subtotal is re-bound.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val part = data[fromPosition]

        data.removeAt(fromPosition)
        data.add(toPosition, part)

        notifyItemMoved(fromPosition, toPosition)

        notifyPrice()

        return true
    }

    override fun onItemDismiss(position: Int) {
        // The Part is read before removal so the listener gets both the removed Part and the index
        // it had, which is what insert needs to put it back.
        val part = data[position]

        data.removeAt(position)
        notifyItemRemoved(position)

        notifyPrice()

        listener?.onDismiss(part, position)
    }

    /**
     * position must lie in 0..data.size, as MutableList.add requires.
     */
    fun insert(part: Part, position: Int) {
        data.add(position, part)
        notifyItemInserted(position)

        notifyPrice()
    }

    // refreshes every subtotal row
    private fun notifyPrice() {
        // notifyItemChanged makes RecyclerView re-bind each subtotal row, and that re-bind runs
        // the upward sum in onBindViewHolder again. The scan covers the whole list on every call.
        for (i in data.indices) {
            if (data[i].type == 2) {
                notifyItemChanged(i)
            }
        }
    }

    /**
     * While this is null, edits, dismissals and taps still update the list but report to no one.
     */
    var listener: CartChangeListener? = null

    /**
     * Hands a row's tap to the listener with the row's current position; a row on its way out has
     * none, and its tap is dropped.
     */
    private fun onRowClick(holder: RecyclerView.ViewHolder, description: String, type: Int) {
        // adapterPosition is used instead of the position given at bind time, because moves and
        // inserts shift rows without re-binding them, which leaves that value out of date.
        val current = holder.adapterPosition
        if (current != RecyclerView.NO_POSITION) listener?.onClick(description, current, type)
    }

    interface CartChangeListener {
        fun onChange()

        fun onDismiss(part: Part, position: Int)

        fun onClick(description: String, position: Int, type: Int)
    }

    /**
     * Each watcher is kept in a field so the next bind, including one on a recycled view for a
     * different Part, can detach it before setting text. Otherwise the old watcher would write the
     * new row's text into the previous Part.
     */
    inner class ItemViewHolder(private val v: View) : RecyclerView.ViewHolder(v), ItemTouchHelperViewHolder {
        private var reductionTW: TextWatcher? = null
        private var amountTW: TextWatcher? = null
        private var unitPriceTW: TextWatcher? = null
        private var titleTW: TextWatcher? = null
        private var unitTW: TextWatcher? = null

        override fun onItemSelected() {
            v.setBackgroundColor(Color.LTGRAY)
        }

        override fun onItemClear() {
            // Resource id 0 removes the background, undoing the drag highlight from
            // onItemSelected.
            v.setBackgroundResource(0)
        }

        fun refreshTotalPrice(tvTotalPrice: TextView, item: Part) {
            tvTotalPrice.text = item.getFormattedTotalPrice()
            listener?.onChange()

            // notifyPrice is posted to run after the current text or dialog callback returns, not
            // during it, so the subtotal rows are re-bound on a later main-thread pass.
            tvTotalPrice.post {
                notifyPrice()
            }
        }

        fun bind(item: Part, position: Int) {
            Timber.d("Binding ${item.description} for position $position")
            val tvTotalPrice: TextView = v.findViewById(R.id.tvCartPrice)
            val tieAmount: EditText = v.findViewById(R.id.tieCartAmount)

            // The order is detach, setText, attach. Filling the field while no watcher is attached
            // keeps binding from being taken as a user edit.
            tieAmount.removeTextChangedListener(amountTW)
            amountTW = null

            tieAmount.setText(item.getAmount())
            with(BindingAdapters) { tieAmount.trailingZeroes = 2 }
            amountTW = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {

                    // Values are compared after parsing, so "2" and "2.0" count as equal and cause
                    // no refresh. Text that does not parse, including an empty field, stores null.
                    if(item.price?.usedAmount != p0.toString().toDoubleOrNull()) {
                        item.price?.usedAmount = p0.toString().toDoubleOrNull()

                        refreshTotalPrice(tvTotalPrice, item)
                    }
                }
            }

            tieAmount.addTextChangedListener(amountTW)

            val tilVAT: TextInputLayout = v.findViewById(R.id.tilPartVAT)

            tilVAT.editText?.setText("${item.price?.vatRate} %")
            // VAT is picked from a dialog, not typed, so it needs no watcher; setOnClickListener
            // replaces the listener from any earlier bind.
            tilVAT.editText?.setOnClickListener {
                val options = v.resources.getStringArray(R.array.vat_rates)
                DialogFactory.showListDialog(v.context, options, v.context.getString(R.string.vat_0)) { op ->
                    val vat = options[op].replace("%", "").toIntOrNull()
                    tilVAT.editText?.setText("$vat %")

                    if (item.price?.vatRate != vat) {
                        item.price?.vatRate = vat
                        refreshTotalPrice(tvTotalPrice, item)
                        Timber.d("Changing vat of ${item.description}")
                    }
                }
            }

            val tilUnitPrice: TextInputLayout = v.findViewById(R.id.tilPartUnitPrice)

            tilUnitPrice.editText?.removeTextChangedListener(unitPriceTW)
            unitPriceTW = null

            tilUnitPrice.editText?.setText(item.price?.vatExcludedSales.toString())
            tilUnitPrice.editText?.let { with(BindingAdapters) { it.trailingZeroes = 4 } }

            unitPriceTW = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    if(item.price?.vatExcludedSales != p0.toString().toDoubleOrNull()) {
                        item.price?.vatExcludedSales = p0.toString().toDoubleOrNull()

                        refreshTotalPrice(tvTotalPrice, item)
                    }
                }
            }

            tilUnitPrice.editText?.addTextChangedListener(unitPriceTW)

            val tilReduction: TextInputLayout = v.findViewById(R.id.tilCartDiscount)

            tilReduction.editText?.removeTextChangedListener(reductionTW)
            reductionTW = null

            tilReduction.editText?.setText(item.price?.reduction.toString())
            tilReduction.editText?.let { with(BindingAdapters) { it.trailingZeroes = 2 } }

            reductionTW = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // The reduction parses as an Int only, so a value such as "10.5" stores null.
                    if(item.price?.reduction != p0.toString().toIntOrNull()) {
                        item.price?.reduction = p0.toString().toIntOrNull()

                        refreshTotalPrice(tvTotalPrice, item)
                    }
                }
            }

            tilReduction.editText?.addTextChangedListener(reductionTW)

            val tilTitle: TextInputLayout = v.findViewById(R.id.tilPartTitle)

            tilTitle.editText?.removeTextChangedListener(titleTW)
            titleTW = null

            tilTitle.editText?.setText(item.description ?: "")

            titleTW = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Title and unit edits change only the Part; they do not refresh totals or
                    // call onChange.
                    if(item.description != p0.toString()) {
                        item.description = p0.toString()
                    }
                }
            }

            tilTitle.editText?.addTextChangedListener(titleTW)

            val tilUnit: TextInputLayout = v.findViewById(R.id.tilPartPriceUnit)

            tilUnit.editText?.removeTextChangedListener(unitTW)
            unitTW = null

            tilUnit.editText?.setText(item.unit)

            unitTW = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    if(item.unit != p0.toString()) {
                        item.unit = p0.toString()
                    }
                }
            }

            tilUnit.editText?.addTextChangedListener(unitTW)

            val tvCode = v.findViewById<TextView>(R.id.tvCartCode)
            // A part number of 0 hides the code and clears any row click listener. Any other
            // number shows the code and makes tapping it report the row.
            if (item.partNumber == 0) {
                tvCode.visibility = View.GONE
                v.setOnClickListener(null)
            } else {
                tvCode.visibility = View.VISIBLE
                tvCode.text = item.code

                tvCode.setOnClickListener(null)
                tvCode.setOnClickListener { onRowClick(this@ItemViewHolder, item.description!!, item.type) }
            }

            // The total is set from the Part's current values after all fields are filled and
            // their watchers attached.
            tvTotalPrice.text = item.getFormattedTotalPrice()
        }
    }

    inner class PriceViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(price: DisplayPrice, position: Int) {
            val tvPrice = v.findViewById<TextView>(R.id.tvPrice)

            tvPrice.text = v.context.getString(R.string.subtotal, price.price)

            tvPrice.setOnClickListener(null)
            // The tap reports the formatted subtotal text, with the currency sign, as the
            // description.
            tvPrice.setOnClickListener { onRowClick(this@PriceViewHolder, price.price, price.getDisplayType()) }
        }
    }

    inner class TextViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(text: DisplayText, position: Int) {
            val tvText = v.findViewById<TextView>(R.id.tvText)

            tvText.text = text.text

            tvText.setOnClickListener(null)
            // Text rows report their own text and display type, so the listener can tell them
            // apart from other rows.
            tvText.setOnClickListener { onRowClick(this@TextViewHolder, text.text, text.getDisplayType()) }
        }
    }

    inner class SectionViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(section: DisplaySection, position: Int) {
            val tvSection = v.findViewById<TextView>(R.id.tvSection)
            tvSection.text = section.text

            tvSection.setOnClickListener(null)
            // Clearing the listener before setting it leaves exactly one active tap handler on a
            // recycled header view.
            tvSection.setOnClickListener { onRowClick(this@SectionViewHolder, section.text, section.getDisplayType()) }
        }
    }
}
