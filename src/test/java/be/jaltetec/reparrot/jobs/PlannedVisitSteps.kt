package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.firebase.MessagingService
import be.jaltetec.reparrot.history.HistoryActivity
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * Steps of a person's way through the app that the history, template, report, admin and push tests share: the visit planned in the
 * back office opened from the overview, rows of lists found by their texts and tapped, drawer entries,
 * pushes delivered to the app's MessagingService.
 */
internal object PlannedVisitSteps {

    /** Lets the main looper, the app's IO threads and the stand-in finish what they started. */
    fun settle() {
        repeat(4) {
            AppRun.waitFor("the app to settle") { true }
            Thread.sleep(50)
        }
        AppRun.waitFor("the app to settle") { true }
    }

    /** Picks an entry of the overview's drawer. */
    fun drawer(overview: Activity, itemId: Int) {
        overview.findViewById<NavigationView>(R.id.nvNavigation).menu.performIdentifierAction(itemId, 0)
        settle()
    }

    /**
     * The login, then the visits list pulled down (the planned visit arrives), then the visit tapped; returns
     * the overview and the visit's screen.
     */
    fun openPlannedVisit(): Pair<Activity, Activity> {
        val overview = AppRun.signIn()
        val refresh = overview.findViewById<SwipeRefreshLayout>(R.id.srBriefcases)
        // The pull itself: SwipeRefreshLayout hands it to its listener
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val visits = overview.findViewById<RecyclerView>(R.id.rvBriefcases)
        AppRun.waitFor("the planned visit") { (visits.adapter?.itemCount ?: 0) > 1 }
        row(visits, "Bakkerij De Korenaar").performClick()
        val visit = AppRun.next(overview).get()
        settle()
        return overview to visit
    }

    /** The visit's dashboard, from the visit's menu. */
    fun dashboard(visit: Activity): Activity {
        visit.onOptionsItemSelected(RoboMenuItem(R.id.action_dashboard))
        val dashboard = AppRun.next(visit).get()
        settle()
        return dashboard
    }

    /** The visit client's history, from the dashboard, once its documents are there. */
    fun history(dashboard: Activity): HistoryActivity {
        dashboard.findViewById<View>(R.id.mbHistory).performClick()
        val history = AppRun.next(dashboard).get() as HistoryActivity
        AppRun.waitFor("the client's documents") { history.binding.viewModel!!.documents.value != null }
        settle()
        return history
    }

    /** The history's documents of one type, from its category button. */
    fun openCategory(history: Activity, title: String): RecyclerView {
        row(history.findViewById(R.id.rvHistoryCategories), title).findViewById<View>(R.id.mbHistoryCategory).performClick()
        settle()
        return history.findViewById(R.id.rvHistory)
    }

    /** Taps the history's document and picks an option; returns the options offered. */
    fun choose(history: Activity, number: String, option: String): List<String> {
        row(history.findViewById(R.id.rvHistory), number).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val options = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        shadowOf(dialog).clickOnItem(options.indexOf(option))
        return options
    }

    /** The screen or viewer that [from] starts next. */
    fun started(from: Activity): Intent {
        AppRun.waitFor("the next screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** The row of [list] that shows [text], scrolled into view. */
    fun row(list: RecyclerView, text: String): View {
        AppRun.waitFor("a row \"$text\"") { (list.adapter?.itemCount ?: 0) > 0 }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppRun.waitFor("the list to scroll") { true }
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (text in AppRun.texts(view)) return view
        }
        throw AssertionError("No row \"$text\" in the list")
    }

    /** The texts of every row of [list], top to bottom. */
    fun rows(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
        list.scrollToPosition(position)
        AppRun.waitFor("the list to scroll") { true }
        list.findViewHolderForAdapterPosition(position)?.itemView?.let { AppRun.texts(it) } ?: emptyList()
    }

    /** A finger on the row that shows [text]: a tap, or held down for a long press. */
    fun touch(list: RecyclerView, text: String, long: Boolean = false) {
        val view = row(list, text)
        val x = view.left + view.width / 2f
        val y = view.top + view.height / 2f
        // A moment between two touches, which would otherwise make a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** A data push as Firebase hands it to the app: its service started with the message's data. */
    fun push(app: android.app.Application, vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MessagingService::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }
}
