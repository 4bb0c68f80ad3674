/*
 * Maps a requested view model class to a new instance built from the application and the single
 * briefcase id this factory holds. Any other class ends in IllegalArgumentException.
 */
package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.briefcase.BriefcaseViewModel
import be.jaltetec.reparrot.briefcase.dashboard.BriefcaseDashboardViewModel
import be.jaltetec.reparrot.briefcase.report.ReportViewModel
import be.jaltetec.reparrot.history.HistoryViewModel

/**
 * Creates the view models of one briefcase: the briefcase itself, its dashboard, its report and
 * its client's history.
 */
class BriefcaseViewModelFactory(private val app: Application, private val briefcaseId: Long) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked, but each branch only builds a class that modelClass was just found to
     * accept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds when modelClass is a supertype, so a request for ViewModel
        // itself gets a BriefcaseViewModel. The order of the branches decides which class is
        // built.
        return when {
            modelClass.isAssignableFrom(BriefcaseViewModel::class.java) -> BriefcaseViewModel(app, briefcaseId) as T
            modelClass.isAssignableFrom(BriefcaseDashboardViewModel::class.java) -> BriefcaseDashboardViewModel(app, briefcaseId) as T
            modelClass.isAssignableFrom(ReportViewModel::class.java) -> ReportViewModel(app, briefcaseId) as T
            modelClass.isAssignableFrom(HistoryViewModel::class.java) -> HistoryViewModel(app, briefcaseId) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
