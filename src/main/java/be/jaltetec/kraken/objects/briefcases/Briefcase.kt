/*
 * Models a briefcase as a Room row and a Gson payload, with nested attachments, client, documents,
 * sketch and return data kept as columns. The status pair lastStatus and lastStatusDate is stored
 * in columns, while JSON carries it as a separate Status object. exportStatus packs the pair into
 * status before sending, and importStatus unpacks it after receiving. Any write to lastStatus
 * stamps lastStatusDate with the current time. attachmentAmount is recomputed from the attachment
 * list on every read.
 */
package be.jaltetec.kraken.objects.briefcases

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.kraken.objects.Confirmation
import be.jaltetec.kraken.objects.Status
import be.jaltetec.kraken.objects.TimestampHolder
import be.jaltetec.kraken.objects.attachments.Attachment
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.ro.ReturnObject
import be.jaltetec.kraken.objects.sketches.Sketch

import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.Locale

@Entity(tableName = "briefcases")
open class Briefcase() : TimestampHolder(), DisplayItem {


    /**
     * The setter is private, so other code changes the list's contents rather than replacing the
     * list.
     */
    @ColumnInfo(name = "attachments")
    @SerializedName("Evidences")
    var attachments : MutableList<Attachment>?= mutableListOf()
        private set

    @ColumnInfo(name = "client")
    @SerializedName("Client")
    var client : Client?= null

    @ColumnInfo(name = "completed")
    @SerializedName("Completed")
    var completed : Date?= null

    @ColumnInfo(name = "confirm")
    @SerializedName("Confirm")
    var confirm : Confirmation?= null

    @ColumnInfo(name = "date")
    @SerializedName("Date")
    var date : Date?= null

    @ColumnInfo(name = "description")
    @SerializedName("Description")
    var description : String?= null

    /**
     * Open so that BriefcaseFilled can override it with an embedded Display.
     */
    @ColumnInfo(name = "display")
    @SerializedName("Display")
    open var display : Display?= null

    @ColumnInfo(name = "documents")
    @SerializedName("Documents")
    var documents : MutableList<Document>?= null

    @ColumnInfo(name = "identifier")
    @SerializedName("Identifier")
    var identifier : String?= null

    @ColumnInfo(name = "number")
    @SerializedName("Nr")
    var number = 0

    @ColumnInfo(name = "planningNumber")
    @SerializedName("PlanningNr")
    var planningNumber = 0

    @ColumnInfo(name = "returnBriefcase")
    @SerializedName("Return")
    open var returnBriefcase : ReturnObject?= null

    @ColumnInfo(name = "sketch")
    @SerializedName("Sketch")
    var sketch : Sketch?= null

    /**
     * Ignored by Room, so only JSON carries it; it is null until exportStatus or deserialization
     * fills it.
     */
    @ColumnInfo(name = "status")
    @SerializedName("Status")
    @Ignore
    var status : Status?= null


    /**
     * Starts as CREATED_MOBILE. Every assignment resets lastStatusDate to now, even when the value
     * is unchanged.
     */
    @ColumnInfo(name = "lastStatus")
    @SerializedName("Ls")
    var lastStatus = CREATED_MOBILE
        set(value) {
            lastStatusDate = Date()
            field = value
        }

    /**
     * Set to the object's creation time, and moved forward by each write to lastStatus.
     */
    @ColumnInfo(name = "lastStatusDate")
    @SerializedName("Dtls")
    var lastStatusDate : Date? = Date()



    /**
     * A fixed value written into the type column of every row.
     */
    @ColumnInfo(name = "type")
    val fileType: String = "Briefcase"

    @ColumnInfo(name = "deviceInfo")
    @SerializedName("DeviceInformation")
    var deviceInformation = DeviceInformation()
    /**
     * As an inner class, each instance holds a reference to its Briefcase. language takes the
     * device locale's language code, lowercased under English rules so the result does not depend
     * on locale-specific casing.
     */
    inner class DeviceInformation(
        @SerializedName("ClientId")
        var clientId: String? = null,
        @SerializedName("VersionName")
        val versionName: String = "x",
        @SerializedName("VersionCode")
        val versionCode: Int = 69,
        @SerializedName("Language")
        val language: String? = Locale.getDefault().language.lowercase(Locale.ENGLISH),
        @SerializedName("QueueNumber")
        var queueAmount: Int = 0
    )

    /**
     * The JSON key keeps its trailing space as written. Counts only attachments with non-blank
     * content: three with one blank gives 2; a null list gives 0. Each read keeps the count in the
     * field, which Gson writes.
     */
    @Ignore
    @SerializedName("NumberOfEvidences ")
    var attachmentAmount = 0
        get() {
            field = this.attachments?.filter { it.content.isNotNullOrBlank()}?.count() ?: 0
            return field
        }
        private set

    /**
     * Call before serializing, so the JSON status matches the current columns.
     */
    fun exportStatus() {
        status = Status(lastStatus, lastStatusDate)
    }

    /**
     * With a null status this sets lastStatus to 0 and lastStatusDate to null.
     */
    fun importStatus() {
        // The status setter stamps the current date, so the imported date is applied afterwards
        lastStatus = status?.lastStatus ?: 0
        lastStatusDate = status?.lastStatusDate
    }


    /**
     * Every briefcase reports display type 0.
     */
    override fun getDisplayType(): Int = 0

    /**
     * Status codes for lastStatus; new objects start as CREATED_MOBILE.
     */
    companion object {
        const val CREATED_WEB = 6000
        const val CREATED_MOBILE = 6001
    }
}
