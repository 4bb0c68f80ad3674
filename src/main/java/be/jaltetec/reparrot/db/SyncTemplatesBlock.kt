/*
 * Replaces local templates with fetched documents: a non-empty list first deletes stored templates
 * numbered above zero, then each document becomes an inserted Template whose parts are stored
 * under the id that insert returns.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.template.db.Template

suspend fun ParrotRepository.syncTemplatesBlock(templates: List<Document>?, clientId: String?) {
    // A null list is ignored; an empty one deletes and inserts nothing.
    templates?.let { templatesResponse ->
        if (templatesResponse.isNotEmpty()) {
            // Remove the previously synced templates before inserting the fresh ones
            val templatesToDelete = getDB().templateDao().getAll().filter { template ->
                template.number > 0
            }
            templatesToDelete.forEach { template ->
                deleteTemplateTransactional(template)
            }
        }
        templatesResponse.forEach { t ->
            val template = Template(t.description ?: "", t.number)
            template.parts = t.parts
            template.creationName = t.creationName
            template.creationDate = t.creationDate
            template.modificationName = t.modificationName
            template.modificationDate = t.modificationDate
            // mobileId must be set here, before the parts loop, because each part is inserted with
            // it.
            template.mobileId = getDB().templateDao().insert(template)
            template.parts.forEach { part ->
                insertTemplatesPart(part, clientId, template.mobileId)
            }
        }
    }
}
