package be.jaltetec.reparrot.todo

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import be.jaltetec.core.extensions.setup
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityTodoBinding
import be.jaltetec.reparrot.utils.ext.showKeyboard
import be.jaltetec.reparrot.utils.vm.ReturnIdViewModelFactory
import androidx.lifecycle.ViewModelProvider

class TodoActivity : AppCompatActivity() {


    /**
     * Lazy, so the layout is only inflated and set as content on first access, which in onCreate
     * happens only for a valid id.
     */
    private val binding: ActivityTodoBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_todo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra or null extras both give 0L, which is treated as "no return object".
        val returnId = intent?.extras?.getLong("RETURN_ID") ?: 0L
        if (returnId != 0L) {

            binding.viewModel =
                ViewModelProvider(this, ReturnIdViewModelFactory(application, returnId)).get(TodoViewModel::class.java)
            binding.lifecycleOwner = this

            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }

            setupRecyclerView()
        } else {
            finish()
        }

    }

    override fun onPause() {
        super.onPause()

        // viewModel is only set when onCreate found a nonzero id, so after an early finish the
        // save is skipped.
        binding.viewModel?.run { save((binding.rvTodoList.adapter as TodoAdapter).data) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the add button is handled; clicks from any other view do nothing.
     */
    fun onTodoClick(view: View) {
        val id = view.id
        when (id) {
            R.id.fabAddTodo -> {
                binding.rvTodoList.showKeyboard()
                val position = (binding.rvTodoList.adapter as TodoAdapter).add()
                (binding.rvTodoList.adapter as TodoAdapter).notifyDataSetChanged()
                binding.rvTodoList.scrollToPosition(position - 1)
            }
        }
    }


    private fun setupRecyclerView() {
        val adapter = TodoAdapter(data = arrayListOf())
        val layoutManager = LinearLayoutManager(this)
        // reverseLayout puts adapter position 0 at the bottom edge.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.rvTodoList.setup(adapter, layoutManager)

        // Each emission replaces the adapter data with a mutable copy, so adapter edits never
        // change the list held by the LiveData.
        binding.viewModel?.todos?.observe(this, Observer {
            adapter.setData(it.toMutableList())
        })
    }
}
