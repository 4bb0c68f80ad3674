/*
 * Holds the login form state and runs the sign-in flow. The callback-based login checks the
 * credentials on the IO dispatcher. When that check returns "0", it fetches the Firebase messaging
 * token and submits the credentials with it. The outcome is reported as an Int status through the
 * callback.
 */
package be.jaltetec.reparrot.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.reparrot.db.ParrotRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class LoginViewModel(app: Application) : AndroidViewModel(app) {
    private val repo = ParrotRepository(app)

    val password = MutableLiveData<String?>()
    val clientId: MutableLiveData<String?> = MutableLiveData()
    val initializing = MutableLiveData<Boolean>()
    val loggingIn = MutableLiveData<Boolean>()

    init {
        initializing.value = true
    }
    suspend fun getLogin(): Login? = repo.getLogin()

    /**
     * Suspends until the Firebase token task completes, then logs in with that token, or an empty
     * string if it is null.
     */
    suspend fun login(): Boolean {
        // Wait for the Firebase messaging token before logging in
        val token = suspendCoroutine<String?> { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                cont.resume(it.result)
            }
        }
        // Null form fields are sent as empty strings.
        val credentials =
            Login(0, clientId.value ?: "", password.value ?: "")
        return repo.logIn(credentials, token ?: "")
    }

    fun login(status: (Int) -> Unit) {
        try {
            // Ignores repeat calls while a login runs; the flag clears only after the launched
            // coroutine finishes.
            if (loggingIn.value == true)
                return
            loggingIn.value = true
            viewModelScope.launch(Dispatchers.Main) {
                // "0" proceeds to the full login, "954" reports already logged in, and anything
                // else, or a failed full login, reports 958.
                withContext(Dispatchers.IO) { repo.checkLogin(clientId.value, password.value) }.let { result ->
                    when (result) {
                        "0" -> {
                            val success = login()
                            status(if (success) ParrotRepository.SUCCESS else 958)
                        }

                        "954" -> status(ParrotRepository.SUCCESS_ALREADY)
                        else -> status(958)
                    }
                }
                loggingIn.postValue(false)
            }
        } catch (e: Exception) {
            Timber.e(e)
            status(0)
        }
    }


}
