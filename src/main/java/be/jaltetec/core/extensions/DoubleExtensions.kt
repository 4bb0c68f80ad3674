package be.jaltetec.core.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Set of generic extensions methods that condition double **/

/**
 * Adds both double and keep the nullable values
 * @param augend Double that will be added to the caller
 * @receiver Double
 * @return the result of the added double values if not null else null
 */
fun Double?.add(augend : Double?): Double? {
  return when {
    // When only one side is null, the other comes back unrounded. Only a real sum is scaled to 2
    // decimals.
    augend == null && this != null -> BigDecimal(this).toDouble()
    this == null && augend != null -> BigDecimal(augend).toDouble()
    augend == null && this == null -> null
    else -> return BigDecimal(this!!).add(BigDecimal(augend!!)).setScale(2, RoundingMode.HALF_UP).toDouble()
  }
}

/**
 * Subtracts both double and keep the nullable values
 * @param subtrahend Double that will be subtracted from the caller
 * @receiver Double
 * @return the result of the caller minus the subtrahend Double value
 */
fun Double?.subtract(subtrahend : Double?): Double = when {
    // A null receiver gives -subtrahend rounded to 2 decimals. When both are null, multiply
    // returns 0.0 here, not null.
    this == null -> subtrahend.multiply(-1.0)
    // A null subtrahend returns the receiver unrounded.
    subtrahend == null -> this
    else -> BigDecimal(this).subtract(BigDecimal(subtrahend)).setScale(2, RoundingMode.HALF_UP).toDouble()
}

/**
 * Multiplies both double and keep the nullable values
 * @param multiplicand Double that will be multiplied from the caller
 * @receiver Double
 * @return the result of the multiplicand Double value multiplied from the caller
 */
fun Double?.multiply(multiplicand : Double?): Double {
  // Any null operand gives 0.0, unlike add, which keeps null.
  if(multiplicand == null || this == null) return 0.0
  return BigDecimal(this).multiply(BigDecimal(multiplicand)).setScale(2, RoundingMode.HALF_UP).toDouble()
}

/**
 * Divides both double and keep the nullable values
 * @param divisor Double by which the caller will be divided
 * @receiver Double
 * @return the result of the caller divided by the divisor Double value
 */
fun Double?.divide(divisor : Double?) : Double? {
  // A null or zero divisor returns null instead of throwing ArithmeticException.
  if(divisor == null || divisor == 0.0 || this == null) return null
  return BigDecimal(this).divide(BigDecimal(divisor), 2, RoundingMode.HALF_UP).toDouble()
}

/**
 * Formats the double to a string with the 2 last integers according to the amount specified in parameter after the dot
 * @param decimalAmount the number of positions after the dot
 * @param currency the currency set by default to "€" but that can also be set to, for instance, "ROL"
 * @receiver a nullable Double
 * @return a String representation of a double value formatted if not null, otherwise an empty String
 */
fun Double?.format(decimalAmount: Int = 2, currency: String = "€"): String {
  val symbols = DecimalFormatSymbols()
  // Separators are fixed whatever the device locale. With the defaults, 0.5 becomes "€ 0.50".
  symbols.groupingSeparator = ' '
  symbols.decimalSeparator = '.'
  val decimalFormat = DecimalFormat("", symbols)
  decimalFormat.maximumFractionDigits = decimalAmount
  decimalFormat.minimumFractionDigits = decimalAmount
  decimalFormat.minimumIntegerDigits = 1
  return if(this != null) "$currency ${decimalFormat.format(this)}" else ""
}

/**
 * Rounds the double according to a specific mode
 * @param digit specifies the position of the rounding
 * @see HALF_EVEN - rounds towards the "nearest neighbor" unless both neighbors are equidistant, in which case it rounds toward the even neighbor
 * @receiver a Double
 * @return the nullable double rounded or null if the entered Double is null
 */
fun Double?.round(digit: Int): Double? {
  // HALF_EVEN applied to the exact binary value: at digit 0, 2.5 gives 2.0 and 3.5 gives 4.0.
  return if(this == null) null else BigDecimal(this).setScale(digit, RoundingMode.HALF_EVEN).toDouble()
}
