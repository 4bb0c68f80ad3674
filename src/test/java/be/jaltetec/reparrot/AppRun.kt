package be.jaltetec.reparrot

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.reparrot.db.ParrotRoomDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Joins the app to the backend stand-in the way a run of the app does: a fresh database whose
 * configuration "octopusApi" (the app's own setting) points at the stand-in, then the launcher activity
 * from the manifest. Used by the job tests and by [StartApp].
 */
object AppRun {

    /**
     * The stand-in on a free port and a fresh app pointed at it, for a test's start. Each test has its
     * own application folders, but androidx's FileProvider keeps the folders of the first app it served
     * in a static cache: they are forgotten, as a new process would.
     */
    fun start(): BackendServer {
        val server = BackendServer.start(0)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        pointAt(server)
        return server
    }

    /**
     * A test's end: the stand-in stops, and the app's database (a process-wide singleton) is closed and
     * forgotten, as when the process ends.
     */
    fun end(server: BackendServer) {
        server.stop()
        forgetDatabase()
    }

    private fun forgetDatabase() {
        ParrotRoomDatabase::class.java.getDeclaredField("INSTANCE").apply {
            isAccessible = true
            (get(null) as ParrotRoomDatabase?)?.close()
            set(null, null)
        }
    }

    /** A fresh app database pointed at [server]. */
    fun pointAt(server: BackendServer) {
        // The database is a process-wide singleton: a new Robolectric application gets a new one.
        forgetDatabase()
        val db = ParrotRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())
        runBlocking { db.configurationDao().insert(Configuration(Configuration.API_URL, server.url)) }
    }

    /** The activity that the manifest's launcher intent starts, created, started and resumed. */
    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * The login as a person does it: the launcher, the user and password typed into the login form, a tap on
     * Log in; returns the screen that the login opens.
     */
    fun signIn(user: String = "tech", password: String = "parrot"): Activity {
        val login = launch().get()
        val button = login.findViewById<View>(R.id.mbLogin)
        waitFor("the login form") { button.isShown }
        login.findViewById<TextInputLayout>(R.id.tilClientId).editText!!.setText(user)
        login.findViewById<EditText>(R.id.tiePassword).setText(password)
        button.performClick()
        waitFor("the screen the login opens") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login).get()
    }

    /** Starts the activity that [from] started last, as Android would. */
    fun next(from: Activity): ActivityController<out Activity> {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("No activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper (and lets the app's IO threads and the stand-in work) until [done] holds.
     */
    fun waitFor(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The texts a person sees on the screen, top to bottom. */
    fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                val text = v.text?.toString()
                // a password field shows dots
                if (!text.isNullOrBlank()) found.add(if (v.transformationMethod is PasswordTransformationMethod) "•".repeat(text.length) else text)
                else if (v is EditText && !v.hint.isNullOrBlank()) found.add("[${v.hint}]")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The screen as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
