/*
 * Room entity for the prices table that Gson also maps by wire names. It holds a part's sales
 * price, VAT rate, amount and reduction, plus the VAT and totals derived from them. The setters
 * for rate, amount, sales price and reduction recompute those derived fields by reading the
 * private totalPrice getter. Initial constructor values go straight into the fields and skip the
 * setters, so derived values passed in are kept as given until one of those four inputs changes.
 */
package be.jaltetec.kraken.objects.parts

import androidx.room.Entity
import be.jaltetec.core.extensions.add
import be.jaltetec.core.extensions.divide
import be.jaltetec.core.extensions.multiply
import be.jaltetec.core.extensions.subtract
import be.jaltetec.kraken.objects.TimestampHolder
import com.google.gson.annotations.SerializedName

@Entity(tableName = "prices")
class Price(
		vatExcludedDefault: Double? = null,
		vatExcludedPrice: Double? = null,
		@SerializedName("VatIncludedSales")
		var vatIncludedSales: Double? = null,
		@SerializedName("VatTotalSales")
		var vatTotalSales: Double? = null,
		@SerializedName("VatSales")
		var vatSales: Double? = null,
		@SerializedName("VatIncludedTotalSales")
		var vatIncludedTotalSales: Double? = null,
		@SerializedName("VatExcludedTotalSales")
		var vatExcludedTotalSales: Double? = null,
		vatRate: Int?,
		usedAmount: Double?,
		vatExcludedSales: Double?,
		reduction: Int?,
		partId: Long = 0L,
		number: Int = 0
) : TimestampHolder() {

	@SerializedName("VatExcludedDefault")
	var vatExcludedDefault = vatExcludedDefault

	@SerializedName("VatExcludedPrice")
	var vatExcludedPrice = vatExcludedPrice

	var partId = partId

	@SerializedName("Nr")
	var number = number

	@SerializedName("VatRate")
	var vatRate = vatRate
		set(value) {
			// Recomputes only when the rate changes, so assigning the same value leaves the
			// derived fields untouched.
			if (field != value) {
				field = value
				// The getter is read for its side effect of rewriting the derived fields; the
				// returned value is discarded.
				totalPrice
			}
		}

	@SerializedName("Amount")
	var usedAmount = usedAmount
		set(value) {
			if (field != value) {
				field = value
				totalPrice
			}
		}

	@SerializedName("VatExcludedSales")
	var vatExcludedSales = vatExcludedSales
		get() {
			// A missing sales price falls back to the default price and is stored, so later reads
			// and the totals use that default.
			if (field == null) field = vatExcludedDefault
			return field
		}
		set(value) {
			if (field != value) {
				field = value
				totalPrice
			}
		}

	@SerializedName("Reduction")
	var reduction = reduction
		set(value) {
			// Reduction is a whole-number percentage, applied to the line total rather than to the
			// unit price.
			if (field != value) {
				field = value
				totalPrice
			}
		}

	// Recalculates the VAT and total fields from the current sales price, amount, rate and reduction
	private val totalPrice: Double?
		get() {
			// For a price of 100, rate 21, amount 2 and reduction 10: vatSales is 21, total is 200
			// and vatIncludedSales is 121. Then vatExcludedTotalSales is 200 minus 20, giving 180;
			// vatTotalSales is 37.8 and vatIncludedTotalSales is 217.8.
			vatSales = vatExcludedSales.multiply(vatRate?.toDouble().divide(100.0))
			// The safe call makes total null when there is no sales price and no default.
			val total = vatExcludedSales?.multiply(usedAmount)
			vatIncludedSales = vatExcludedSales.add(vatSales)
			vatExcludedTotalSales = total.subtract(total.multiply(reduction?.toDouble().divide(100.0)))
			vatTotalSales = vatExcludedTotalSales.multiply(vatRate?.toDouble().divide(100.0))
			vatIncludedTotalSales = vatExcludedTotalSales.add(vatTotalSales)
			return vatIncludedTotalSales
		}


	/**
	 * Compares every field, including the derived ones, so two prices with equal inputs differ if
	 * one was recomputed and the other was not.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Price) return false

		if (vatExcludedDefault != other.vatExcludedDefault) return false
		if (vatExcludedPrice != other.vatExcludedPrice) return false
		if (vatIncludedSales != other.vatIncludedSales) return false
		if (vatTotalSales != other.vatTotalSales) return false
		if (vatSales != other.vatSales) return false
		if (vatIncludedTotalSales != other.vatIncludedTotalSales) return false
		if (vatExcludedTotalSales != other.vatExcludedTotalSales) return false
		if (partId != other.partId) return false
		if (number != other.number) return false
		if (vatRate != other.vatRate) return false
		if (usedAmount != other.usedAmount) return false
		if (vatExcludedSales != other.vatExcludedSales) return false
		if (reduction != other.reduction) return false

		return true
	}

	/**
	 * Uses the same fields as equals, so the hash changes whenever a setter triggers a
	 * recalculation.
	 */
	override fun hashCode(): Int {
		var result = vatExcludedDefault?.hashCode() ?: 0
		result = 31 * result + (vatExcludedPrice?.hashCode() ?: 0)
		result = 31 * result + (vatIncludedSales?.hashCode() ?: 0)
		result = 31 * result + (vatTotalSales?.hashCode() ?: 0)
		result = 31 * result + (vatSales?.hashCode() ?: 0)
		result = 31 * result + (vatIncludedTotalSales?.hashCode() ?: 0)
		result = 31 * result + (vatExcludedTotalSales?.hashCode() ?: 0)
		result = 31 * result + partId.hashCode()
		result = 31 * result + number
		result = 31 * result + (vatRate ?: 0)
		result = 31 * result + (usedAmount?.hashCode() ?: 0)
		result = 31 * result + (vatExcludedSales?.hashCode() ?: 0)
		result = 31 * result + (reduction ?: 0)
		return result
	}

	/**
	 * Reads the sales price through its getter, so the copy gets the default when the source had
	 * none; derived fields are copied without recomputation.
	 */
	constructor(priceToCopy: Price) : this(
			priceToCopy.vatExcludedDefault,
			priceToCopy.vatExcludedPrice,
			priceToCopy.vatIncludedSales,
			priceToCopy.vatTotalSales,
			priceToCopy.vatSales,
			priceToCopy.vatIncludedTotalSales,
			priceToCopy.vatExcludedTotalSales,
			priceToCopy.vatRate,
			priceToCopy.usedAmount,
			priceToCopy.vatExcludedSales,
			priceToCopy.reduction,
			priceToCopy.partId,
			priceToCopy.number
	)

}
