package be.jaltetec.kraken.objects.ro

import androidx.room.ColumnInfo
import androidx.room.Entity
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.todos.Todo
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ReturnObject", primaryKeys = ["GroupId", "GroupRecIdMobile"])
data class ReturnObject(
    var todo: String? = null,
    @SerializedName("Todos") @ColumnInfo var todos: MutableList<Todo> = mutableListOf(),
    @SerializedName("Report") @ColumnInfo var report: String? = null,
    @SerializedName("ReportMailTo") @ColumnInfo var reportMailTo: String? = null,
    @SerializedName("MailTo") @ColumnInfo var mailTo: String? = null,
    @SerializedName("GroupId") @ColumnInfo var groupId: Int = 0,
    @SerializedName("GroupRecId") @ColumnInfo var groupRecId: Int = 0,
    @ColumnInfo var groupRecIdMobile: Long = 0,
) : TimestampHolder()
{
    // Deep-copies the todos; the todo field is not carried over.
    constructor(copy: ReturnObject) : this(
        null,
        copy.todos.map { Todo(it) }.toMutableList(),
        copy.report,
        copy.reportMailTo,
        copy.mailTo,
        copy.groupId,
        copy.groupRecId,
        copy.groupRecIdMobile,
    )
}
