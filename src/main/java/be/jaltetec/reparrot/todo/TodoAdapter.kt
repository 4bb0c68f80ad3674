package be.jaltetec.reparrot.todo

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import be.jaltetec.kraken.objects.todos.Todo
import be.jaltetec.reparrot.R

import java.util.Date

/**
 * The todos of a return object, each editable in place. data is the list that is edited, and it is
 * what TodoActivity saves.
 */
class TodoAdapter(val data: MutableList<Todo>) : RecyclerView.Adapter<TodoAdapter.ViewHolder>() {

    /**
     * The row that takes the focus when it is bound, so a new todo can be typed at once.
     */
    private var focusPosition = -1

    fun setData(todos: MutableList<Todo>) {
        data.clear()
        data.addAll(todos)
        notifyDataSetChanged()
    }

    /**
     * Appends an empty todo created now.
     * @return the new number of todos, so the new todo is at the returned value - 1
     */
    fun add(): Int {
        data.add(Todo(Date()))
        focusPosition = data.size - 1
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_todo, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        if (position == focusPosition) {
            focusPosition = -1
            holder.etDescription.requestFocus()
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val etDescription: EditText = v.findViewById(R.id.etTodoDescription)
        private var todo: Todo? = null

        init {
            // The typed text goes straight into the todo that the row shows.
            etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    todo?.description = s?.toString() ?: ""
                }
            })
        }

        fun bind(value: Todo) {
            todo = null
            etDescription.setText(value.description)
            todo = value
        }
    }
}
