package be.jaltetec.reparrot.db

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import be.jaltetec.kraken.db.KrakenRepository
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.template.db.Template
import be.jaltetec.reparrot.template.db.TemplatesParts
import be.jaltetec.reparrot.template.db.TemplatesWithParts
import be.jaltetec.core.extensions.isNotNullOrBlank

import com.google.gson.Gson

open class ParrotRepository : KrakenRepository() {
	suspend fun updateTemplate(template: Template) {
	    doAuthorized {
			getDB().templateDao().update(template)
		}
	}

	suspend fun insertTemplate(template: Template): Long {
	    val login = getLogin()
		// Both names are null when no login is stored.
		template.modificationName = login?.clientId
		template.creationName = login?.clientId
    	return getDB().templateDao().insert(template)
	}

	fun getTemplateWithParts(id: Long): LiveData<TemplatesWithParts> {
	    return getDB().templateDao().getTemplateWithParts(id)
	}

	val templates: LiveData<List<TemplatesWithParts>>
		get() = getDB().templateDao().get()

	fun getTemplatesParts(templateId: Long): List<TemplatesParts> {
        return getDB().templateDao().getTemplatesParts(templateId)
    }

	suspend fun deleteTemplate(template: Template) {
		getDb().withTransaction {
			deleteTemplateTransactional(template)
		}
	}

	suspend fun deleteTemplateTransactional(template: Template) {
		// Does nothing unless called inside a Room transaction; deleteTemplate provides one, so
		// parts and template are removed together.
		if (!getDb().inTransaction())
			return
		// Remove template connected parts from database.
		getDb().partsDao().getTemplateParts(template.mobileId).forEach {
			deletePart(it)
			getDb().partsDao().delete(it.mobileId)
		}
		// Now delete the template.
		getDB().templateDao().delete(template)
	}

	suspend fun syncTemplates() {
	    val clientId = getDb().loginDao().get()?.clientId
	    val templates = call { api.getTemplates() }
		getDb().withTransaction {
			templates?.forEach {
				val templatesParts = getDB().templateDao().getTemplateWithParts(it.template?.mobileId!!).value
				var existsUpdatedTemplate: Boolean

				existsUpdatedTemplate = if(templatesParts != null ) {
					true
				} else {
					getDB().templateDao().insertOrUpdate(it.template?.apply {
						creationName = clientId
						modificationName = clientId
					}!!)

					false
				}

				it.parts?.forEach { part ->
					if (existsUpdatedTemplate) {
						insertTemplatesPart(part, clientId, it.template!!.mobileId)
					}
				}
			}
		}
	}

	suspend fun saveTemplatesParts(templateId: Long, parts: List<Part>, onlyParts: Boolean) {
		val clientId = getDb().loginDao().get()?.clientId
		// With onlyParts, rows whose priceId is 0 are left out, so they are neither deleted nor
		// updated below.
		var oldParts = if (onlyParts) {
			getDB().templateDao().getTemplatesParts(templateId)
				.filter { it.priceId != 0L }
		} else {
			getDB().templateDao().getTemplatesParts(templateId)
		}

		// Old rows with no matching part in the new list are deleted; matching ones are updated.
		oldParts?.forEach { oldPart ->
			val part = parts.firstOrNull { part -> part.mobileId == oldPart.partId }
			if (part == null)
				getDb().partsDao().delete(oldPart.partId)
			else
				updatePart(clientId, part)
		}

		// Only parts not already linked to this template are inserted.
		parts.forEach { part ->
			val exists = oldParts?.any { templatesParts -> templatesParts.partId == part.mobileId }
			if (exists == false) {
				insertTemplatesPart(part, clientId, templateId)
			}
		}
	}

	suspend fun insertTemplatesPart(p: Part, clientId: String?, templateId: Long): Long {
		// Parts of type 0 or 99 without a price are dropped.
		if (listOf(0, 99).contains(p.type) && p.price == null) {
			deletePart(p)
			// A dropped part returns 0 instead of a database id.
			return 0L
		}
		insertPart(p, clientId, 0, templateId).also { list ->
			getDB().templateDao().insertTemplatesParts(TemplatesParts(templateId, list.first, list.second))
			return list.first
		}
	}

	suspend fun sendAttachments(attachments: MutableList<Attachment>?, token: String?) {
		if (attachments == null || attachments.isEmpty()) return
		// Walk backwards so that removeAt(position) never shifts the index of an attachment not
		// yet visited.
		for (position in attachments.size - 1 downTo 0) {
			if (isNotNullOrBlank(attachments[position].content)) {
				val json = Gson().toJson(attachments[position])
				// Only a successful response removes the attachment; on failure it stays in the
				// caller's list.
				call { api.sendAttachment(token, json) }?.run {
					if (this.isSuccessful) {
						attachments.removeAt(position)
					}
				}
			} else {
				// Drop attachments without content.
				attachments.removeAt(position)
			}
		}
	}

}
