/*
 * A numbered list whose details supply selectable entries and their labels.
 */
package be.jaltetec.kraken.objects.cc

interface ICustomList {

    var number: Int

    var authKey: String?

    var description: String?

    var details: List<CustomListDetail>?

    var realmId: Long
    
}
