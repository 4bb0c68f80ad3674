/*
 * Read-only view that joins templates with their linked parts and prices.
 */
package be.jaltetec.reparrot.template.db

import androidx.room.DatabaseView
import androidx.room.Embedded
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.Price

/**
 * Inner joins drop templates with no links, and links with no matching price row.
 */
@DatabaseView(
    """SELECT t.*, p.*, tp.partId, tp.priceId FROM TemplatesParts tp 
    INNER JOIN Template t ON t.id = tp.templateId
    INNER JOIN Price p ON tp.partId = p.register AND p.priceId = tp.priceId"""
)
/**
 * The empty description and zero number passed to the parent are placeholders, since Room fills
 * the real values from the view's columns.
 */
data class TemplatesWithParts(
    @Embedded(prefix = "p_") override var parts: List<Part>,
    @Embedded(prefix = "pr_") override var prices: List<Price>
) : Template("", 0) {
    override fun toString(): String {
        return super.description
    }
}
