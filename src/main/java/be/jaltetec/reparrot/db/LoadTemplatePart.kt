/*
 * Fetches the row linking a template to a given part, matched on the template id and the part's
 * mobileId.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.template.db.TemplatesParts

internal fun loadTemplatePart(repository: ParrotRepository, templateId: Long, part: Part): TemplatesParts {
    return repository.getDB().templateDao().getTemplatesParts(templateId, part.mobileId)
}
