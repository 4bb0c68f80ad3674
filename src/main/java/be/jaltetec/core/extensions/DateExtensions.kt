package be.jaltetec.core.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Converts a date to string according to the pattern set in parameter
 * @param format pattern to apply to the formatter
 * @receiver The date to transform
 * @return The date in string according to the pattern set in parameter, or an empty string if the date is not valid
 */
fun Date?.toString(format: String): String {
  var content = ""
  // Null dates and year-1 dates both format to an empty string.
  if (this.isValid()) {
    content = SimpleDateFormat(format, Locale.getDefault()).format(this!!)
  }
  return content
}

/**
 * Check whether the date is superior to 01/01/0001
 * @receiver The date to check
 * @return true if after 01/01/0001, otherwise false
 */
fun Date?.isValid(): Boolean {
  // Year 1 acts as the "no date" marker; any other year counts as valid.
  if (this == null) return false
  val calendar = Calendar.getInstance()
  calendar.time = this
  return calendar[Calendar.YEAR] != 1
}

/**
 * Add or subtract from the date the amount of CALENDAR field with the corresponding provided value (ex: Add 5 months to the date)
 * @param field  A Int value of the date part to be added or subtract (ex Calendar.Months, Calendar.Days, etc.)
 * @param amount The amount of the date part to add or subtract (ex: 10 for 10 months)
 * @receiver The date
 * @return The modified date
 */
fun Date.add(field: Int, amount: Int): Date {
  // The receiver is changed in place and returned, so every holder of this Date sees the new
  // value. Calendar clamps the day, so Jan 31 plus one month gives the last day of February.
  val calendar = Calendar.getInstance()
  calendar.time = this
  calendar.add(field, amount)
  this.time = calendar.time.time
  calendar.clear()
  return this
}

/**
 * Add or subtract from the date the amount in Years with the corresponding provided value
 * @param years The amount of the date part to add or subtract in Years (ex: 3 for 3 years)
 * @receiver The date
 * @return The modified date
 */
fun Date.addYears(years: Int): Date {
  return add(Calendar.YEAR, years )
}

/**
 * Add or subtract from the date the amount in Months with the corresponding provided value
 * @param months The amount of the date part to add or subtract in Months (ex: 15 for 15 months)
 * @receiver The date
 * @return The modified date
 */
fun Date.addMonths(months: Int): Date {
  return add(Calendar.MONTH, months )
}

/**
 * Add or subtract from the date the amount in Days with the corresponding provided value
 * @param days The amount of the date part to add or subtract in Days (ex: 2 for 2 days)
 * @receiver The date
 * @return The modified date
 */
fun Date.addDays(days: Int): Date {
  return add(Calendar.DAY_OF_MONTH, days )
}

/**
 * Check whether the date is inferior to the actual time
 * @param amount The amount of the date part to add or subtract (ex: 2 for 2 days, 5 for 5 months)
 * @param type The calendar value that will be added (ex: Calendar.Months, Calendar.Year, etc.)
 * @receiver The date to check
 * @return true if the date entered is inferior to actual time, otherwise false
 */
fun Date?.olderThan(amount: Int, type: Int): Boolean {
  // A null date counts as old. The result is true once date plus amount is at or before now, e.g.
  // a date three days ago with (2, DAY_OF_MONTH) gives true.
  if (this == null) return true
  val calendar = Calendar.getInstance()
  calendar.time = this
  calendar.add(type, amount)
  return calendar.time.time <= Date().time
}

/**
 * Get the year from the date
 * @receiver The date
 * @return The year part of the date in Int
 */
fun Date.getYears(): Int {
  val calendar = Calendar.getInstance()
  calendar.time = this
  return calendar[Calendar.YEAR]
}

/**
 * Get the month from the date
 * @receiver The date
 * @return The month part of the date in Int
 */
fun Date.getMonths(): Int {
  val calendar = Calendar.getInstance()
  calendar.time = this
  // Calendar months are zero-based, so January returns 0.
  return calendar[Calendar.MONTH]
}

/**
 * Get the day of the month from the date
 * @receiver The date
 * @return The day of the month in Int
 */
fun Date.getDays(): Int {
  val calendar = Calendar.getInstance()
  calendar.time = this
  return calendar[Calendar.DATE]
}
