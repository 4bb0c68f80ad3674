package be.jaltetec.reparrot.db

import androidx.room.withTransaction
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.db.KrakenRoomDatabase
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.ro.ReturnObject
import be.jaltetec.core.extensions.toString
import timber.log.Timber
import java.util.Date

open class ParrotRepository(private val apiService: ApiService, private val sp: KrakenSP): KrakenRepository(apiService, sp) {

    override val db: KrakenRoomDatabase = ParrotRoomDatabase.getDatabase(application)

    suspend fun syncBriefcases() {
        try {
            // Without a login this throws, the outer catch logs it, and nothing syncs.
            val login = getLogin()!!

            val briefcases = call { apiService.syncBriefcasesBriefcases() }

            for (briefcase in briefcases ?: arrayListOf()) {
                try {
                    // Each briefcase gets its own transaction, so a failing one rolls back alone,
                    // is logged, and the loop goes on; briefcases already stored stay committed.
                    db.withTransaction {
                        syncBriefcase(briefcase,login)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun getFilledBriefcase(briefcaseId: Long): Briefcase {

        val filledBriefcase = getDB().briefcaseDao().getNotLive(briefcaseId)

        //Add Addresses
        filledBriefcase.client = getClient(31,briefcaseId)
        filledBriefcase.client!!.addresses.addAll(getAddresses(2,filledBriefcase.client!!.mobileId))

        val returnObjects = getDB().returnObjectDao().get(31,briefcaseId).toMutableList()

        //Always return a ReturnObject
        if (returnObjects.isEmpty())
        {
            val returnObject = ReturnObject(entityType = 31,entityId = briefcaseId)
            returnObject.creationName = getLogin()?.clientId
            returnObject.mobileId = getDB().briefcaseDao().insertReport(returnObject)
            returnObjects.add(returnObject)
        }

        filledBriefcase.returnBriefcase = returnObjects[0]

        filledBriefcase.returnBriefcase?.todos?.clear()
        filledBriefcase.returnBriefcase?.todos?.addAll(getDB().todoDao().getTodoListNotLive(34, filledBriefcase.returnBriefcase!!.mobileId))

        return filledBriefcase
    }

    fun getBriefcase(briefcaseId : Long) = getDB().briefcaseDao().get(briefcaseId)

    suspend fun saveBriefcase (briefcase: Briefcase){
        // A mobileId of 0 means the briefcase was never stored; those must go through
        // createBriefcase.
        if (briefcase.mobileId != 0L)
            briefcase.modificationName = getLogin()!!.clientId
        else throw IllegalArgumentException("Creation not allowed through this method.")

        getDB().briefcaseDao().update(briefcase)
    }

    //Creation of an empty Briefcase
    suspend fun createBriefcase(number: Int, chosenDate: Date) {

        val client = getClientFromAPI(number, false)

        val briefcase = Briefcase()
        briefcase.identifier = "-${Date().toString("yyyyMMddHHmmSSS")}"
        briefcase.client = client
        briefcase.date = chosenDate

        // The writes in createBriefcaseTransaction commit together or not at all.
        db.withTransaction {
            createBriefcaseTransaction(briefcase)
        }
    }

    fun getBriefcases() = getDB().briefcaseDao().get()

}
