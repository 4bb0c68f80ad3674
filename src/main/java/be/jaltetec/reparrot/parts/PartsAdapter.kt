/*
 * Shows parts in a RecyclerView as grid or list cards, with category and first-letter header rows
 * mixed in. The full list lives in data; shownData is what the adapter shows. filter() rebuilds
 * shownData from data using partsFilter. sort() then orders shownData and inserts header rows, so
 * sort must run after filter. Each part card edits the part's used amount through a text field and
 * add/remove buttons. A text watcher writes the typed amount straight back into the bound
 * PartOverview's price.
 */
package be.jaltetec.reparrot.parts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.format
import be.jaltetec.core.extensions.subtract
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.reparrot.BR
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ItemPartsGridBinding
import be.jaltetec.reparrot.databinding.ItemPartsListBinding
import be.jaltetec.reparrot.utils.ext.hideCircular
import be.jaltetec.reparrot.utils.ext.hideStartToEnd
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.ext.revealEndToStart
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import timber.log.Timber

class PartsAdapter(data: MutableList<PartOverview>, grid: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Observable wrapper that the item layouts bind to; reassigning part raises BR.part so a
     * recycled card redraws with the new part's fields.
     */
    open class ViewModel(part: Part) : BaseObservable() {
        @get:Bindable
        var part: Part = part
            set(value) {
                field = value
                notifyPropertyChanged(BR.part)
            }
    }

    /**
     * Holds a category header row (view type 1) and shows the header's description as its text.
     */
    class SectionViewHolder(val v: View) : RecyclerView.ViewHolder(v) {

        fun bind(part: Part) {
            v.findViewById<TextView>(R.id.tvPartCategory)?.text = part.description
        }
    }

    /**
     * Holds a first-letter header row (view type 3), whose description is the single letter built
     * in sort().
     */
    class LetterViewHolder(val v: View) : RecyclerView.ViewHolder(v) {

        fun bind(part: Part) {
            v.findViewById<TextView>(R.id.tvPartLetter)?.text = part.description
        }
    }

    /**
     * Binds one part card from either the grid or the list binding, and handles that card's add
     * and remove buttons.
     */
    open class ViewHolder(val b: ViewDataBinding) : RecyclerView.ViewHolder(b.root), View.OnClickListener {

        private var part: PartOverview? = null
        private var vm: ViewModel? = null
        private var tvPrice: TextView? = null
        private var ivWholesale: ImageView? = null
        private var cvAmount: CardView? = null
        private var tieAmount: TextInputEditText? = null
        private var fabAdd: FloatingActionButton? = null
        private var fabDel: FloatingActionButton? = null
        private var ivImage: ImageView? = null
        /**
         * Kept so the previous watcher can be detached on rebind; otherwise each rebind of a
         * recycled holder would stack one more watcher on the same field.
         */
        private var amountWatcher: TextWatcher? = null

        /**
         * Both binding types expose the same view ids, so both branches copy the same set of views
         * into the shared fields that setViews() and onClick() use.
         */
        fun bind(item: PartOverview) {
            part = item
            when (b) {
                is ItemPartsGridBinding -> {
                    // The first bind creates the ViewModel; later binds of a recycled holder only
                    // swap its part, which fires BR.part.
                    if (b.viewModel == null) {
                        vm = ViewModel(item)
                        b.viewModel = vm
                    } else {
                        b.viewModel?.part = item
                    }
                    tvPrice = b.tvPartPrice
                    ivWholesale = b.ivWholesale
                    cvAmount = b.cvPartAmount
                    fabDel = b.fabRemovePart
                    tieAmount = b.tieAmount
                    ivImage = b.ivPartImage
                    fabAdd = b.fabAddPart
                }
                is ItemPartsListBinding -> {
                    if (b.viewModel == null) {
                        vm = ViewModel(item)
                        b.viewModel = vm
                    } else {
                        b.viewModel?.part = item
                    }
                    tvPrice = b.tvPartPrice
                    ivWholesale = b.ivWholesale
                    cvAmount = b.cvPartAmount
                    fabDel = b.fabRemovePart
                    tieAmount = b.tieAmount
                    ivImage = b.ivPartImage
                    fabAdd = b.fabAddPart
                }
            }
            setViews()
        }

        /**
         * Must run after bind() has set part, since it dereferences part with !!.
         */
        private fun setViews() {

            fabDel?.setOnClickListener(null)
            fabDel?.setOnClickListener(this)
            fabAdd?.setOnClickListener(null)
            fabAdd?.setOnClickListener(this)
            // The old watcher is removed before setText, so loading the new item's amount does not
            // pass through a stale listener.
            amountWatcher?.let { tieAmount?.removeTextChangedListener(it) }
            tieAmount?.setText((part!!.price?.usedAmount ?: 0.0).toString())
            tieAmount?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Text that does not parse as a number, such as an empty field, stores null,
                    // and the other code reads null as 0.0.
                    part?.price?.usedAmount = s.toString().toDoubleOrNull()
                }

                override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            }.also { amountWatcher = it })
            tvPrice?.text = part!!.vatExcludedDefault?.format()
            // INVISIBLE rather than GONE, so the card keeps its layout space. onClick tests this
            // visibility to decide between the first reveal and a plain increment.
            cvAmount?.visibility = if ((part!!.price?.usedAmount ?: 0.0) == 0.0) View.INVISIBLE else View.VISIBLE
            fabDel?.visibility = if ((part!!.price?.usedAmount ?: 0.0) == 0.0) View.INVISIBLE else View.VISIBLE

            Timber.d("Part(${vm?.part?.description}) Amount(${part!!.price?.usedAmount}) - refresh")

            // A group id of 100 or more shows a wholesale image fetched by that id. Other parts
            // hide the icon but keep its space.
            if (part!!.groupId >= 100) {
                ivWholesale?.visibility = View.VISIBLE
                Glide.with(ivWholesale!!.context).load("https://admin.parts-catalog.example/assets/img/wholesale/${part!!.groupId}.png")
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_image)
                        .into(ivWholesale!!)
            } else {
                ivWholesale?.visibility = View.INVISIBLE
            }

            // Only the first attachment's local file is shown. With no usable path, the
            // placeholder drawable is set directly, so a recycled card never keeps the previous
            // part's photo.
            if (part!!.attachments!!.isNotEmpty() && ivImage != null && part!!.attachments!![0].path.isNotNullOrBlank()) {
                Glide.with(ivImage!!.context).load(File(part!!.attachments!![0].path!!))
                        .centerCrop()
                        .placeholder(R.drawable.ic_image)
                        .into(ivImage!!)
            } else {
                ivImage?.setImageDrawable(ContextCompat.getDrawable(ivImage!!.context, R.drawable.ic_image))
            }
        }

        /**
         * Routes clicks by view id. Neither branch writes usedAmount itself; each only sets the
         * field text, and the watcher stores the value.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.fabRemovePart -> {
                    // Only an amount of at most 1.0 hides the controls. A typed 1.5 steps down to
                    // 0.5 and the card stays visible. The amount itself is stored by the text
                    // watcher when the text changes.
                    if ((part!!.price?.usedAmount ?: 0.0) <= 1.0) {
                        tieAmount?.setText("0.0")
                        fabDel?.hideCircular(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                cvAmount?.hideStartToEnd()
                            }
                        })
                    } else {
                        tieAmount?.setText(part!!.price?.usedAmount?.subtract(1.0).toString())
                    }
                }
                R.id.fabAddPart -> {
                    // If the amount card is hidden (amount 0), the card shows 1.0 and slides in,
                    // and the remove button appears once that animation ends. Otherwise, a visible
                    // card showing 2.0 becomes 3.0.
                    if (cvAmount?.visibility != View.VISIBLE) {
                        tieAmount?.setText("1.0")
                        cvAmount?.revealEndToStart(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                fabDel?.revealCircular()
                            }
                        })
                    } else {
                        tieAmount?.setText((part!!.price?.usedAmount ?: 0.0).add(1.0).toString())
                    }
                }
            }
        }
    }

    /**
     * Setting the full list rebuilds the view: filter, then sort with headers, then a full
     * refresh.
     */
    var data: MutableList<PartOverview> = data
        set(value) {
            field = value
            shownData = value
            filter()
            sort()
            notifyDataSetChanged()
        }

    /**
     * Starts as the same list object as data. It stays that object until a filter or sort produces
     * a new list.
     */
    var shownData: MutableList<PartOverview> = data

    var groups: MutableList<Group> = mutableListOf()

    /**
     * Read only when a view holder is created, to pick the grid or list layout.
     */
    var grid: Boolean = grid
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Replacing the filter reruns filter and sort; changing fields inside the same PartsFilter
     * object does nothing until filter() and sort() are called.
     */
    var partsFilter: PartsFilter = PartsFilter()
        set(value) {
            field = value
            filter()
            sort()
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View types come from PartOverview.type. Any value other than 1 or 3 is treated as a part
        // card.
        return when (viewType) {
            // category header
            1 -> SectionViewHolder(inflater.inflate(R.layout.item_part_category, parent, false))
            // first-letter header
            3 -> LetterViewHolder(inflater.inflate(R.layout.item_part_letter, parent, false))
            else -> {
                var b: ViewDataBinding = if (grid) DataBindingUtil.inflate(inflater, R.layout.item_parts_grid, parent, false)
                else DataBindingUtil.inflate(inflater, R.layout.item_parts_list, parent, false)
                ViewHolder(b)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return shownData[position].type
    }

    override fun getItemCount(): Int {
        return shownData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as SectionViewHolder).bind(shownData[position])
            3 -> (holder as LetterViewHolder).bind(shownData[position])
            else -> (holder as ViewHolder).bind(shownData[position])
        }
    }

    /**
     * Updates the list in place with fresh parts, matched on partNumber plus externalNr. Assigning
     * data keeps only rows with a non-zero mobileId or an amount above 0. The setter then filters
     * and sorts. The following filter() drops the sorted copy and its header rows, so new rows are
     * added to an unsorted filtered list.
     */
    fun merge(parts: List<PartOverview>) {

        data = data.filter { it.mobileId != 0L || (it.price?.usedAmount ?: 0.0) > 0 }.toMutableList()
        filter()

        for (part in parts) {
            val oldIndex = data.indexOfFirst { it.partNumber == part.partNumber && it.externalNr == part.externalNr }

            // Matched rows keep their own amount and ids; only the sales price, description,
            // barcode and code are copied. The same update goes to the shown row when the filter
            // lets it through.
            if (oldIndex >= 0) {
                data[oldIndex].price?.vatExcludedSales = part.price?.vatExcludedSales
                data[oldIndex].description = part.description
                data[oldIndex].barcode = part.barcode
                data[oldIndex].code = part.code
                val oldShownIndex = shownData.indexOfFirst { it.partNumber == part.partNumber && it.externalNr == part.externalNr }
                if (oldShownIndex >= 0) {
                    shownData[oldShownIndex].price?.vatExcludedSales = part.price?.vatExcludedSales
                    shownData[oldShownIndex].description = part.description
                    shownData[oldShownIndex].barcode = part.barcode
                    shownData[oldShownIndex].code = part.code
                }
            } else {
                data.add(part)
                // With no active filter, shownData is the very list in data, so adding to data
                // already shows the part. The equality test then skips a second add.
                if (shownData != data) shownData.add(part)
            }
        }

        sort()
        notifyDataSetChanged()
    }

    /**
     * Every step with an active condition makes a new list, so shownData no longer shares the
     * object in data. Without any active condition it stays the same object.
     */
    fun filter() {
        shownData = data

        // Text is split on *, and every piece must appear in the same field, ignoring case. For
        // example, "oil*filt" matches the description "Oil Filter", but not when "oil" is only in
        // the description and "filt" only in the code.
        if (partsFilter.text.isNotNullOrBlank() == true) shownData = shownData.filter { part ->
            partsFilter.text!!.split("*").all { part.description?.contains(it, ignoreCase = true) == true }
                    || partsFilter.text!!.split("*").all { part.code?.contains(it, ignoreCase = true) == true }
                    || partsFilter.text!!.split("*").all { part.externalNr?.contains(it, ignoreCase = true) == true }
                    || partsFilter.text!!.split("*").all { part.descriptionDetail?.contains(it, ignoreCase = true) == true }
        }.toMutableList()
        // Keeps parts with any group whose description equals the chosen group name.
        if (partsFilter.group.isNotNullOrBlank() == true) shownData = shownData.filter { part -> part.groups!!.any { it.description == partsFilter.group } }.toMutableList()
        // A missing sales price counts as 0.0, so with min 5.0 such parts drop out, and with max
        // 5.0 they stay.
        if (partsFilter.min != null) shownData = shownData.filter { (it.price?.vatExcludedSales ?: 0.0) >= partsFilter.min!! }.toMutableList()
        if (partsFilter.max != null) shownData = shownData.filter { (it.price?.vatExcludedSales ?: 0.0) <= partsFilter.max!! }.toMutableList()
    }

    /**
     * Every sort orders first by documentId and then by templateId, both descending, so those rows
     * lead whatever key was picked. A null sortType leaves the order and adds no headers.
     */
    fun sort() {
        var groupBy = false
        var letterBy = false
        if (partsFilter.sortType != null) shownData = when (partsFilter.sortType) {
            PartsFilter.PartsFilterSort.PRICE_ASC -> {
                shownData.sortedWith(compareByDescending<Part> { it.documentId }.thenByDescending { it.templateId }
                        .thenBy { it.price?.vatExcludedSales }).toMutableList()
            }
            PartsFilter.PartsFilterSort.PRICE_DESC -> {
                shownData.sortedWith(compareByDescending<Part> { it.documentId }.thenByDescending { it.templateId }
                        .thenByDescending { it.price?.vatExcludedSales }).toMutableList()
            }
            PartsFilter.PartsFilterSort.CATEGORY_ASC -> {
                groupBy = true
                shownData.sortedWith(compareByDescending<Part> { it.documentId }.thenByDescending { it.templateId }
                        .thenBy { it.groups?.firstOrNull()?.description }).toMutableList()
            }
            PartsFilter.PartsFilterSort.CATEGORY_DESC -> {
                groupBy = true
                shownData.sortedWith(compareByDescending<Part> { it.documentId }.thenByDescending { it.templateId }
                        .thenByDescending { it.groups?.firstOrNull()?.description }).toMutableList()
            }
            PartsFilter.PartsFilterSort.DESCRIPTION_ASC -> {
                letterBy = true
                shownData.sortedWith(compareByDescending<Part> { it.documentId }.thenByDescending { it.templateId }
                        .thenBy { it.description }).toMutableList()
            }
            PartsFilter.PartsFilterSort.DESCRIPTION_DESC -> {
                letterBy = true
                shownData.sortedWith(compareByDescending<Part> { it.documentId }.thenByDescending { it.templateId }
                        .thenByDescending { it.description }).toMutableList()
            }
            else -> shownData
        }

        // For each entry in groups, in that list's order, a type-1 header is inserted before the
        // first shown part belonging to that group. Inserting shifts later rows, so each search
        // runs on the already grown list.
        if (groupBy && partsFilter.showCategoryName == true) {

            groups.forEach { group ->

                val firstCategory = shownData.indexOfFirst { it.groups?.any { grp -> grp.description == group.description } == true }
                if (firstCategory >= 0) shownData.add(firstCategory, PartOverview(group.description, 1))
            }
        }

        // First pass: the first row for each distinct leading character is recorded, with a null
        // description counting as one key. Second pass: a type-3 header is inserted before each
        // recorded row, found by identity, since earlier inserts move the indices.
        if (letterBy && partsFilter.showFirstLetter == true) {

            val seenFirstChars = HashSet<Char?>()
            val shownHeaders: ArrayList<PartOverview> = ArrayList()
            shownData.forEach {
                if (seenFirstChars.add(it.description?.firstOrNull())) {
                    shownHeaders.add(it)
                }
            }

            shownHeaders.forEach { header ->
                val firstCategory = shownData.indexOfFirst { it === header }
                if (firstCategory >= 0) shownData.add(firstCategory, PartOverview(header.description?.firstOrNull()?.toString(), 3))
            }
        }

    }
}
