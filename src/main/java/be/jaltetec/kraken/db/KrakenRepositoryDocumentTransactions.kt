package be.jaltetec.kraken.db

import androidx.room.withTransaction
import be.jaltetec.kraken.objects.documents.Document

abstract class KrakenRepository {

    /**
     * clientId is -1 when the login had none. Child rows get id 0 plus the new docId or partId, so
     * they hang off the rows inserted here and not the old ones.
     */
    private suspend fun KrakenRoomDatabase.saveDocumentsTransaction(
        documents: List<Document>,
        clientId: Int
    ) = withTransaction {
        documents.forEach {
            // save document stuff
            val document =
                it.copy(
                    login = clientId, hasChanges = false
                ) // add clientId for login, clear hasChanges
            // The returned docId is what links the parts, summaries and attachments below.
            val docId = documentDao().insertDocument(document)
            documentSummaryDao().deleteSummary(docId)
            partDao().deleteParts(docId)
            // parts
            it.parts.forEach { part ->
                val partId = partDao().insertPart(
                    part.copy(
                        documentId = docId,
                        id = 0
                    )
                ) //must be linked to this doc
                // accounts
                part.accounts.forEach { account ->
                    accountPartDao().insertAccountPart(
                        account.copy(
                            partId = partId,
                            accountId = 0
                        )
                    )
                }
            }
            // summary
            it.summary.forEach { summary ->
                documentSummaryDao().insert(
                    summary.copy(
                        documentId = docId,
                        id = 0
                    )
                ) //must be linked to this doc
            }

            // files
            attachmentDao().deleteAttachments(docId)
            // Old attachments for this docId were just removed, so saving the same document again
            // replaces them rather than adding duplicates.
            it.attachments.forEach { attachment ->
                attachmentDao().insert(
                    attachment.copy(
                        documentId = docId,
                        id = 0
                    )
                )
            }
        }
        //TODO: remove redundant data
    }

    private suspend fun KrakenRoomDatabase.deleteDocumentsTransaction(documents: List<Document>) {
        withTransaction {
            documents.forEach {
                deleteDocument(it)
            }
        }
    }

    private suspend fun KrakenRoomDatabase.deleteDocument(document: Document) {
        val docId = document.id

        // attachments
        attachmentDao().deleteAttachments(docId)

        // summary
        documentSummaryDao().deleteSummary(docId)

        // links to accounts in a part
        document.parts.forEach {
            // linked file
            if (it.fileId > 0) {
                //TODO: Later in sync deal with different copies for different servers
                fileDao().removeFile(it.fileId)
            }
            // Account links are removed per part before the parts themselves go.
            accountPartDao().deleteAccountPart(it.id)
        }
        // parts
        partDao().deleteParts(docId)

        // The document row goes last, after every row that points to its docId.
        documentDao().deleteDocument(document)
        //TODO: remove redundant data (cost array etc)
    }
}
