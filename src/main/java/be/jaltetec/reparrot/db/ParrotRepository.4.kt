package be.jaltetec.reparrot.db

import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.kraken.utils.ApiFilter

open class ParrotRepository: KrakenRepository() {

    suspend fun logout() {
        // Only the stored password is cleared; the login row stays. Without a stored login there
        // is nothing to do.
        val login = getLogin() ?: return
        login.password = ""
        getDb().loginDao().update(login)
    }

    suspend fun savePartOverviews(documentId: Long, templateId: Long, parts: List<PartOverview>) {
        //map part overviews to parts
        val mappedParts = mutableListOf<Part>()
        //-- first fill the mapped parts with the parts that are already in the db.
        for (part in parts.filter { it.getMobileId() != 0L }) {
            val localPart = getDB().partsDao().getPart(part.getMobileId())
            localPart.price?.usedAmount = part.price?.usedAmount
            mappedParts.add(localPart)
        }

        //-- now the ones that are not there yet (possibly replaced by a generic part)
        if (parts.any { it.getMobileId() == 0L }) {
            val fetchedParts = mutableListOf<Part>()
            //-- try the generics first
            val genericParts = parts.filter { it.groupId >= 100 && it.getMobileId() == 0L }
                .map { it.externalNr ?: "" }
            val internalParts = parts.filter { it.groupId < 100 && it.getMobileId() == 0L }
                .map { it.getPartNumber() }
            getAliasParts(genericParts)?.let { fetched ->
                fetchedParts.addAll(fetched)
            }
            val searchFilter = ApiFilter(page = 0, pageSize = 0, arrayList = arrayListOf("price", "groups", "translations"),
            partNumbers = internalParts.toMutableList())
            getParts(searchFilter)?.let { fetched ->
                fetchedParts.addAll(fetched)
            }
            //-- and re-assign the new info to these parts
            for (part in fetchedParts) {
                // Recomputed on every pass because each fetched part is appended below, so numbers
                // keep climbing: with an existing maximum of 3, three fetched parts get 4, 5 and
                // 6; with no mapped parts, numbering starts at 1.
                var sequenceNumber = if (mappedParts.isNotEmpty()) mappedParts.maxOf { it.sequenceNumber } + 1 else 1
                part.sequenceNumber = sequenceNumber
                part.partNumber = part.number
                part.number = 0
                //find the part overview with the same external number
                val partOverView = parts.firstOrNull { it.externalNr == part.externalNr }
                part.price?.vatExcludedSales = part.price?.vatExcludedDefault
                part.groupRecIdMobile = partOverView?.groupRecIdMobile ?: 0
                part.price?.usedAmount = partOverView?.price?.usedAmount
                part.groupRecId = partOverView?.groupRecId ?: 0
                part.templateId = partOverView?.templateId
                part.documentId = partOverView?.documentId
                part.groupId = partOverView?.groupId ?: 0
                part.price?.importTimestamp()
                part.price?.number = 0
                part.importTimestamp()
                //add to mapped parts
                mappedParts.add(part)
            }
        }

        if (mappedParts.isEmpty()) return

        if (documentId > 0) {
            val docParts = mappedParts.filter { it.documentId != null }
            saveDocumentsParts(documentId, docParts, true)
        }
        if (templateId > 0) {
            val docParts = mappedParts.filter { it.templateId != null }
            saveTemplatesParts(templateId, docParts, true)
        }
    }

}
