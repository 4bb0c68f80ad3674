/*
 * Exposes one template and its parts to the cart screen, on top of the base cart view model's
 * save. The template arrives through LiveData from the repository, so save and delete work only
 * once that LiveData holds a value.
 */
package be.jaltetec.reparrot.template

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.cart.base.BaseCartViewModel
import be.jaltetec.reparrot.db.ParrotRepository
import be.jaltetec.reparrot.template.db.TemplatesWithParts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateViewModel(app: Application, templateId: Long) : BaseCartViewModel(app, 0, templateId) {
    val pRepo = ParrotRepository(app)
    val template: LiveData<TemplatesWithParts> = pRepo.getTemplateWithParts(templateId)
    var originalTemplateName: String? = null

    override fun save(selectedParts: List<Part>) {
        // While the template has not loaded, save does nothing, not even the base cart save.
        template.value?.let { template ->
            super.save(selectedParts)

            // save template in DB if the name has been changed
            if (template.description != originalTemplateName) {
                viewModelScope.launch(Dispatchers.IO) {
                    pRepo.updateTemplate(template)
                }
            }
        }
    }

    fun deleteTemplate() {
        // GlobalScope is not cancelled when the ViewModel is cleared, unlike viewModelScope in
        // save; the template must already be loaded or the !! throws inside the coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            pRepo.deleteTemplate(template.value!!)
        }
    }
}
