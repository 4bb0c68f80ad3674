/*
 * Resumes a query by calling repository.query with a null argument.
 */
package be.jaltetec.kraken.db

import androidx.lifecycle.MutableLiveData

class QueryResume(
    private val repository: KrakenRepository
){
    suspend fun resume(): MutableLiveData<HashMap<String, Any>?> = repository.query(null)
}
