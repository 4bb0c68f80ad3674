package be.jaltetec.kraken.objects.todos

import be.jaltetec.kraken.objects.TimestampHolder

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Todo(
     @SerializedName("DateCreation")
     var dateCreation: Date?,
     @SerializedName("Nr")
     var number: Int = 0,
     @SerializedName("Description")
     var description: String = "",
     @SerializedName("DateCompleted")
     var dateCompleted: Date? = null,
     @SerializedName("GroupId")
     var groupId: Int = 0,
     @SerializedName("GroupRecId")
     var groupRecId: Int = 0,
     var groupRecIdMobile: Long = 0L,
) : TimestampHolder() {

     /**
      * Copies the seven primary-constructor properties; the Date objects are passed as they are,
      * so the copy and the original share the same mutable instances.
      */
     constructor(copy: Todo) : this(
          copy.dateCreation, copy.number, copy.description, copy.dateCompleted,
          copy.groupId, copy.groupRecId, copy.groupRecIdMobile
     )

}
