/*
 * Gives document completion states integer codes, and the attached adapter makes Gson write and
 * read each status as its bare number.
 */
package be.jaltetec.kraken.objects.parts

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(DocumentStatus.Serializer::class)
enum class DocumentStatus(val value: Int) {
    /**
     * Returned when the input has no matching code or cannot be read as a number.
     */
    Unknown(-1),
    Uncompleted(0),
    PartlyFinished(1),
    Completed(2),
    All(3),
    ;

    class Serializer : JsonSerializer<DocumentStatus>, JsonDeserializer<DocumentStatus> {
        override fun serialize(src: DocumentStatus, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return context.serialize(src.value)
        }

        /**
         * Example: JSON 2 yields Completed and 7 yields Unknown; a value whose number conversion
         * throws is printed and also yields Unknown.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DocumentStatus {
            return try {
                DocumentStatus.values().firstOrNull { it.value == json.asNumber.toInt() } ?: Unknown
            } catch (e: Exception) {
                e.printStackTrace()
                Unknown
            }
        }
    }
}
