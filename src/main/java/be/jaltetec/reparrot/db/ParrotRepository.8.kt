package be.jaltetec.reparrot.db

import android.app.Application
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.briefcases.Briefcase

// Suspend operations that update a briefcase, load an exchange briefcase and fill
// its client, addresses and todos.
open class ParrotRepository(override val dbAccess: DbAccessAbstract, application: Application) : KrakenRepository(dbAccess, application) {

    suspend fun updateBriefcase(briefcase: Briefcase) {
        // Only updates are handled here; a mobile id of 0 means the briefcase was never inserted,
        // so it is rejected before anything is written.
        if (briefcase.mobileId == 0L)
            throw IllegalArgumentException("Insert briefcase is not supported in this method!")

        val clientId = getLogin()!!.clientId
        briefcase.modificationName = clientId
        getDB().briefcaseDao().update(briefcase)

        briefcase.returnBriefcase?.let { returnBriefcase ->
            // A return briefcase without mobile id is new and gets inserted
            if (returnBriefcase.mobileId == 0L) {
                returnBriefcase.creationName = clientId
                returnBriefcase.groupId = 31
                // Links the new return briefcase to its parent, whose mobile id is known to be
                // nonzero from the check above.
                returnBriefcase.groupRecIdMobile = briefcase.mobileId
                getDB().briefcaseDao().insertReport(returnBriefcase)
            } else {
                returnBriefcase.modificationName = clientId
                getDB().briefcaseDao().updateReport(returnBriefcase)
            }
        }

        briefcase.documents?.apply {
            for (document in this) {
                // A document with mobile id 0 throws partway through the loop, after the
                // briefcase, its return briefcase and any earlier documents have already been
                // written.
                if (document.mobileId == 0L)
                    throw IllegalArgumentException("Insert document is not supported in this method!")

                document.modificationName = clientId
                getDb().documentDao().update(document)
            }
        }
    }

    suspend fun getExchangeBriefcase(briefcaseId: Long): Briefcase {
        val briefcase = getDB().briefcaseDao().getNotLive(briefcaseId)
        fillExchangeBriefcase(briefcase)

        return briefcase
    }

    suspend fun fillExchangeBriefcase(briefcase: Briefcase) {
        // Get the corresponding client
        briefcase.client =
            getClient(31, briefcase.mobileId)
        // Throws a NullPointerException if no client was found.
        briefcase.client!!.addresses.addAll(getAddresses(2, briefcase.client!!.mobileId))
        briefcase.client!!.addresses.apply {
            for (address in this) {
            }
        }

        // Empty the briefcase todo's
        briefcase.returnBriefcase?.todos?.clear()

        briefcase.returnBriefcase?.todos?.apply {
            addAll(getDB().todoDao().getTodoListNotLive(34, briefcase.returnBriefcase?.mobileId ?: 0))
        }
    }
}
