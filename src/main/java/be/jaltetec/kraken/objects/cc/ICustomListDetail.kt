/*
 * One entry of a custom list, with its number, order, fallback label and localized labels.
 */
package be.jaltetec.kraken.objects.cc

interface ICustomListDetail {

    var customListNumber: Int

    var number: Int

    var sequenceNumber: Int

    var label: String?

    fun getILabels(): List<ICustomConfigLanguage>
    fun setILabels(value: List<ICustomConfigLanguage>)

    var realmId: Long

}
