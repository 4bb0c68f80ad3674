// Stand-in for the app's REST backend (kraken/SquidCalls.kt), which cannot be had: the JSON conventions
// of its wire (request bodies, dates, and what an answer may carry).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Json {

    val gson = GsonBuilder().disableHtmlEscaping().create()

    private const val WIRE_DATE = "yyyy-MM-dd'T'HH:mm:ss"

    // Keys whose values are dates (the @SerializedName of every Date field of the app's entities and filters)
    private val DATE_KEYS = setOf(
        "Cd", "Lm", "Date", "Dtls", "ExpirationDate", "Completed", "ResultTimestamp",
        "DateCreation", "DateCompleted", "From", "To", "FromDate", "ToDate"
    )

    /**
     * A body the app sends as a Kotlin String goes through its Gson converter, so it arrives as a JSON
     * string literal that holds the JSON; an object arrives as it is. Both give the object here.
     */
    fun parseBody(text: String): JsonElement {
        if (text.isBlank()) return JsonNull.INSTANCE
        var element = JsonParser.parseString(text)
        if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
            val inner = element.asString
            if (inner.isNotBlank()) element = JsonParser.parseString(inner)
        }
        return normalizeDates(element)
    }

    fun parseFilter(text: String?): JsonObject {
        if (text.isNullOrBlank()) return JsonObject()
        val element = parseBody(text)
        return if (element.isJsonObject) element.asJsonObject else JsonObject()
    }

    /**
     * The app writes dates inside string bodies and filters with a plain Gson (US text such as
     * "Jan 5, 2024, 10:03:00 AM"); its own reader wants yyyy-MM-dd'T'HH:mm:ss. Every date is rewritten
     * to the latter, in place, so that what is stored can be answered again.
     */
    fun normalizeDates(element: JsonElement): JsonElement {
        when {
            element.isJsonArray -> element.asJsonArray.forEach { normalizeDates(it) }
            element.isJsonObject -> {
                val obj = element.asJsonObject
                for (key in obj.keySet().toList()) {
                    val value = obj.get(key)
                    if (key in DATE_KEYS && value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                        parseDate(value.asString)?.let { obj.addProperty(key, formatDate(it)) }
                    } else {
                        normalizeDates(value)
                    }
                }
            }
        }
        return element
    }

    fun formatDate(date: Date): String = SimpleDateFormat(WIRE_DATE, Locale.ROOT).format(date)

    fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        val clean = text.replace('\u202F', ' ').replace('\u00A0', ' ').trim()
        // ISO text may go on with a fraction or a zone, which are left unread: the app's dates are local time
        val iso = listOf(
            SimpleDateFormat(WIRE_DATE, Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        )
        val plainGson = listOf(
            DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US),
            SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US),
            SimpleDateFormat("MMM d, yyyy, h:mm:ss a", Locale.US)
        )
        for (format in iso + plainGson) {
            format.isLenient = false
            val position = ParsePosition(0)
            val date = format.parse(clean, position) ?: continue
            if (format in iso || position.index == clean.length) return date
        }
        return null
    }

    /**
     * A copy fit to answer with: the app's reader fills every field whose name it finds, and its plain
     * Gson also wrote the phone's own fields (MobileId, and the fields without a wire name, which start
     * in lower case) into what it delivered. Those, and the stand-in's own lower-case keys, are left
     * out; "a" (DocumentMetaData) is the one wire name in lower case.
     */
    fun forWire(element: JsonElement): JsonElement = when {
        element.isJsonArray -> JsonArray().also { out -> element.asJsonArray.forEach { out.add(forWire(it)) } }
        element.isJsonObject -> JsonObject().also { out ->
            for ((key, value) in element.asJsonObject.entrySet()) {
                if (key == "MobileId" || (key != "a" && key.first().isLowerCase())) continue
                out.add(key, forWire(value))
            }
        }
        else -> element
    }

    // Readers that accept what Gson may write for a field: a number, a numeric text, or nothing

    fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    fun JsonObject.arr(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray

    fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.let {
        runCatching { it.asDouble.toInt() }.getOrNull()
    }

    fun JsonObject.dbl(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.let {
        runCatching { it.asDouble }.getOrNull()
    }

    fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.let {
        val p = it.asJsonPrimitive
        if (p.isBoolean) p.asBoolean else p.asString.let { s -> s == "1" || s.equals("true", true) }
    }

    fun JsonObject.date(key: String): Date? = parseDate(str(key))

    fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

    fun JsonArray.ints(): List<Int> = mapNotNull { e ->
        e.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asDouble.toInt() }.getOrNull() }
    }

    fun array(items: Iterable<JsonElement>): JsonArray = JsonArray().also { a -> items.forEach { a.add(it) } }
}
