package be.jaltetec.reparrot

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Starts the app as a person would: the backend stand-in on 127.0.0.1, the app's database pointed at it
 * (its configuration "octopusApi"), then ParrotApplication and the launcher activity of the manifest. It
 * shows each screen it reaches: a PNG in target/screens and the texts on it.
 *
 * `mvn -q -Pstart test` (README). With `-Dstart.user=... -Dstart.password=...` it types them into the
 * login form, taps the login button and shows the screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(System.getProperty("backend.port")?.toIntOrNull() ?: 0, log = true)
        try {
            println("Backend stand-in on ${server.url}")
            AppRun.pointAt(server)
            val login = AppRun.launch().get()
            val button = login.findViewById<View>(R.id.mbLogin)
            AppRun.waitFor("the login form") { button.visibility == View.VISIBLE || shadowOf(login).nextStartedActivity != null }
            show(login, "login")

            val user = System.getProperty("start.user") ?: return
            login.findViewById<TextInputLayout>(R.id.tilClientId).editText!!.setText(user)
            login.findViewById<EditText>(R.id.tiePassword).setText(System.getProperty("start.password") ?: "")
            button.performClick()
            var next: android.content.Intent? = null
            AppRun.waitFor("the answer to the login") {
                next = shadowOf(login).peekNextStartedActivity()
                next != null || ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() != null
            }
            if (next == null) {
                ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
                show(login, "login-refused")
                return
            }
            val opened = AppRun.next(login).get()
            // what the screen asks of the database and the stand-in as it opens
            Thread.sleep(1_000)
            AppRun.waitFor("the next screen") { true }
            show(opened, opened.javaClass.simpleName)
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity, name: String) {
        val file = File("target/screens/$name.png").absoluteFile
        AppRun.screenshot(activity, file)
        println("== ${activity.javaClass.simpleName}: $file")
        AppRun.texts(activity.window.decorView).forEach { println("   $it") }
    }
}
