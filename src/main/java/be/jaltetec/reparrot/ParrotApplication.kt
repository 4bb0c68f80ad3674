/*
 * Installs a process-wide crash handler while the application object is built, and plants a Timber
 * debug tree in onCreate. On an uncaught exception the handler appends the stack trace to a
 * per-day file under a Parrot folder. It then passes the exception to the handler that was the
 * default before. The companion holds shared keys, regex patterns and a count.
 */
package be.jaltetec.reparrot

import android.app.Application
import android.os.Build
import android.os.Environment
import android.util.Log

import be.jaltetec.core.extensions.toString

import java.io.File
import java.io.FileWriter
import java.util.Date

import timber.log.Timber

class ParrotApplication : Application() {

    /**
     * Read when the object is built, before init replaces the default, so this holds the earlier
     * handler and the chain at the end keeps the usual crash handling.
     */
    private val defaultUEH: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    private val uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->

        val writeLog = "PARROT"
        Log.e(writeLog, Log.getStackTraceString(e))

        try {
            // getExternalFilesDir can return null, and the !! then throws; the catch below absorbs
            // that.
            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getExternalFilesDir("Parrot")!!.path + "/"
            } else {
                Environment.getExternalStorageDirectory().toString() + "/Parrot/"
            }

            val dir = File(path)

            if (!dir.exists()) {
                // Not exists, won't replace, recursive dir creation
                dir.mkdirs()
            }

            // append the stack trace to a log file named after the current day
            if (dir.exists()) {
                // The file name is today's date as yyyyMMdd, and append mode collects every crash
                // from one day in one file.
                val file = File(path + Date().toString("yyyyMMdd"))
                val bw = FileWriter(file, true)
                bw.write(Log.getStackTraceString(e))
                bw.flush()
                bw.close()
            }
        } catch (exception: Exception) {
            // Write failures are only logged, so the hand-off to defaultUEH still runs.
            Timber.wtf(exception)
        }

        // re-throw critical exception further to the os
        defaultUEH?.uncaughtException(t, e)
    }

    /**
     * Property initialisers run before init, so the handler already exists here.
     */
    init {
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }

    companion object {
        const val TABLE = "TABLE"
        const val CLIENT_NUMBER = "CL_NUMBER"
        const val TEMPLATE_ID = "TEMPLATE_ID"
        const val BRIEFCASE_ID = "BRIEFCASE_ID"
        const val DOCUMENT_ID = "DOCUMENT_ID"
        const val PART_ID = "PART_ID"
        const val RETURN_ID = "RETURN_ID"

        /**
         * The negative lookahead rejects input that is empty or only whitespace.
         */
        const val REGEX_NOT_EMPTY = "^(?!\\s*$).+"
        /**
         * Matches a positive integer with no leading zero: "10" matches, while "0" and "05" do
         * not.
         */
        const val REGEX_ANY_NUMBER_BUT_ZERO = "^[1-9]\\d*\$"

        const val TRAILING_ZEROES = 2
    }
}
