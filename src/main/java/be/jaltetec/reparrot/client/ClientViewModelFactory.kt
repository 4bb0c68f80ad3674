/*
 * Lets ViewModelProvider build a ClientViewModel with the application and client number, and any
 * other requested class raises IllegalArgumentException.
 */
package be.jaltetec.reparrot.client

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ClientViewModelFactory(private val app: Application, private val number: Int) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ClientViewModel::class.java)) {
            // This unchecked cast holds because the isAssignableFrom check passed.
            return ClientViewModel(app, number) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
