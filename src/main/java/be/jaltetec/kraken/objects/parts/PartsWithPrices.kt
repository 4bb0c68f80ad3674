/*
 * Part subclass that carries an optional price, groups, locations and suppliers, all null by
 * default, and passes null to the Part constructor.
 */
package be.jaltetec.kraken.objects.parts

import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.suppliers.Supplier

data class PartsWithPrices(
    override var price: Price? = null,
    override var groups: List<Group>? = null,
    override var locations: List<Location>? = null,
    override var suppliers: List<Supplier>? = null
) : Part(null)
