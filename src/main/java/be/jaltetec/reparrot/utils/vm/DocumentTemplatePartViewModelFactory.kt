package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel

/**
 * Creates the details of one part of a document or a template. The factory takes the part, then
 * the template, then the document, as PartsDetailsActivity passes them; PartsDetailsViewModel takes
 * the document before the template.
 */
class DocumentTemplatePartViewModelFactory(
    private val app: Application,
    private val partId: Long,
    private val templateId: Long,
    private val documentId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PartsDetailsViewModel::class.java)) {
            return PartsDetailsViewModel(app, partId, documentId, templateId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
