package be.jaltetec.reparrot.jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseActivity
import be.jaltetec.reparrot.cart.CartActivity
import be.jaltetec.reparrot.db.ParrotRepository
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardActivity
import be.jaltetec.reparrot.overview.OverviewViewModel
import be.jaltetec.reparrot.utils.views.DateEditText
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The steps that the document tests share, done as a person does them. */
object DocumentRun {

    /**
     * Signs in, syncs everything from the drawer (configuration, templates, parts), pulls the
     * planned visit in and opens it: the visit screen.
     */
    fun openVisit(sync: Boolean = true): BriefcaseActivity {
        val overview = AppRun.signIn()
        if (sync) overview.findViewById<NavigationView>(R.id.nvNavigation).menu.performIdentifierAction(R.id.nav_sync_all, 0)
        AppRun.waitFor("the sync") { ViewModelProvider(overview as ComponentActivity)[OverviewViewModel::class.java].syncing.value != true }
        val list = overview.findViewById<RecyclerView>(R.id.rvBriefcases)
        AppRun.waitFor("the visits list") { list.isShown }
        val refresh = overview.findViewById<SwipeRefreshLayout>(R.id.srBriefcases)
        refresh.isRefreshing = true
        // The pull's end: the layout hands it to its listener.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppRun.waitFor("the planned visit") { (list.adapter?.itemCount ?: 0) >= 2 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return AppRun.next(overview).get() as BriefcaseActivity
    }

    /** Taps a date field and picks [year]/[month] (0-based)/[day] in the date picker it opens. */
    fun pickDate(field: DateEditText, year: Int, month: Int, day: Int) {
        field.dateText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("the picked date") { !picker.isShowing }
    }

    /** The app's repository, for reading back what a job stored. */
    fun repo() = ParrotRepository(RuntimeEnvironment.getApplication())

    /** A finger on the row at [position] of [list]: a tap, or held for a long press. */
    fun touchRow(list: RecyclerView, position: Int, long: Boolean = false) {
        AppRun.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new document in short: the visit's add button, a description, a type (1 invoice, 2 credit note, 3 quotation), Create. */
    fun createDocument(visit: BriefcaseActivity, description: String, type: Int = 3) {
        visit.findViewById<View>(R.id.fabAddDocument).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputLayout>(R.id.tilDocumentDescription)!!.editText!!.setText(description)
        dialog.findViewById<AppCompatSpinner>(R.id.acsDocumentType)!!.setSelection(type)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val list = visit.findViewById<RecyclerView>(R.id.rvBriefcaseDocuments)
        AppRun.waitFor("the new document") { AppRun.texts(list).contains(description) }
    }

    /** Taps the visit's document row that shows [description]: its dashboard. */
    fun openDocument(visit: BriefcaseActivity, description: String): ActivityController<DocumentDashboardActivity> {
        val list = visit.findViewById<RecyclerView>(R.id.rvBriefcaseDocuments)
        AppRun.waitFor("the document $description") { AppRun.texts(list).contains(description) }
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)?.let { h -> AppRun.texts(h.itemView).contains(description) } == true }
        touchRow(list, row)
        @Suppress("UNCHECKED_CAST")
        return AppRun.next(visit) as ActivityController<DocumentDashboardActivity>
    }

    /** The visit's server quotation, its dashboard and the Parts button: the document's lines. */
    fun openCart(sync: Boolean = true): ActivityController<CartActivity> {
        val visit = openVisit(sync)
        val dashboard = openDocument(visit, "Replace circulation pump").get()
        dashboard.findViewById<View>(R.id.mbParts).performClick()
        AppRun.waitFor("the cart") { shadowOf(dashboard).peekNextStartedActivity() != null }
        @Suppress("UNCHECKED_CAST")
        return AppRun.next(dashboard) as ActivityController<CartActivity>
    }

    /** A finger drawing a stroke across [view]. */
    fun stroke(view: View) {
        AppRun.waitFor("the drawing surface") { view.width > 0 && view.height > 0 }
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.3f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w * 0.5f, h * 0.7f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.8f, h * 0.4f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, w * 0.8f, h * 0.4f, 0))
    }
}
