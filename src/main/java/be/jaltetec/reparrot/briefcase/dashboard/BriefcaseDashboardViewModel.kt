/*
 * Gives the briefcase dashboard access to the client linked to one briefcase. It looks the client
 * up through the repository, using the briefcase group and id.
 */
package be.jaltetec.reparrot.briefcase.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.reparrot.db.ParrotRepository
import be.jaltetec.reparrot.utils.GroupId

class BriefcaseDashboardViewModel(app: Application, val briefcaseId: Long) : AndroidViewModel(app) {

    private val pRepo = ParrotRepository(app)

    /**
     * This is a suspend call, so the caller needs a coroutine; the dashboard calls it on the IO
     * dispatcher.
     */
    suspend fun getClient(): Client? {
        return pRepo.getClient(GroupId.BRIEFCASE, briefcaseId)
    }
}
