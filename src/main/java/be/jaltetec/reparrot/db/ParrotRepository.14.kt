package be.jaltetec.reparrot.db

import android.app.Application
import androidx.lifecycle.LiveData
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.contacts.Contact
import be.jaltetec.kraken.utils.ApiFilter
import be.jaltetec.core.extensions.isNotNullOrBlank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

open class ParrotRepository(
    private val application: Application
) : KrakenRepository(application) {

    suspend fun getAttachments(entityId: Long, entityTypeId: Int): List<Attachment> {
        val attachments = try {
            getDb().attachmentDao().getBlocking(entityId, entityTypeId)
        } catch (e: Exception) {
            Timber.e(e.message + " for entityId($entityId) and entityTypeId($entityTypeId)")
            ArrayList<Attachment>()
        }
        for (attachment in attachments) {
            // Every attachment's entities list must be non-null, or this throws.
            attachment.entities!!.addAll(getDb().attachmentDao().getEntityAttachments(entityId, entityTypeId))
        }
        return attachments
    }

    fun getAttachments(briefcaseId: Long, documentId: Long): LiveData<List<Attachment>> {
        // documentId 0 means no document, so the briefcase's attachments are used.
        return if (documentId != 0L) {
            getDb().attachmentDao().get(documentId, 33)
        } else {
            getDb().attachmentDao().get(briefcaseId, 31)
        }
    }

    fun deleteAttachments(attachments: List<Attachment>) {
        getDb().attachmentDao().delete(attachments)
    }

    suspend fun saveAttachment(attachment: Attachment, user: String? = null): Long {
        // A blank or null user falls back to the stored login's clientId, read on the IO
        // dispatcher, which is null when no login is stored.
        val userName = if (user.isNullOrBlank()) {
            withContext(Dispatchers.IO) {
                getDb().loginDao().get()?.clientId
            }
        } else user
        attachment.modificationName = userName
        if (attachment.mobileId == 0L) {
            attachment.creationName = userName
            // The row id returned by the insert becomes mobileId, and it must be set before the
            // loop below so each entity link points at the new attachment.
            attachment.mobileId =
                getDb().attachmentDao().insert(attachment)
            for (entityAttachment in attachment.entities!!) {
                entityAttachment.attachmentId = attachment.mobileId
            }
            getDb().attachmentDao().insertEntities(attachment.entities!!)
        } else {
            attachment.modificationName = userName
            getDb().attachmentDao().update(attachment)
        }

        return attachment.mobileId
    }

    suspend fun getAddresses(groupId: Int, groupRecId: Long): List<Address> {
        return getDB().addressDao().get(groupId, groupRecId)
    }

    suspend fun saveAddresses(addresses: List<Address>) {
        // Requires a stored login; throws when there is none.
        val userName = getLogin()!!.clientId
        for (address in addresses) {

            // mobileId 0 marks an address not yet stored.
            if (address.mobileId == 0L) {
                address.creationName = userName
                getDB().addressDao().insert(address)
            } else {
                address.modificationName = userName
                getDB().addressDao().update(address)
            }
        }
    }

    suspend fun getContacts(groupId: Int, groupRecIdMobile: Long): List<Contact> {
        return getDB().contactDao().get(groupId, groupRecIdMobile)
    }

    suspend fun getClient(groupId: Int, groupRecIdMobile: Long): Client? {
        return getDb().clientDao().get(groupId, groupRecIdMobile)
    }

    suspend fun getClientFromAPI(number: Int, saveClient: Boolean): Client? {
        val token = getToken()
        // Without a token no request is made and null is returned.
        if (token.isNotNullOrBlank()) {
            val filter = ApiFilter(
                0,
                0,
                0,
                clients = arrayListOf(number),
                banks = arrayListOf("all"),
            )
            getLogin()
            val client = getClient(filter)
            if (client != null && saveClient) {
                // Insert order matters: the client's new id is the parent of its addresses, and
                // each address's new id is the parent of its contacts.
                client.mobileId = getDb().clientDao().insert(client)
                for (address in client.addresses) {
                    address.groupRecIdMobile = client.mobileId
                    address.groupId = 2
                    address.mobileId = getDB().addressDao().insert(address)
                    address.contacts?.let {
                        for (contact in it) {
                            contact.groupRecIdMobile = address.mobileId
                            contact.groupId = 4
                            getDB().contactDao().insert(contact)
                        }
                    }
                }
            }
            return client
        }
        return null
    }

    suspend fun saveClient(client: Client) {
        // Only rows already stored (mobileId above zero) may be updated; new clients come through
        // getClientFromAPI.
        if (client.mobileId > 0) {
            getDb().clientDao().update(client)
        } else {
            throw IllegalArgumentException("Creation not allowed through this method.")
        }
    }

}
