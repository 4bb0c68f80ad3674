/*
 * Link table that ties one part to a template, with the price chosen for it.
 */
package be.jaltetec.reparrot.template.db

import androidx.room.Entity
import androidx.room.Index

/**
 * Because of the composite key, a part appears at most once per template.
 */
@Entity(primaryKeys = ["templateId", "partId"], indices = [Index(value = ["templateId", "partId"], unique = true)])
data class TemplatesParts(
    var templateId: Long,
    var partId: Long,
    var priceId: Long
)
