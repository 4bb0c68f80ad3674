/*
 * Resumes a login by calling repository.logIn with both arguments null.
 */
package be.jaltetec.kraken.db

import androidx.lifecycle.MutableLiveData

class LogInResume(
    private val repository: KrakenRepository
){
    suspend fun resume(): MutableLiveData<HashMap<String, Any>?> = repository.logIn(null, null)
}
