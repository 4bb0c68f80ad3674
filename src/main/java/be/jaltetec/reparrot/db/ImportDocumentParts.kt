/*
 * Stores a fetched document locally as a copy, inserting the parent first so its generated id can
 * link the client, addresses and parts.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.utils.GroupId

internal suspend fun ParrotRepository.importDocumentParts(document: Document, clientId: String?) {
    //from api   copy of document
    document.description = "COPY " + (document.description ?: "")
    val id = getDb().documentDao().insert(document) // insert parent
    document.mobileId = id

    document.client?.run {
        groupRecIdMobile = id
        groupId = GroupId.DOCUMENT
        importTimestamp()
        getDb().clientDao().insert(this)
    }
    document.addresses.forEach { address ->
        //first set fks
        address.groupId = GroupId.DOCUMENT
        address.groupRecIdMobile = id
        getDB().addressDao().insert(address)
    }
    document.parts.forEach { part ->
        part.price?.importTimestamp()
        part.importTimestamp()
        // Each part's mobile id is reset to 0 before it is inserted under the new parent.
        part.mobileId = 0
        insertDocumentsPart(part, clientId, id)
    }
}
