/*
 * Builds a TemplateViewModel from the application and the stored template id. Any other requested
 * class throws IllegalArgumentException.
 */
package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.template.TemplateViewModel

/**
 * Creates the editor of one template.
 */
class TemplateViewModelFactory(private val app: Application, private val templateId: Long) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TemplateViewModel::class.java)) {
            // The same id goes to each instance this factory creates. ViewModelProvider decides
            // whether create runs again or an existing instance is reused.
            return TemplateViewModel(app, templateId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
