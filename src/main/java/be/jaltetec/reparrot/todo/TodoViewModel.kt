package be.jaltetec.reparrot.todo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import be.jaltetec.kraken.objects.todos.Todo
import be.jaltetec.reparrot.db.ParrotRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import be.jaltetec.reparrot.utils.GroupId

class TodoViewModel(app: Application, private val returnObjectId: Long) : AndroidViewModel(app) {

    private val repo: ParrotRepository = ParrotRepository(app)

    val todos: LiveData<List<Todo>> = repo.getTodoList(GroupId.RETURN_OBJECT, returnObjectId)


    fun save(todoList: List<Todo>) {
        // GlobalScope keeps the write running on the IO dispatcher even after the view model is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            repo.saveTodoList(todoList, GroupId.RETURN_OBJECT, returnObjectId)
        }
    }
}
