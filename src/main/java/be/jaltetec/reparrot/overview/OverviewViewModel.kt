/*
 * Backs an overview screen by exposing repository data as LiveData and starting repository work on
 * coroutines. Login, templates and briefcases come straight from the repository as LiveData. The
 * client list is loaded on demand and pushed into a mutable holder whenever the filter is
 * replaced. Briefcase refresh and the configuration, template and part syncs each set a flag on
 * the main thread before launching and clear it afterwards, so the flags keep runs from
 * overlapping.
 */
package be.jaltetec.reparrot.overview

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.jaltetec.kraken.objects.briefcases.BriefcaseFilled
import be.jaltetec.kraken.objects.clients.ClientDTO
import be.jaltetec.kraken.objects.clients.ClientsFilter
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRepository
import be.jaltetec.reparrot.template.db.Template
import be.jaltetec.reparrot.template.db.TemplatesWithParts
import be.jaltetec.reparrot.utils.SyncType

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class OverviewViewModel(app: Application) : AndroidViewModel(app) {
    private val pRepo = ParrotRepository(app)

    /**
     * Only assigning a new filter object triggers a reload through fetchClients.
     */
    var clientFilter = ClientsFilter(orderBy = "tkNr")
        set(value) {
            field = value
            fetchClients()
        }
    val login: LiveData<Login> = pRepo.getLiveLogin()
    val clients = MutableLiveData<List<ClientDTO>>()
    val templates: LiveData<List<TemplatesWithParts>> = pRepo.getTemplates()

    val displays: LiveData<MutableList<BriefcaseFilled>?> = pRepo.getBriefcases()
    val refreshing = MutableLiveData<Boolean>()
    val syncingText = MutableLiveData<String>()
    val syncing = MutableLiveData<Boolean>()
    private val syncConfigurations: String = app.getString(R.string.syncing_configuration)
    private val syncTemplates: String = app.getString(R.string.syncing_templates)
    private val syncParts: String = app.getString(R.string.syncing_parts)

    fun fetchClients() {
        viewModelScope.launch(Dispatchers.IO) {
            var list = pRepo.getClients(clientFilter)
            // A null repository result stays null through the safe call, so clients is then set to
            // null.
            list = list?.reversed()
            // LiveData.value may only be set on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                clients.value = list
            }
        }
    }

    suspend fun getLogin(): Login? = pRepo.getLogin()

    suspend fun createTemplate(templateName: String): Long =
            pRepo.insertTemplate(Template(templateName, 0))

    fun createBriefcase(clientDTO: ClientDTO, chosenDate: Date) {
        viewModelScope.launch(Dispatchers.IO) {
            pRepo.createBriefcase(clientDTO.number, chosenDate)
        }
    }

    fun syncBriefcases() {
        // Skips while a refresh or any sync is running; the flags use setValue, so this must be
        // called on the main thread.
        if (refreshing.value != true && syncing.value != true) {
            refreshing.value = true
            // GlobalScope, unlike viewModelScope, lets the work continue after this ViewModel is
            // cleared.
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    pRepo.syncBriefcases()
                }
                refreshing.value = false
            }
        }
    }

    fun logout() {
        GlobalScope.launch {
            pRepo.logout()
        }
    }

    fun sync(type: SyncType) {
        // Allows one sync at a time and, like syncBriefcases, must be called from the main thread.
        if (syncing.value != true) {
            syncing.value = true
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    when (type) {
                        SyncType.CONFIGURATION -> {
                            syncConfiguration()
                        }
                        SyncType.TEMPLATE -> {
                            syncTemplates()
                        }
                        SyncType.PART -> {
                            syncParts()
                        }
                        else -> {
                            syncConfiguration()
                            syncTemplates()
                            syncParts()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                withContext(Dispatchers.Main) {
                    syncing.value = false
                }
            }
        }
    }

    suspend fun syncConfiguration() {
        displayText(syncConfigurations)
        pRepo.getConfiguration(true)
    }

    suspend fun syncTemplates() {
        displayText(syncTemplates)
        pRepo.syncTemplates()
    }

    suspend fun syncParts() {
        displayText(syncParts)
        pRepo.syncParts()
    }

    /**
     * Sync steps run on IO, so the label is posted by switching to the main thread first.
     */
    private suspend fun displayText(text: String) {
        withContext(Dispatchers.Main) {
            syncingText.value = text
        }
    }

}
