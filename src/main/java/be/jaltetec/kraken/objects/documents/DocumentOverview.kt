/*
 * A Document with extra list-view data read from JSON: client name, status text and colour, sales
 * totals and the amount paid.
 */
package be.jaltetec.kraken.objects.documents

import com.google.gson.annotations.SerializedName

class DocumentOverview : Document {

    constructor() : super()

    /**
     * Copies only these seven fields. this() reaches Document's no-argument constructor, so
     * inherited fields and textTranslations keep their defaults.
     */
    constructor(copy: DocumentOverview) : this() {
        clientName = copy.clientName
        statusText = copy.statusText
        statusColor = copy.statusColor
        vatTotalSales = copy.vatTotalSales
        vatExcludedTotalSales = copy.vatExcludedTotalSales
        vatIncludedTotalSales = copy.vatIncludedTotalSales
        paymentsAmount = copy.paymentsAmount
    }

    @SerializedName("TypeTexts")
    val textTranslations: MutableList<TypeText>? = null

    @SerializedName("ClientName")
    var clientName: String? = null

    @SerializedName("StatusText")
    var statusText: String? = null

    @SerializedName("StatusColor")
    var statusColor: String? = null

    @SerializedName("VatTotalSales")
    var vatTotalSales: Double? = null

    @SerializedName("VatExcludedTotalSales")
    var vatExcludedTotalSales: Double? = null

    @SerializedName("VatIncludedTotalSales")
    var vatIncludedTotalSales: Double? = null

    @SerializedName("PaymentsAmount")
    var paymentsAmount: Double? = null
}
