package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.db.ParrotRepository
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a person does on the screens of the login, the overview, the visits and the clients, as taps and looks. */
object OverviewSteps {

    /** The app's own repository, for looking at what a job left in the database. */
    fun repo() = ParrotRepository(RuntimeEnvironment.getApplication())

    fun <T> db(block: suspend ParrotRepository.() -> T): T = runBlocking { repo().block() }

    /** A tap on an entry of the overview's drawer. */
    fun drawer(overview: Activity, itemId: Int) {
        overview.findViewById<NavigationView>(R.id.nvNavigation).menu.performIdentifierAction(itemId, 0)
        AppRun.waitFor("the drawer entry") { true }
    }

    /** The texts shown on the activity's screen. */
    fun screen(activity: Activity) = AppRun.texts(activity.window.decorView)

    /** Waits until [text] shows on the activity's screen. */
    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 20_000) =
        AppRun.waitFor("\"$text\" on ${activity.javaClass.simpleName}", timeoutMs) { screen(activity).any { text in it } }

    /** The dialog shown last, once it is shown. */
    fun dialog(): Dialog {
        AppRun.waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** A tap on a button of the dialog. */
    fun answer(which: Int, dialog: Dialog = dialog()) {
        when (dialog) {
            is AlertDialog -> dialog.getButton(which)
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
            else -> throw AssertionError("$dialog has no buttons")
        }.performClick()
        AppRun.waitFor("the answer") { true }
    }

    /** The message of an android.app.AlertDialog. */
    fun message(dialog: Dialog) = shadowOf(dialog as AlertDialog).message.toString()

    /** The row of the list that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        AppRun.waitFor("a row \"$text\"") { rowOrNull(list, text) != null }
        return rowOrNull(list, text)!!
    }

    private fun rowOrNull(list: RecyclerView, text: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child -> AppRun.texts(child).any { text in it } }
    }

    /** A finger on the row: a tap, or held down for a long press. */
    fun touch(list: RecyclerView, row: View, long: Boolean = false) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val up = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, up, MotionEvent.ACTION_UP, x, y, 0))
        AppRun.waitFor("the touch") { true }
    }

    /** A finger pulls the visits list down and lets go: the pull to refresh. */
    fun pull(overview: Activity) {
        val layout = overview.findViewById<SwipeRefreshLayout>(R.id.srBriefcases)
        val x = layout.width / 2f
        val time = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in listOf(40f, 200f, 500f, 900f))
            layout.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 900f, 0))
        AppRun.waitFor("the spinner") { layout.isRefreshing }
        // On a screen the refresh starts when the spinner's animation has moved it into place; that
        // animation runs as frames are drawn, which Robolectric does not do: its end is played here.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppRun.waitFor("the refresh") { true }
    }

    /** The number of rows the app's database has for the query. */
    fun count(sql: String, vararg args: Any?): Int =
        repo().getDb().openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** The first column of the rows the app's database has for the query. */
    fun strings(sql: String, vararg args: Any?): List<String?> =
        repo().getDb().openHelper.readableDatabase.query(sql, args).use { c ->
            val found = mutableListOf<String?>()
            while (c.moveToNext()) found.add(c.getString(0))
            found
        }
}
