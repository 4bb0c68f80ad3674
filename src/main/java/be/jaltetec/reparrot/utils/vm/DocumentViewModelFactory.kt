/*
 * Maps a requested class to a dashboard or cart view model, built from the application and the
 * document id the factory holds. Other classes throw IllegalArgumentException.
 */
package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.cart.CartViewModel
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardViewModel

/**
 * Creates the view models of one document: its dashboard and its cart.
 */
class DocumentViewModelFactory(private val app: Application, private val documentId: Long) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The branches are checked in order. Because isAssignableFrom accepts supertypes, a
        // request for a class that both view models extend gets the dashboard.
        return when {
            modelClass.isAssignableFrom(DocumentDashboardViewModel::class.java) -> DocumentDashboardViewModel(app, documentId) as T
            modelClass.isAssignableFrom(CartViewModel::class.java) -> CartViewModel(app, documentId) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
