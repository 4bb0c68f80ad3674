/*
 * One localized label, matched to the current language by languageNumber.
 */
package be.jaltetec.kraken.objects.cc

interface ICustomConfigLanguage {

    var id: Int

    var languageNumber: Int

    var label: String?

    var realmId: Long

}
