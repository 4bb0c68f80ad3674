package be.jaltetec.reparrot.utils.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.attachment.AttachmentViewModel
import be.jaltetec.reparrot.document.approval.ApprovalViewModel
import be.jaltetec.reparrot.sketch.SketchViewModel

/**
 * Creates the view models that belong to a briefcase and, when documentId is not 0, to one of its
 * documents: approval, attachments and sketch.
 */
class BriefcaseDocumentViewModelFactory(
    private val app: Application,
    private val briefcaseId: Long,
    private val documentId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(ApprovalViewModel::class.java) -> ApprovalViewModel(app, briefcaseId, documentId) as T
            modelClass.isAssignableFrom(AttachmentViewModel::class.java) -> AttachmentViewModel(app, briefcaseId, documentId) as T
            modelClass.isAssignableFrom(SketchViewModel::class.java) -> SketchViewModel(app, briefcaseId, documentId) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
