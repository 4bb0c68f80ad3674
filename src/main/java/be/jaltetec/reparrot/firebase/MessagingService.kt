/*
 * Handles Firebase Cloud Messaging callbacks: a new push token is handed to the repository, and
 * each incoming message is dispatched on its data "action" value. All work runs in GlobalScope
 * coroutines, each building a fresh ParrotRepository from the application.
 */
package be.jaltetec.reparrot.firebase

import android.content.Intent
import be.jaltetec.reparrot.db.ParrotRepository
import be.jaltetec.reparrot.login.LoginActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessagingService : FirebaseMessagingService(){

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        GlobalScope.launch{
            ParrotRepository(application).updateToken(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        GlobalScope.launch {
            val action = message.data["action"]
            // Matching ignores case through English lowercasing, so "Logout" takes the logout
            // branch; a missing action key yields null and falls to else.
            when (action?.lowercase(Locale.ENGLISH)) {
                "refreshparameters" -> {
                    val repo = ParrotRepository(application)
                    repo.getConfiguration(true)
                }
                "logout" -> {
                    val repo = ParrotRepository(application)
                    repo.logout()
                    val it = Intent(application, LoginActivity::class.java).apply {
                        // NEW_TASK is required to start an activity from a service, and CLEAR_TASK
                        // drops the existing task so only the login screen remains.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(it)
                }
                else -> {
                    // Any other action is passed through unchanged
                    val repo = ParrotRepository(application)
                    repo.get(action)
                }
            }
        }
    }
}
