/*
 * A briefcase read together with its Display, whose fields Room fills from the same row through
 * @Embedded.
 */
package be.jaltetec.kraken.objects.briefcases

import androidx.room.Embedded
import androidx.room.Entity

import be.jaltetec.core.utils.rv.DisplayItem

@Entity(tableName = "briefcases")
data class BriefcaseFilled(
    @Embedded
    override var display: Display?
) : Briefcase(), DisplayItem
