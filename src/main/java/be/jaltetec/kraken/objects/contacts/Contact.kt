/*
 * Describes one contact as both a Room table row and a Gson-mapped JSON object: SerializedName
 * supplies the JSON keys, while the Kotlin property names become the column names.
 */
package be.jaltetec.kraken.objects.contacts

import androidx.room.Entity
import androidx.room.PrimaryKey
import be.jaltetec.kraken.objects.TimestampHolder
import com.google.gson.annotations.SerializedName

/**
 * Rows are keyed by number, so two contacts with the same number count as one row.
 * groupRecIdMobile has no SerializedName, so Gson reads it under its own property name.
 */
@Entity
data class Contact(
    @PrimaryKey @SerializedName("Nr") var number: Int,
    @SerializedName("GroupId") var groupId: Int,
    @SerializedName("GroupRecId") var groupRecId: Int,
    var groupRecIdMobile: Long,
    @SerializedName("LanguageNr") var languageNumber: Int,
    @SerializedName("SalutationNr") var salutationNumber: Int,
    @SerializedName("ExternalNr") var externalNumber: String?,
    @SerializedName("LastName") var lastName: String?,
    @SerializedName("FirstName") var firstName: String?,
    @SerializedName("Telephone") var telephone: String?,
    @SerializedName("Mobile") var cellphone: String?,
    @SerializedName("Email") var mailAddress: String?,
    @SerializedName("Fax") var fax: String?,
    @SerializedName("Remark") var remark: String?
) : TimestampHolder()
