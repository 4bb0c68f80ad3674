/*
 * Saves documents for a login. A document with mobileId 0 gets a fresh Timestamp and is inserted;
 * any other is stamped with the modifier name and updated. Each document's parts are then passed
 * to saveParts under GroupId.DOCUMENT with that document's mobileId.
 */
package be.jaltetec.kraken.db

import be.jaltetec.kraken.objects.Timestamp
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.kraken.utils.GroupId

class SaveDocumentsLambda(
    private val documents: List<Document>,
    private val login: Login,
    private val repository: KrakenRepository
) {
    suspend operator fun invoke() {
        for (document in documents) {
            if (document.mobileId == 0L) {
                document.timestamp = Timestamp.create(login.clientId)
                document.importTimestamp()
                // Storing the returned row id here means saveParts below gets the new id rather
                // than 0.
                document.mobileId = repository.getDb().documentDao().insert(document)
            } else {
                // With a null timestamp no modifier name is set, but the update still runs.
                document.timestamp?.modificationName = login.clientId
                document.importTimestamp()
                repository.getDb().documentDao().update(document)
            }
            repository.saveParts(document.parts, GroupId.DOCUMENT, document.mobileId, login)
        }
    }
}
