/*
 * Drives the login screen. On start it loads any stored login on an IO thread and either jumps
 * straight to the overview screen or stays and fills in the client id. A login attempt comes from
 * the password field's keyboard action or the login button. `attemptLogin` swaps the button for a
 * progress bar and passes a callback to the view model. The callback turns each result code into
 * navigation, a confirmation dialog, or a toast with the button restored.
 */
package be.jaltetec.reparrot.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityLoginBinding
import be.jaltetec.reparrot.overview.OverviewActivity
import be.jaltetec.reparrot.utils.ext.hideCircular
import be.jaltetec.reparrot.utils.ext.hideKeyboard
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.DialogFactory
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.jaltetec.reparrot.db.ParrotRepository

class LoginActivity : AppCompatActivity() {
    /**
     * `LazyThreadSafetyMode.NONE` skips locking, so the first access must happen on the main
     * thread. That first access, in `onCreate`, inflates the layout and sets it as the content
     * view.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView(this, R.layout.activity_login)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes.
        binding.viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // data binding contains a LiveData object that needs lifecycleOwner to observe changes
        binding.lifecycleOwner = this

        lifecycleScope.launch(Dispatchers.Main) {
            val login = withContext(Dispatchers.IO) {
                // Only the stored-login read runs on IO; the binding was already created on the
                // main thread.
                binding.viewModel?.getLogin()
            }
            // With no stored login, `clientId` is set to null. Only an invalid login carries its
            // client id into the field.
            if (login == null || !login.isValidLogin) {
                binding.viewModel?.clientId?.value = login?.clientId
                binding.viewModel?.initializing?.value = false
            } else {
                startActivity(Intent(applicationContext, OverviewActivity::class.java))
            }
        }

        // Returning true for every action consumes them all. `IME_NULL` covers the Enter key, and
        // `IME_ACTION_GO` covers the soft keyboard's Go key.
        binding.tiePassword.setOnEditorActionListener { textView, id, _ ->
            if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_GO) {
                attemptLogin(textView)
            }
            true
        }
    }

    @Suppress("WeakerAccess")
    fun onClick(v : View) {
        when (v.id) {
            R.id.mbLogin -> attemptLogin(v)
            R.id.bContact -> {
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The `message/rfc822` type limits the chooser to apps that handle mail messages.
                emailIntent.type = "message/rfc822"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(
                    "verkoop@vendor.example", "sales@vendor.example", "support@vendor.example"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_subject))
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mail_body))
                startActivity(Intent.createChooser(emailIntent, getString(R.string.choose_mail_client)))
            }
            // no default
        }
    }

    private fun attemptLogin(view : View) {
        view.hideKeyboard()

        binding.mbLogin.hideCircular()
        binding.pbLoading.revealCircular()

        // The handler is bound to the main looper, so `revertButton` swaps the views on the UI
        // thread whichever thread calls it.
        val handler = Handler(Looper.getMainLooper())
        binding.viewModel?.login { resultCode ->
            // result codes reported by the view model
            val message = when (resultCode) {
                ParrotRepository.SUCCESS -> {
                    // A null message means no toast, and the progress bar stays visible while the
                    // next screen opens.
                    openNextPage(); null
                }
                ParrotRepository.SUCCESS_ALREADY -> {
                    // Check if the user wants to continue.
                    DialogFactory.showQuestionDialog(
                        this, R.string.login_used_text, R.string.login_used_title,
                        R.string.login_used_yes, R.string.login_used_no) { continueLogin ->
                        if (continueLogin) {
                            // Continuing calls the no-callback `login()` on IO. Only a true result
                            // navigates; false or null shows the unknown-error toast and restores
                            // the button.
                            lifecycleScope.launch(Dispatchers.Main) {
                                val loggedIn = withContext(Dispatchers.IO) {
                                    binding.viewModel?.login()
                                }
                                if (loggedIn == true) {
                                    openNextPage()
                                } else {
                                    toast(getString(R.string.login_error_unknown))
                                    revertButton(handler)
                                }
                            }
                        } else {
                            revertButton(handler)
                        }
                    }
                    // Null keeps the shared toast-and-revert step below from running, because the
                    // dialog handles both outcomes itself.
                    null
                }
                ParrotRepository.SUCCESS_INVALID -> {
                    getString(R.string.login_success_invalid)
                }
                ParrotRepository.ERROR_NETWORK -> {
                    getString(R.string.login_error_network)
                }
                ParrotRepository.ERROR_WRONG -> {
                    getString(R.string.login_error_wrong)
                }
                else -> {
                    getString(R.string.login_error_unknown)
                }
            }
            // Every error code restores the button before the toast. For example, `ERROR_NETWORK`
            // shows the network message with the login button back in place.
            message?.let {
                revertButton(handler)
                toast(it)
            }
        }
    }

    private fun revertButton(handler : Handler) {
        handler.post {
            binding.mbLogin.revealCircular()
            binding.pbLoading.hideCircular()
        }
    }

    private fun openNextPage() {
        // The scene transition animates `binding.toolbar` under the shared name "toolbar" into the
        // next screen.
        startActivity(
            Intent(this, OverviewActivity::class.java),
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.toolbar, "toolbar").toBundle()
        )
    }
}
