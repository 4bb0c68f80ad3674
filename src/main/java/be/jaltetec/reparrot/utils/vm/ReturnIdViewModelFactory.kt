package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.todo.TodoViewModel

/**
 * Creates the todo list of one return object.
 */
class ReturnIdViewModelFactory(private val app: Application, private val returnId: Long) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TodoViewModel::class.java)) {
            return TodoViewModel(app, returnId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
