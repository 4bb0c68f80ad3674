package be.jaltetec.reparrot.db

import androidx.lifecycle.LiveData
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.sketches.Sketch
import be.jaltetec.kraken.objects.todos.Todo
import timber.log.Timber

class ParrotRepository(private val db: ParrotRoomDatabase) : KrakenRepository(db) {

    companion object

    // Sketch kind ids: 33 for a document, 31 for a briefcase
    suspend fun getSketch(briefcaseId: Long, documentId: Long): Sketch {
        // A non-zero documentId takes precedence over briefcaseId.
        return if (documentId != 0L) {
            // When no row exists, a new sketch is returned but not stored until saveSketch is
            // called.
            getDB().sketchDao().get(33, documentId) ?: Sketch(
                kindId = 33,
                recIdMobile = documentId
            )
        } else {
            getDB().sketchDao().get(31, briefcaseId) ?: Sketch(
                kindId = 31,
                recIdMobile = briefcaseId
            )
        }
    }

    suspend fun saveSketch(sketch: Sketch) {
        // This throws if no login is stored.
        val clientId = getLogin()!!.clientId
        // A mobileId of 0 marks a row that has not been inserted yet.
        if (sketch.mobileId == 0L) {
            sketch.creationName = clientId
            getDB().sketchDao().insert(sketch)
        } else {
            sketch.modificationName = clientId
            getDB().sketchDao().update(sketch)
        }
    }

    /**
     * Only the first configuration of each code is saved. Later entries with the same code are
     * deleted if stored, or skipped if never stored, so list order decides which one wins.
     */
    suspend fun save(configurationList: List<Configuration>) {
        val firstSaveList = mutableListOf<String>()
        val login = getLogin()
        configurationList.forEach { configuration ->
            val inList = firstSaveList.firstOrNull() { it == configuration.code }
            if (inList == null) {
                if (configuration.mobileId == 0L) {
                    configuration.creationName = login?.clientId

                    firstSaveList.add(configuration.code)
                    configuration.mobileId = getDb().configurationDao().insert(configuration)
                    Timber.d("Inserting ${configuration.code} with id 0 (duh)")
                } else {
                    configuration.modificationName = login?.clientId

                    firstSaveList.add(configuration.code)
                    getDb().configurationDao().update(configuration)
                    Timber.d("Updating ${configuration.code} with id ${configuration.mobileId}")
                }
            } else {
                if (configuration.mobileId != 0L) {
                    getDb().configurationDao().delete(configuration)
                    Timber.d("Deleting ${configuration.code} with id ${configuration.mobileId}")
                }
            }
        }
    }

    suspend fun getConfiguration(refresh: Boolean): List<Configuration> {
        val returnList = getDb().configurationDao().get()

        if (refresh) {
            // A refresh clears the stored rows before fetching. If the call returns null, the
            // table stays empty and an empty list is returned.
            getDb().configurationDao().delete(returnList)
        }

        // An empty table also triggers a fetch, even without a refresh.
        return if (returnList.isEmpty() || refresh) {
            call(getConfigurationFunction()).also { configurationList ->
                configurationList?.forEach {
                    it.importTimestamp()
                }
                getDb().configurationDao().insert(configurationList ?: mutableListOf())
            } ?: mutableListOf()
        } else {
            returnList
        }
    }

    private suspend fun getApiURL(): String {
        val configValue =
            getDb().configurationDao().getConfiguration("octopusApi")
                ?.value
        // Used when there is no "octopusApi" row or its value is null.
        return configValue ?: "https://api.vendor.example/"
    }

    fun getTodoList(groupId: Int, groupRecIdMobile: Long): LiveData<List<Todo>> {
        return getDB().todoDao().getTodoList(groupId, groupRecIdMobile)
    }

    suspend fun saveTodoList(todoList: List<Todo>, groupId: Int, mobileId: Long) {
        val clientid = getLogin()?.clientId
        todoList.forEach { todo ->
            if (todo.mobileId == 0L) {
                todo.groupRecIdMobile = mobileId
                todo.creationName = clientid
                todo.groupId = groupId
                getDB().todoDao().insert(todo)
            } else {
                todo.modificationName = clientid
                getDB().todoDao().update(todo)
            }
        }
    }

    override fun getVersion(): String {
        return "1.2.10 - 31"
    }

    override suspend fun getTableCountList(): List<Pair<String, Int>> {
        val tableList = mutableListOf<String>()
        getDb().query("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { cursor ->
            while (cursor.moveToNext()) {
                tableList.add(cursor.getString(0))
            }
        }
        return tableList.map { table ->
            getDb().query("SELECT COUNT(*) FROM \"$table\"", null).use { cursor ->
                Pair(table, if (cursor.moveToFirst()) cursor.getInt(0) else 0)
            }
        }
    }

    override suspend fun query(sql: String): List<Any> {
        val rowList = mutableListOf<Any>()
        getDb().query(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                // Each row becomes a list of column values read as strings.
                rowList.add((0 until cursor.columnCount).map { cursor.getString(it) })
            }
        }
        return rowList
    }
}
