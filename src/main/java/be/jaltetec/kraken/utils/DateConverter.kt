package be.jaltetec.kraken.utils

import androidx.room.TypeConverter

import java.util.Date

/**
 * Room stores a Date as its epoch milliseconds; null stays null both ways.
 */
object DateConverter {
    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time
}
