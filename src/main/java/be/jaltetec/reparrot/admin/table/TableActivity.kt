/*
 * Shows the rows returned by a database query typed on this screen. The activity binds a
 * TableViewModel and rebuilds the list whenever tableContent changes. It runs the query when the
 * keyboard's done action fires, and it first prefills and runs a SELECT * query when the launching
 * intent carries a TABLE extra.
 */
package be.jaltetec.reparrot.admin.table

import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager

import be.jaltetec.core.extensions.setup
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityTableBinding
import be.jaltetec.core.extensions.isNotNullOrBlank

class TableActivity : AppCompatActivity() {
    /**
     * Lazy, so setContentView happens on first access inside onCreate; touching the binding
     * earlier would inflate the layout too soon.
     */
    private val binding: ActivityTableBinding by lazy { DataBindingUtil.setContentView<ActivityTableBinding>(this, R.layout.activity_table) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            viewModel = ViewModelProvider(this@TableActivity).get()
            lifecycleOwner = this@TableActivity

            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            viewModel?.tableContent?.observe(this@TableActivity, Observer<List<Any>> {
                // A new adapter is built for every emitted list, and a null emission shows an
                // empty list.
                rvItems.setup(TableAdapter(it ?: arrayListOf()), LinearLayoutManager(this@TableActivity))
            })

            tilQuery.editText?.setOnEditorActionListener{_, i, _ ->
                when (i) {
                    EditorInfo.IME_ACTION_DONE -> viewModel?.search()
                }

                // Returning true consumes every editor action, not only IME_ACTION_DONE.
                return@setOnEditorActionListener true
            }
        }

        fillQuery(intent?.extras?.getString("TABLE"))
    }

    override  fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            super.onBackPressed()

        return super.onOptionsItemSelected(item);
    }

    private fun fillQuery(tableName: String?) {
        val name = binding.viewModel?.getTableName(tableName)

        // The guard checks the raw extra, so a missing or blank TABLE leaves the query unset and
        // runs nothing.
        if (tableName.isNotNullOrBlank()) {
            binding.viewModel?.query?.value = "SELECT * FROM $name"
            binding.viewModel?.search()
        }
    }
}
