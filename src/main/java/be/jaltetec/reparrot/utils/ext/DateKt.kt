package be.jaltetec.reparrot.utils.ext

import be.jaltetec.core.extensions.addDays
import be.jaltetec.core.extensions.addMonths
import java.util.Calendar
import java.util.Date

/**
 * @return The [field] (a Calendar field) of the date, or 0 for a null date
 */
fun get(date: Date?, field: Int): Int {
    if (date == null) return 0
    return Calendar.getInstance().apply { time = date }[field]
}

fun Date?.getYear(): Int = get(this, Calendar.YEAR)

/** Zero-based, as Calendar.MONTH. */
fun Date?.getMonth(): Int = get(this, Calendar.MONTH)

fun Date?.getDay(): Int = get(this, Calendar.DAY_OF_MONTH)

fun Date?.getHour(): Int = get(this, Calendar.HOUR_OF_DAY)

fun Date?.getMinute(): Int = get(this, Calendar.MINUTE)

/**
 * @return A new date, [months] months after [date]; [date] itself stays as it is
 */
fun addMonths(date: Date, months: Int): Date = Date(date.time).addMonths(months)

/**
 * @return A new date, [days] days after [date]; [date] itself stays as it is
 */
fun addDays(date: Date, days: Int): Date = Date(date.time).addDays(days)
