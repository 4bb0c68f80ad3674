/*
 * Pairs a part id with a document id and a mutable price id.
 */
package be.jaltetec.kraken.objects.documents

data class DocumentsParts (
    val partId: Long,
    val documentId: Long,
    var priceId: Long

)
