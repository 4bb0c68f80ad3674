/*
 * Builds a PartsViewModel from the application and both ids, passed in the same order, document
 * then template. Any other requested class throws IllegalArgumentException.
 */
package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.parts.PartsViewModel

/**
 * Creates the parts list for a document or a template; the other id is 0.
 */
class DocumentTemplateViewModelFactory(
    private val app: Application,
    private val documentId: Long,
    private val templateId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PartsViewModel::class.java)) {
            // Both ids go through unchanged, and PartsViewModel is left to deal with whichever one
            // is 0.
            return PartsViewModel(app, documentId, templateId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
