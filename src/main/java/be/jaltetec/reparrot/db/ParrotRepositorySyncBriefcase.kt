/*
 * Imports a received briefcase into the local database and then confirms it with a result code.
 * syncBriefcase runs importBriefcase, stores the returned code in a Confirmation on the briefcase,
 * and passes that briefcase to confirmBriefcase through call. importBriefcase branches on the
 * briefcase's last status. For 6300 it inserts the briefcase, its documents with clients,
 * addresses, parts and attachments, its own attachments and client, and a display row. For 6990 it
 * deletes the stored copy, and any other status yields 0. Each parent is inserted before its
 * children so its generated mobileId can be written into their link fields.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.Confirmation
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.briefcases.Display
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.utils.GroupId

/**
 * The confirmation is sent whatever code importBriefcase returns, including 0, 13 and 25, and the
 * result is whatever call returns.
 */
internal suspend fun ParrotRepository.syncBriefcase(briefcase: Briefcase, login: Login) =
    importBriefcase(briefcase, login).let {
        briefcase.confirm = Confirmation(it)
        call { confirmBriefcase(repository = this, briefcase = briefcase) }
    }

private suspend fun ParrotRepository.importBriefcase(briefcase: Briefcase, login: Login): Int {
    with(getDb()) {
        val status = briefcase.status?.lastStatus
        with(getDB().briefcaseDao()) {
            // Status 6300 with no stored briefcase for the identifier falls out of this when and
            // goes on to the inserts, returning 10. If that briefcase is already stored, it
            // returns 13 and writes nothing. A null status takes the else branch and returns 0.
            when (status) {
                // TODO use constants
                6300 -> {
                    if (getFromIdentifier(briefcase.identifier!!) != null)
                        return 13
                }
                // Returns 20 when a stored briefcase was found and deleted, and 25 when none was
                // found.
                6990 -> {
                    getFromIdentifier(briefcase.identifier!!)?.let {
                        deleteBriefcaseTransactional(it)
                    } ?: return 25
                    return 20
                }
                else -> return 0
            }
        }
        briefcase.run {
            importTimestamp()
            // The id returned by the insert becomes mobileId, which the document, client and
            // display inserts below use as their parent link, so it must be set first.
            mobileId = getDB().briefcaseDao().insert(this)
            documents?.let { documents ->
                documents.forEach { document ->
                    document.run {
                        groupRecIdMobile = briefcase.mobileId
                        groupId = GroupId.BRIEFCASE
                        briefcaseId = briefcase.mobileId
                        importTimestamp()
                        importStatus()
                        mobileId = documentDao().insert(this)
                        client?.let {
                            it.groupRecIdMobile = mobileId
                            it.groupId = GroupId.DOCUMENT
                            it.importTimestamp()
                            it.mobileId = clientDao().insert(it)
                        }
                        // This runs after the client insert so that client.mobileId already holds
                        // the new id used as the addresses' parent.
                        client?.addresses?.let {
                            it.forEach {
                                it.importTimestamp()
                                it.groupRecIdMobile = client!!.mobileId
                                it.groupId = GroupId.CLIENT
                                it.mobileId = getDB().addressDao().insert(it)
                            }
                        }
                        // Inside document.run, mobileId is the document's new id, and each part's
                        // attachments are inserted before the part itself.
                        parts.forEach { part ->
                            part.documentId = mobileId
                            part.importTimestamp()
                            part.attachments?.forEach {
                                importAttachment(it)
                            }
                            insertDocumentsPart(part, login.clientId, mobileId)
                        }
                    }
                }
            }
            attachments?.forEach {
                importAttachment(it)
            }
            client?.let {
                it.groupRecIdMobile = briefcase.mobileId
                it.groupId = GroupId.BRIEFCASE
                it.importTimestamp()
                it.mobileId = clientDao().insert(it)
                it.addresses?.let {
                    it.forEach {
                        it.importTimestamp()
                        it.groupRecIdMobile = briefcase.client!!.mobileId
                        it.groupId = GroupId.CLIENT
                        it.mobileId = getDB().addressDao().insert(it)
                    }
                }
            }
            when {
                // A display that has an overview is kept and linked to the briefcase. Otherwise
                // one is built from the briefcase date and the client's name and first address,
                // which needs a client with at least one address.
                briefcase.display != null && briefcase.display?.overview != null -> {
                    briefcase.display?.apply {
                        briefcaseId = briefcase.mobileId
                        importOverview()
                    }
                }
                else -> {
                    briefcase.apply {
                        display = Display(
                            column1Row1 = date.toString("HH:mm"),
                            column2Row1 = client!!.name,
                            column1Row2 = date.toString("dd/MM/yyyy"),
                            column2Row2 = "${client!!.addresses[0].postalCode} ${client!!.addresses[0].city}",
                            briefcaseId = briefcase.mobileId
                        )
                    }
                }
            }
            // Both branches leave a display set, and 10 reports a completed insert.
            getDB().displayDao().insert(briefcase.display!!)
            return 10
        }
    }
}

/**
 * The attachment is inserted first so its generated id can be set as attachmentId on every entity
 * before the entities are inserted together. Entities must be non-null.
 */
private suspend fun ParrotRepository.importAttachment(attachment: Attachment) {
    attachment.run {
        importTimestamp()
        mobileId = getDb().attachmentDao().insert(this)
        entities!!.forEach {
            it.attachmentId = mobileId
        }
        getDb().attachmentDao().insertEntities(entities!!)
    }
}
