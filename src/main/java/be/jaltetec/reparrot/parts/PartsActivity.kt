/*
 * Shows the parts of one document or template, backed by a PartsViewModel that is stored in the
 * data binding, and lets the user filter, sort and switch between grid and list layouts. onCreate
 * reads the ids from the intent, builds the view model, installs an empty PartsAdapter and then
 * observes the parts and groups LiveData. Parts are merged into the adapter's full list (data) and
 * its filtered, sorted list (shownData) on an IO coroutine, and every access to those lists hops
 * back to the main thread. Display settings are kept in the "parts_prefs" SharedPreferences and
 * copied into the adapter's partsFilter, and onPause hands the relevant parts back to the view
 * model for saving.
 */
package be.jaltetec.reparrot.parts

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import be.jaltetec.core.extensions.isNetworkAvailable
import be.jaltetec.core.extensions.setup
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityPartsBinding
import be.jaltetec.reparrot.document.DocumentActivity
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.parts.detail.PartsDetailsActivity
import be.jaltetec.reparrot.utils.ext.hideKeyboard
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.vm.DocumentTemplateViewModelFactory
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import be.jaltetec.reparrot.utils.GroupId

class PartsActivity : DocumentActivity() {
    /**
     * The first read, which is the view model assignment in onCreate after super.onCreate,
     * inflates activity_parts and makes it the content view.
     */
    internal val binding: ActivityPartsBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView(this, R.layout.activity_parts)
    }

    /**
     * Returns null until onCreate has assigned the view model to the binding.
     */
    override fun getViewModel(): DocumentViewModel? = binding.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or missing extras bundle both give 0, which the rest of the screen
        // treats as having no document: the cart item is hidden and no count is set.
        val documentId: Long = intent?.extras?.getLong("DOCUMENT_ID") ?: 0
        val templateId: Long = intent?.extras?.getLong("TEMPLATE_ID") ?: 0
        binding.viewModel = ViewModelProvider(this, DocumentTemplateViewModelFactory(application, documentId, templateId)).get(PartsViewModel::class.java)
        binding.lifecycleOwner = this
        // The adapter must exist before any observer fires, because the observers below cast
        // rvParts.adapter to PartsAdapter.
        setupRecyclerView(arrayListOf())
        // Observers run in the order they were registered, so for a non-empty list this one posts
        // loading true before the next one posts false, and an empty list requests a sync.
        binding.viewModel?.parts?.observe(this, {
            if (it.isEmpty()) {
                binding.viewModel?.sync()
            } else binding.viewModel?.loading?.postValue(true)
        })
        binding.viewModel?.parts?.observe(this, { parts ->
            if (parts.isEmpty()) {
                binding.viewModel?.sync()
            } else {
                // The cart count is only refreshed when a real document id was passed in.
                if (documentId > 0) setCount(binding.viewModel?.getAmount().toString())
                binding.viewModel?.loading?.postValue(false)
                // The conversion runs off the main thread, while reads and writes of the adapter
                // lists are wrapped in withContext(Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    val partsToShow: List<PartOverview> = binding.viewModel?.convertToOverview(parts) ?: emptyList()
                    val adapter = binding.rvParts.adapter as PartsAdapter
                    // On the first load both lists are empty, so the converted parts replace data
                    // in a single assignment.
                    if (withContext(Dispatchers.Main) { adapter.shownData.isEmpty() && adapter.data.isEmpty() }) {
                        withContext(Dispatchers.Main) {
                            adapter.data = partsToShow.toMutableList()
                        }
                    } else {
                        // Only parts whose mobile id occurs once over the new and the current data are merged
                        val singles = (partsToShow + withContext(Dispatchers.Main) { adapter.data.toList() }).groupBy { partOverview -> partOverview.mobileId }
                            .filterValues { collection -> collection.size == 1 }
                            .flatMap { entry -> entry.value }
                        // Worked example: new mobile ids [A, B] and current [B, C] group to A:1,
                        // B:2, C:1, so the new A and the current C are processed and both copies
                        // of B are skipped.
                        for (p in singles) {
                            withContext(Dispatchers.Main) {
                                // Existing entries are matched by part number and description, not
                                // by mobile id.
                                val indexExisting = adapter.data.indexOfFirst { itemView ->
                                    itemView.partNumber == p.partNumber && itemView.description == p.description
                                }
                                // The range check also covers -1 when nothing matched, in which
                                // case the part is appended.
                                if (indexExisting in 0 until adapter.data.size) {
                                    // Replaces the part in the full list and, only if it is
                                    // currently displayed, also in shownData, with a change
                                    // notification at the displayed position.
                                    adapter.data[indexExisting] = p
                                    adapter.shownData.indexOfFirst { shownItemView ->
                                        shownItemView.partNumber == p.partNumber && shownItemView.description == p.description
                                    }.let { newIndex ->
                                        if (newIndex in 0 until adapter.shownData.size) {
                                            adapter.shownData[newIndex] = p
                                            adapter.notifyItemChanged(newIndex)
                                        }
                                    }
                                } else {
                                    // A new part is appended and the shown list is filtered and
                                    // sorted again, and an insertion is notified only if the part
                                    // passes the current filter.
                                    adapter.data.add(p)
                                    adapter.filter()
                                    adapter.sort()
                                    adapter.shownData.indexOfFirst { shownItemView ->
                                        shownItemView.partNumber == p.partNumber && shownItemView.description == p.description
                                    }.let { newIndex ->
                                        if (newIndex in 0 until adapter.shownData.size) {
                                            adapter.notifyItemInserted(newIndex)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Iterates over a copy taken on the main thread, then loads attachments for
                    // each part by its mobile id under GroupId.PART on the IO thread.
                    for (partOverview in withContext(Dispatchers.Main) { adapter.data.toList() }) {
                        partOverview.attachments = binding.viewModel?.repo?.getAttachments(partOverview.mobileId, GroupId.PART)
                        if (partOverview.attachments!!.isNotEmpty()) {
                            // Only rows that gained attachments and are currently displayed get
                            // redrawn.
                            withContext(Dispatchers.Main) {
                                val index = adapter.shownData.indexOfFirst { partOverview1 ->
                                    partOverview1.mobileId == partOverview.mobileId
                                }
                                if (index in 0 until adapter.shownData.size) {
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        })
        // Duplicate groups are collapsed by trimmed description, keeping the first one, and sorted
        // by description upper-cased with the English locale, so null descriptions come first.
        binding.viewModel?.groups?.observe(this, { list ->
            val data: List<Group>? = list.distinctBy { group -> group.description?.trim() }.sortedBy {
                it.description?.uppercase(Locale.ENGLISH)
            }
            binding.actGroup.setAdapter(ArrayAdapter(this, android.R.layout.select_dialog_item, data.orEmpty()))
            // The group dropdown opens as soon as the field gains focus, with no typing needed.
            binding.actGroup.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (hasFocus && v is AutoCompleteTextView) v.showDropDown() }
            (binding.rvParts.adapter as PartsAdapter).groups = data.orEmpty().toMutableList()
            // Restores the saved display settings into the adapter's filter, and a missing or
            // unknown sort value falls back to sorting by description.
            val preferences = application.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val adapter = binding.rvParts.adapter as PartsAdapter
            with(adapter.partsFilter) {
                showFirstLetter = preferences.getBoolean(SHOW_FIRST_LETTER_KEY, false)
                showCategoryName = preferences.getBoolean(SHOW_CATEGORY_KEY, false)
                sortType = when (preferences.getInt(SORT_PART_BY_KEY, GROUP_BY_DESCRIPTION)) {
                    GROUP_BY_CATEGORY -> PartsFilter.PartsFilterSort.CATEGORY_ASC
                    GROUP_BY_PRICE -> PartsFilter.PartsFilterSort.PRICE_ASC
                    else -> PartsFilter.PartsFilterSort.DESCRIPTION_ASC
                }
                (binding.rvParts.adapter as PartsAdapter).partsFilter = this
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Only parts tied to this document or template, or with a used amount above zero, are saved,
     * and nothing is saved when none qualify.
     */
    override fun onPause() {
        super.onPause()
        (binding.rvParts.adapter as PartsAdapter).data.filter { partOverview ->
            partOverview.documentId == binding.viewModel?.documentId || partOverview.templateId == binding.viewModel?.templateId || (partOverview.price?.usedAmount ?: 0.0) > 0
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            // A failed save is reported with a toast and logged, so leaving the screen still goes
            // ahead.
            try {
                Timber.d("Saving used parts")
                binding.viewModel?.save(it)
            } catch (e: Exception) {
                toast(getString(R.string.error_save_parts))
                Timber.e(e)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toggle, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Finishes through the transition so the shared elements animate back.
                supportFinishAfterTransition()
                return true
            }
            R.id.action_show_parts_settings -> {
                val inflater = LayoutInflater.from(this)
                // The settings dialog is filled from the stored preferences each time it is
                // opened.
                val layoutView: View = inflater.inflate(R.layout.dialog_parts_settings, null, false)
                val preferences = application.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                layoutView.findViewById<CheckBox>(R.id.cbGroupFirstLetter).isChecked = preferences.getBoolean(SHOW_FIRST_LETTER_KEY, false)
                layoutView.findViewById<CheckBox>(R.id.cbGroupCategory).isChecked = preferences.getBoolean(SHOW_CATEGORY_KEY, false)
                // The stored sort value is used as a child position inside the radio group, for
                // example 1 checks the second child, which maps to CATEGORY_ASC.
                preferences.getInt(SORT_PART_BY_KEY, GROUP_BY_DESCRIPTION).let { index ->
                    layoutView.findViewById<RadioGroup>(R.id.rgSortMethod).children.forEachIndexed { i, itemView ->
                        if (itemView is RadioButton && i == index) itemView.isChecked = true
                    }
                }
                // The index of the checked radio button is saved, or -1 if none is checked, and -1
                // falls through to the description sort.
                AlertDialog.Builder(this).setView(layoutView).setPositiveButton(R.string.dialog_text_ok) { _, _ ->
                    val sortIndex = layoutView.findViewById<RadioGroup>(R.id.rgSortMethod).children.indexOfFirst { it is RadioButton && it.isChecked }
                    val showFirstLetter = layoutView.findViewById<CheckBox>(R.id.cbGroupFirstLetter).isChecked
                    val showCategory = layoutView.findViewById<CheckBox>(R.id.cbGroupCategory).isChecked
                    // apply() writes the preferences asynchronously, while the adapter filter is
                    // updated straight away below.
                    preferences?.edit()?.apply {
                        putBoolean(SHOW_FIRST_LETTER_KEY, showFirstLetter)
                        putInt(SORT_PART_BY_KEY, sortIndex)
                        putBoolean(SHOW_CATEGORY_KEY, showCategory)
                    }?.apply()
                    val adapter = binding.rvParts.adapter as PartsAdapter
                    with(adapter.partsFilter) {
                        this.showFirstLetter = showFirstLetter
                        this.showCategoryName = showCategory
                        this.sortType = when (sortIndex) {
                            GROUP_BY_CATEGORY -> PartsFilter.PartsFilterSort.CATEGORY_ASC
                            GROUP_BY_PRICE -> PartsFilter.PartsFilterSort.PRICE_ASC
                            else -> PartsFilter.PartsFilterSort.DESCRIPTION_ASC
                        }
                        (binding.rvParts.adapter as PartsAdapter).partsFilter = this
                    }
                }.setNegativeButton(R.string.dialog_text_nok) { dialogInterface, _ -> dialogInterface.cancel() }.show()
            }
            // toggleGrid returns the new mode, or true when there is no view model; a fresh
            // adapter and layout manager are built and the old adapter's data, groups and filter
            // are moved onto it.
            R.id.action_toggle_view -> {
                val previous = binding.rvParts.adapter as PartsAdapter
                previous.grid = binding.viewModel?.toggleGrid() ?: true
                binding.viewModel?.let {
                    setupRecyclerView(previous.data)
                    (binding.rvParts.adapter as PartsAdapter).groups = previous.groups
                    (binding.rvParts.adapter as PartsAdapter).partsFilter = previous.partsFilter
                }
                // Redraws the menu so onPrepareOptionsMenu can swap the toggle icon.
                invalidateOptionsMenu()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_toggle_view)?.let { item ->
            item.icon = when (binding.viewModel?.grid ?: false) {
                true -> ContextCompat.getDrawable(this, R.drawable.ic_list)
                false -> ContextCompat.getDrawable(this, R.drawable.ic_grid)
            }
        }
        // The cart item is hidden when there is no document; otherwise its count is refreshed.
        if (binding.viewModel?.documentId == 0L) menu?.findItem(R.id.action_cart)?.isVisible = false
        else setCount(binding.viewModel?.getAmount().toString())
        return super.onPrepareOptionsMenu(menu)
    }

    fun onItemClick(v: View) {
        // The row's tag holds the part id as text, and a non-numeric tag gives 0, so the click is
        // ignored.
        val id = v.tag.toString().toLongOrNull() ?: 0
        if (id > 0) {
            val intent = Intent(this, PartsDetailsActivity::class.java).apply {
                putExtra("TEMPLATE_ID", binding.viewModel?.templateId)
                putExtra("DOCUMENT_ID", binding.viewModel?.documentId)
                putExtra("PART_ID", id)
            }
            // The views are looked up from the clicked view upward, so a click anywhere inside the
            // row still finds its image and title for the shared-element transition.
            val ivImage: ImageView = findInRow(v, R.id.ivPartImage) as ImageView
            val tvTitle: TextView = findInRow(v, R.id.tvPartTitle) as TextView
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair(ivImage, "partImage"), Pair(tvTitle, "partTitle"))
            // Opened with request code 100.
            startActivityForResult(intent, 100, option.toBundle())
        }
    }

//region Actions
    fun onClick(v: View) {
        when (v.id) {
            // Copies the display settings (category name, first letter, sort) from the adapter's
            // filter into the view model's filter, then installs that filter, so the view model's
            // criteria are combined with the current display choices.
            R.id.mbFilterOk -> {
                binding.viewModel?.loading?.value = true
                binding.clFilter.hideKeyboard()
                val partsFilter = (binding.rvParts.adapter as PartsAdapter).partsFilter
                binding.viewModel!!.filter.showCategoryName = partsFilter.showCategoryName
                binding.viewModel!!.filter.showFirstLetter = partsFilter.showFirstLetter
                binding.viewModel!!.filter.sortType = partsFilter.sortType
                (binding.rvParts.adapter as PartsAdapter).partsFilter = binding.viewModel!!.filter
                binding.viewModel?.loading?.value = false
                // A search through the view model is only started when the local filter shows
                // nothing.
                if ((binding.rvParts.adapter as PartsAdapter).shownData.isEmpty()) {
                    binding.viewModel?.loading?.value = true
                    binding.viewModel?.search { list ->
                        if (list == null) {
                            (binding.rvParts.adapter as PartsAdapter).merge(listOf())
                            if (isNetworkAvailable()) toast(getString(R.string.too_many_results))
                            else toast(getString(R.string.internet_not_available))
                        } else (binding.rvParts.adapter as PartsAdapter).merge(list)
                        binding.viewModel?.loading?.value = false
                    }
                }
            }
            // Only clears the input fields; the list is not filtered again until OK is pressed.
            R.id.mbFilterReset -> {
                binding.tilFilterMaxPrice.editText?.setText(null)
                binding.tilFilterMinPrice.editText?.setText(null)
                binding.tilFilterGroup.editText?.setText(null)
                binding.tilFilterText.editText?.setText(null)
            }
        }
    }
//endregion

    private fun findInRow(v: View, id: Int): View? {
        // Searches the subtree of the clicked view and then of each ancestor in turn, returning
        // the first match or null once the root has been passed. Example: for a click on the
        // title, the image is found when the search reaches the card that holds both.
        var current: View? = v
        while (current != null) {
            current.findViewById<View>(id)?.let { return it }
            current = current.parent as? View
        }
        return null
    }

    private fun setupRecyclerView(parts: List<PartOverview>) {
        // Grid mode uses a wrapping, centred Flexbox row layout and list mode a
        // LinearLayoutManager, and grid is the default when there is no view model.
        binding.rvParts.setup(PartsAdapter(parts.toMutableList(), binding.viewModel?.grid ?: true), if (binding.viewModel?.grid == true) {
            FlexboxLayoutManager(binding.rvParts.context).apply {
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
                justifyContent = JustifyContent.CENTER
                flexWrap = FlexWrap.WRAP
            }
        } else LinearLayoutManager(this), false)
    }

    /**
     * The sort constants double as the child positions of the sort radio buttons in the settings
     * dialog.
     */
    private companion object {
        const val PREFERENCE_NAME = "parts_prefs"
        const val SHOW_FIRST_LETTER_KEY = "show_first_letter"
        const val SHOW_CATEGORY_KEY = "show_category"
        const val SORT_PART_BY_KEY = "sort_part_by"

        const val GROUP_BY_DESCRIPTION = 0
        const val GROUP_BY_CATEGORY = 1
        const val GROUP_BY_PRICE = 2
    }
}
