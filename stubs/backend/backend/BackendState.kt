// Stand-in for the app's REST backend (kraken/SquidCalls.kt), which cannot be had: what it keeps and the
// rules it answers by (ref JOBS.md 3.4). Entities are kept as JSON under the app's wire names; keys in
// lower case are the stand-in's own and never go out (Json.forWire).
package backend

import backend.Json.arr
import backend.Json.bool
import backend.Json.date
import backend.Json.dbl
import backend.Json.int
import backend.Json.ints
import backend.Json.obj
import backend.Json.objects
import backend.Json.str

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

/**
 * An answer: its HTTP code, body and content type.
 */
class Answer(val code: Int, val body: String = "", val type: String = "text/plain; charset=utf-8") {
    companion object {
        fun json(element: JsonElement, code: Int = 200) =
            Answer(code, Json.gson.toJson(Json.forWire(element)), "application/json; charset=utf-8")

        fun text(text: String, code: Int = 200) = Answer(code, text)
    }
}

class BackendState(data: JsonObject) {

    /** The address the server listens on; configuration "octopusApi" points the app at it. */
    var selfUrl = ""

    private val apiKey = data.str("apiKey") ?: ""
    private val tokenMillis = (data.int("tokenSeconds") ?: 3600) * 1000L
    private val partsPageSize = data.int("partsPageSize") ?: 500
    private val algorithm = Algorithm.HMAC256(ByteArray(32).also { SecureRandom().nextBytes(it) })

    private val company = data.obj("company") ?: JsonObject()
    private val languages = data.obj("languages") ?: JsonObject()
    private val documentTypes = data.obj("documentTypes") ?: JsonObject()
    private val statuses = data.obj("statuses") ?: JsonObject()
    private val labels = data.obj("labels") ?: JsonObject()
    private val terms = data.arr("terms")?.map { it.asString } ?: emptyList()

    private val users = data.arr("users")?.objects() ?: emptyList()
    private val configurations = data.arr("configurations")?.objects() ?: emptyList()
    private val catalogue = (data.arr("parts")?.objects() ?: emptyList()).sortedBy { it.int("Nr") }
    private val wholesalers = data.arr("wholesalers")?.objects() ?: emptyList()
    private val clients = (data.arr("clients")?.objects() ?: emptyList()).toMutableList()
    private val documents = mutableListOf<JsonObject>()
    private val briefcases = data.arr("briefcases")?.objects() ?: emptyList()
    private val evidences = mutableListOf<JsonObject>()
    private val delivered = mutableListOf<JsonObject>()
    private val mails = mutableListOf<JsonObject>()

    // The terms as configuration "tac" carries them: a PDF, base64
    private val tac: String? by lazy {
        if (terms.isEmpty()) null else Base64.getEncoder().encodeToString(PdfPrinter.text(terms))
    }

    init {
        val now = System.currentTimeMillis()
        // A device named in the data holds its user's login for one token lifetime from the start
        users.filter { it.str("device") != null }.forEach { it.addProperty("heldUntil", now + tokenMillis) }
        data.arr("documents")?.objects()?.forEach { documents.add(document(it)) }
    }

    // ── Tickets ─────────────────────────────────────────────────────────────────

    private fun user(name: String?, password: String?, key: String?): JsonObject? =
        users.firstOrNull { it.str("user") == name && it.str("password") == password && it.bool("active") != false }
            ?.takeIf { key == apiKey }

    /**
     * "0" for good credentials, "954" while another device holds the login (the call names no device,
     * so a login held counts as held elsewhere until its last token would expire), "950" otherwise.
     */
    fun checkLogin(name: String?, password: String?, key: String?): Answer {
        val user = user(name, password, key) ?: return Answer.json(JsonPrimitive(WRONG_LOGIN))
        val held = user.str("device") != null && (user.get("heldUntil")?.asLong ?: 0L) > System.currentTimeMillis()
        return Answer.json(JsonPrimitive(if (held) LOGIN_HELD else LOGIN_OK))
    }

    /**
     * A JWT {sub, iat, exp}; the firebaseId, when given, becomes the device that holds the login.
     */
    fun login(name: String?, password: String?, firebaseId: String?, key: String?): Answer {
        val user = user(name, password, key) ?: return Answer.text("Wrong user, password or key", 401)
        val now = Date()
        if (!firebaseId.isNullOrBlank()) user.addProperty("device", firebaseId)
        if (user.str("device") != null) user.addProperty("heldUntil", now.time + tokenMillis)
        val token = JWT.create()
            .withSubject(name)
            .withIssuedAt(now)
            .withExpiresAt(Date(now.time + tokenMillis))
            .sign(algorithm)
        return Answer.json(JsonPrimitive(token))
    }

    /**
     * The user of a valid "Bearer" token, or null (the server then answers 670).
     */
    fun authorize(header: String?): String? {
        val token = header?.trim()?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim() ?: return null
        val name = runCatching { JWT.require(algorithm).build().verify(token).subject }.getOrNull() ?: return null
        return users.firstOrNull { it.str("user") == name && it.bool("active") != false }?.let { name }
    }

    // ── Configuration ───────────────────────────────────────────────────────────

    fun configurations(): Answer {
        val list = configurations.map { it.deepCopy() }.toMutableList()
        list.add(configuration("octopusApi", selfUrl))
        tac?.let { list.add(configuration("tac", it)) }
        return Answer.json(Json.array(list))
    }

    private fun configuration(code: String, value: String) = JsonObject().apply {
        addProperty("Code", code)
        addProperty("Value", value)
    }

    /**
     * Every wholesaler, Value true for those the user searches.
     */
    fun wholesales(userName: String): Answer {
        val watched = users.firstOrNull { it.str("user") == userName }?.arr("wholesales")?.map { it.asString } ?: emptyList()
        return Answer.json(Json.array(wholesalers.map { w ->
            JsonObject().apply {
                addProperty("Name", w.str("Name"))
                addProperty("Content", w.str("Content"))
                addProperty("Value", w.str("Name") in watched)
            }
        }))
    }

    // ── Clients ─────────────────────────────────────────────────────────────────

    private fun addresses(client: JsonObject) = client.arr("Addresses")?.objects() ?: emptyList()

    private fun address(client: JsonObject, type: Int) = addresses(client).firstOrNull { it.int("TypeNr") == type }

    private fun client(number: Int?): JsonObject? =
        number?.takeIf { it != 0 }?.let { n -> clients.firstOrNull { it.int("Nr") == n || it.int("ClientNr") == n } }

    private fun clientFields(client: JsonObject, key: String): List<String?> = when (key) {
        "Naam" -> listOf(client.str("Name"))
        "Straat" -> addresses(client).map { it.str("Street") }
        "Huisnr" -> addresses(client).map { it.str("Number") }
        "Postcode" -> addresses(client).map { it.str("PostalCode") }
        else -> addresses(client).map { it.str("City") }
    }

    /**
     * api/Klant/overview: active clients whose name and addresses hold the filter's texts (Everywhere:
     * each of its words somewhere), ordered by DbOrderBy, after the client lastNr, at most Limit.
     */
    fun clientOverview(filter: JsonObject, lastNr: Int): Answer {
        val keys = listOf("Naam", "Straat", "Huisnr", "Postcode", "Gemeente")
        val onlyActive = filter.bool("Actief") ?: true
        val words = filter.str("Everywhere")?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: emptyList()
        var found = clients.filter { client ->
            (!onlyActive || client.bool("active") != false) &&
                keys.all { key ->
                    val text = filter.str(key)?.trim()
                    text.isNullOrEmpty() || clientFields(client, key).any { it?.contains(text, true) == true }
                } &&
                words.all { word -> keys.any { key -> clientFields(client, key).any { it?.contains(word, true) == true } } }
        }
        found = if (filter.str("DbOrderBy") == "tkNr") found.sortedBy { it.int("Nr") }
        else found.sortedWith(compareBy<JsonObject> { it.str("Name")?.lowercase() }.thenBy { it.int("Nr") })
        if (lastNr > 0) {
            val last = found.indexOfFirst { it.int("Nr") == lastNr }
            if (last >= 0) found = found.drop(last + 1)
        }
        val limit = filter.int("Limit")?.takeIf { it > 0 } ?: found.size
        return Answer.json(Json.array(found.take(limit).map { clientDto(it) }))
    }

    // Ha* is the invoice address (type 0), Wa* the site address (type 10)
    private fun clientDto(client: JsonObject) = JsonObject().apply {
        addProperty("Naam", client.str("Name"))
        addProperty("GebruikerNr", client.int("ClientNr")?.toString())
        addProperty("Nr", client.int("Nr"))
        for ((prefix, type) in listOf("Ha" to 0, "Wa" to 10)) {
            val a = address(client, type) ?: continue
            addProperty("${prefix}Omschrijving", a.str("Name"))
            addProperty("${prefix}Straat1", a.str("Street"))
            addProperty("${prefix}Huisnr", a.str("Number"))
            addProperty("${prefix}Tel", a.str("Telephone"))
            addProperty("${prefix}Fax", a.str("Fax"))
            addProperty("${prefix}GSM", a.str("Mobile"))
            addProperty("${prefix}Email", a.str("Email"))
            addProperty("${prefix}gPostcode", a.str("PostalCode"))
            addProperty("${prefix}gGemeente", a.str("City"))
        }
    }

    // Keys of the app's ApiFilter; a list of numbers under any other key is what the app means by a
    // named argument the filter class lacks (clients, partNumbers)
    private val filterKeys = setOf(
        "GroupId", "GroupRecId", "LastNr", "Recursive", "ClientNr", "Nrs", "FromDate", "ToDate", "StatusType",
        "FromWeb", "FromMobile", "ToMobile", "Active", "ConvertKlant", "Description", "CodeDescription", "Barcode",
        "Code", "PartGroupDescription", "EntityTypeId", "Name", "IncludeWholesale", "Type", "Limit",
        "ListOrderByDesc", "WholeSales"
    )

    private fun numbers(filter: JsonObject, single: String?): List<Int> {
        single?.let { key -> filter.int(key)?.takeIf { it > 0 }?.let { return listOf(it) } }
        filter.arr("Nrs")?.ints()?.takeIf { it.isNotEmpty() }?.let { return it }
        for ((key, value) in filter.entrySet()) {
            if (key !in filterKeys && value.isJsonArray) value.asJsonArray.ints().takeIf { it.isNotEmpty() }?.let { return it }
        }
        return emptyList()
    }

    /**
     * api/Client/getallbyfilter: the clients of the filter's number (all when it names none), whole.
     */
    fun clientsByFilter(filter: JsonObject, lastNr: Int): Answer {
        val wanted = numbers(filter, "ClientNr")
        val found = clients
            .filter { wanted.isEmpty() || it.int("Nr") in wanted || it.int("ClientNr") in wanted }
            .filter { (it.int("Nr") ?: 0) > lastNr }
            .sortedBy { it.int("Nr") }
        return Answer.json(Json.array(found.map { withTimestamp(it.deepCopy()) }))
    }

    // ── Parts ───────────────────────────────────────────────────────────────────

    private fun recursion(filter: JsonObject) = filter.arr("Recursive")?.map { it.asString.lowercase() }?.toSet() ?: emptySet()

    private fun includes(recursion: Set<String>, what: String) = recursion.isEmpty() || "all" in recursion || what in recursion

    private fun round(value: Double) = (value * 100).roundToLong() / 100.0

    /**
     * The price with the values the app derives from it: VAT per unit, and the line totals for its
     * amount less the reduction (in percent).
     */
    private fun priced(price: JsonObject?): JsonObject? {
        price ?: return null
        val out = price.deepCopy()
        val sales = price.dbl("VatExcludedSales") ?: price.dbl("VatExcludedDefault") ?: 0.0
        val rate = (price.dbl("VatRate") ?: 0.0) / 100.0
        val total = round(sales * (price.dbl("Amount") ?: 0.0) * (1 - (price.dbl("Reduction") ?: 0.0) / 100.0))
        out.addProperty("VatExcludedSales", sales)
        out.addProperty("VatSales", round(sales * rate))
        out.addProperty("VatIncludedSales", round(sales + sales * rate))
        out.addProperty("VatExcludedTotalSales", total)
        out.addProperty("VatTotalSales", round(total * rate))
        out.addProperty("VatIncludedTotalSales", round(total + total * rate))
        return out
    }

    private fun catalogPart(part: JsonObject, recursion: Set<String>, wholesaler: JsonObject? = null): JsonObject {
        val out = part.deepCopy()
        out.addProperty("PartNr", part.int("Nr"))
        wholesaler?.let { out.addProperty("GroupId", it.int("GroupId")) }
        if (includes(recursion, "price")) out.add("Price", priced(part.obj("Price"))) else out.remove("Price")
        if (!includes(recursion, "groups")) out.remove("Groups")
        if (!includes(recursion, "evidences")) out.remove("Evidences")
        return out
    }

    private fun searchText(filter: JsonObject) =
        (filter.str("Description") ?: filter.str("CodeDescription"))?.trim()?.takeIf { it.isNotEmpty() }

    // Each word of the text in the description, code, barcode, external number or memo; the group by
    // its description or number
    private fun partMatches(part: JsonObject, text: String?, group: String?): Boolean {
        val fields = listOf(
            part.str("Description"), part.str("Code"), part.str("Barcode"), part.str("ExternalNr"),
            part.obj("Memo")?.str("Description")
        )
        val textOk = text == null || text.split(Regex("\\s+")).all { word -> fields.any { it?.contains(word, true) == true } }
        val groupOk = group.isNullOrBlank() || part.arr("Groups")?.objects()?.any {
            it.str("Description")?.contains(group.trim(), true) == true || it.int("Nr")?.toString() == group.trim()
        } == true
        return textOk && groupOk
    }

    /**
     * api/Part/getallbyfilter: the catalogue after part lastNr, in order of Nr, one page at a time; the
     * page after the last is empty.
     */
    fun partsPage(filter: JsonObject, lastNr: Int?, number: Int?): Answer {
        val after = lastNr ?: filter.int("LastNr") ?: 0
        val size = number?.takeIf { it > 0 } ?: partsPageSize
        val text = searchText(filter)
        val group = filter.str("PartGroupDescription")
        val recursion = recursion(filter)
        val page = catalogue
            .filter { (it.int("Nr") ?: 0) > after && partMatches(it, text, group) }
            .take(size)
            .map { catalogPart(it, recursion) }
        return Answer.json(Json.array(page))
    }

    /**
     * api/v3/Part/overview: the catalogue and the wholesalers the filter names, by text and group, at
     * most Limit rows (the app takes a full page for "too many results").
     */
    fun partOverview(filter: JsonObject): Answer {
        val text = searchText(filter)
        val group = filter.str("PartGroupDescription")
        val limit = filter.int("Limit")?.takeIf { it > 0 } ?: 250
        val names = filter.arr("WholeSales")?.map { it.asString } ?: emptyList()
        val rows = catalogue.filter { partMatches(it, text, group) }.map { overviewRow(it, null) }.toMutableList()
        if (filter.bool("IncludeWholesale") != false) {
            wholesalers.filter { it.str("Name") in names }.forEach { w ->
                w.arr("parts")?.objects()?.filter { partMatches(it, text, group) }?.forEach { rows.add(overviewRow(it, w)) }
            }
        }
        return Answer.json(Json.array(rows.take(limit)))
    }

    private fun overviewRow(part: JsonObject, wholesaler: JsonObject?) = JsonObject().apply {
        for (key in listOf("Nr", "Code", "Barcode", "Description", "Unit", "Type", "ExternalNr", "Groups")) {
            part.get(key)?.let { add(key, it.deepCopy()) }
        }
        addProperty("PartNr", part.int("Nr"))
        addProperty("GroupId", wholesaler?.int("GroupId") ?: 0)
        part.arr("Groups")?.objects()?.firstOrNull()?.let {
            addProperty("PartGroup", it.str("Description"))
            addProperty("PartGroupNr", it.int("Nr"))
        }
        addProperty("VatExcludedDefault", part.obj("Price")?.dbl("VatExcludedDefault"))
        addProperty("VatExcludedPurchase", part.obj("Price")?.dbl("VatExcludedPurchase"))
    }

    /**
     * api/v1/Part/WholeSalePart: the wholesale parts of these external numbers, whole.
     */
    fun wholesaleParts(body: JsonElement): Answer {
        val wanted = if (body.isJsonArray) body.asJsonArray.map { it.asString } else emptyList()
        val found = wanted.mapNotNull { external ->
            wholesalers.firstNotNullOfOrNull { w ->
                w.arr("parts")?.objects()?.firstOrNull { it.str("ExternalNr") == external }?.let { catalogPart(it, emptySet(), w) }
            }
        }
        return Answer.json(Json.array(found))
    }

    /**
     * api/Part/GetAllByNrs/V2: the catalogue parts of these numbers.
     */
    fun partsByNrs(filter: JsonObject): Answer {
        val wanted = numbers(filter, null)
        val recursion = recursion(filter)
        return Answer.json(Json.array(catalogue.filter { it.int("Nr") in wanted }.map { catalogPart(it, recursion) }))
    }

    // ── Documents ───────────────────────────────────────────────────────────────

    /**
     * A document of the data file: its client and addresses from the client, its lines from the
     * catalogue at its prices unless the line names its own.
     */
    private fun document(source: JsonObject): JsonObject {
        val doc = source.deepCopy()
        doc.remove("lines")
        client(doc.int("KlantNr"))?.let { client ->
            doc.add("Client", client.deepCopy())
            doc.add("Addresses", client.arr("Addresses")!!.deepCopy())
        }
        val parts = JsonArray()
        source.arr("lines")?.objects()?.forEachIndexed { i, line ->
            val item = catalogue.firstOrNull { it.int("Nr") == line.int("PartNr") }
            val part = JsonObject()
            if (item != null) {
                for (key in listOf("Nr", "Code", "Barcode", "Description", "Unit", "Type", "Groups", "Memo")) {
                    item.get(key)?.let { part.add(key, it.deepCopy()) }
                }
                part.addProperty("PartNr", item.int("Nr"))
            } else {
                for (key in listOf("Type", "Description", "Unit")) line.get(key)?.let { part.add(key, it.deepCopy()) }
            }
            part.addProperty("SequenceNr", i + 1)
            val type = part.int("Type") ?: 0
            if (type == 0 || type == 99) {
                part.add("Price", JsonObject().apply {
                    item?.obj("Price")?.dbl("VatExcludedDefault")?.let { addProperty("VatExcludedDefault", it) }
                    addProperty("VatExcludedSales", line.dbl("VatExcludedSales") ?: item?.obj("Price")?.dbl("VatExcludedDefault"))
                    addProperty("VatRate", line.int("VatRate") ?: item?.obj("Price")?.int("VatRate") ?: 21)
                    addProperty("Amount", line.dbl("Amount") ?: 1.0)
                    addProperty("Reduction", line.int("Reduction") ?: 0)
                })
            }
            parts.add(part)
        }
        doc.add("Parts", parts)
        if (!doc.has("Date")) doc.addProperty("Date", Json.formatDate(Date()))
        doc.addProperty("Dtls", doc.str("Date"))
        return doc
    }

    private fun storedDocument(nr: Int?) = nr?.takeIf { it > 0 }?.let { n -> documents.firstOrNull { it.int("Nr") == n } }

    private fun editable(doc: JsonObject) = (doc.int("Ls") ?: 0).let { it != DELETED && it !in 2900..2903 }

    private fun withTimestamp(entity: JsonObject): JsonObject {
        val stamp = JsonObject()
        for (key in listOf("Cdcr", "Cd", "Lmcr", "Lm")) entity.get(key)?.let { stamp.add(key, it) }
        if (stamp.size() > 0) entity.add("Timestamp", stamp)
        return entity
    }

    /**
     * A document as it goes out: priced lines (a subtotal line without a price gets the sum of the lines
     * since the one before), Status and Timestamp.
     */
    private fun wireDocument(doc: JsonObject): JsonObject {
        val out = doc.deepCopy()
        var subtotal = 0.0
        out.arr("Parts")?.objects()?.forEach { part ->
            if (part.int("Type") == 2 && part.obj("Price") == null) {
                part.add("Price", JsonObject().apply {
                    addProperty("VatExcludedSales", round(subtotal))
                    addProperty("Amount", 1.0)
                    addProperty("VatRate", 0)
                })
                subtotal = 0.0
            }
            part.obj("Price")?.let { price ->
                val p = priced(price)!!
                part.add("Price", p)
                if (part.int("Type") != 2) subtotal += p.dbl("VatExcludedTotalSales") ?: 0.0
            }
        }
        out.add("Status", JsonObject().apply {
            addProperty("Ls", doc.int("Ls") ?: 0)
            doc.str("Dtls")?.let { addProperty("Dtls", it) }
        })
        return withTimestamp(out)
    }

    private fun totals(doc: JsonObject): Triple<Double, Double, Double> {
        var excluded = 0.0
        var vat = 0.0
        doc.arr("Parts")?.objects()?.filter { it.int("Type") != 2 }?.forEach { part ->
            priced(part.obj("Price"))?.let {
                excluded += it.dbl("VatExcludedTotalSales") ?: 0.0
                vat += it.dbl("VatTotalSales") ?: 0.0
            }
        }
        return Triple(round(excluded), round(vat), round(excluded + vat))
    }

    /**
     * api/Document/getallbyfilter: the documents of Nrs, whole; else those of the filter's type and
     * client. The app asks for its templates with Limit 4, the type it means, so Limit stands for Type
     * when Type is absent.
     */
    fun documentsByFilter(filter: JsonObject): Answer {
        val nrs = filter.arr("Nrs")?.ints() ?: emptyList()
        val found = if (nrs.isNotEmpty()) {
            documents.filter { it.int("Nr") in nrs }
        } else {
            val type = filter.int("Type") ?: filter.int("Limit")
            val client = filter.int("ClientNr")?.takeIf { it > 0 }
            documents.filter {
                (type == null || it.int("Type") == type) && (client == null || it.int("KlantNr") == client) &&
                    it.int("Ls") != DELETED
            }
        }
        return Answer.json(Json.array(found.map { wireDocument(it) }))
    }

    private fun texts(holder: JsonObject?, language: String): String? {
        val texts = holder?.obj("texts") ?: return null
        return texts.str(language) ?: texts.entrySet().firstOrNull()?.value?.asString
    }

    /**
     * api/Document/overview: the client's documents (no templates) between FromDate and ToDate (whole
     * days), newest first, with texts in the caller's language and computed totals. StatusType 0 or
     * absent is every status; the app's spinner names no others, so 1 is read as "open" (editable) and
     * 2 as "closed".
     */
    fun documentOverview(filter: JsonObject, language: String): Answer {
        val client = filter.int("ClientNr")
        val from = filter.date("FromDate")
        val to = filter.date("ToDate")?.let { endOfDay(it) }
        val statusType = filter.int("StatusType") ?: 0
        val found = documents.filter { doc ->
            val date = doc.date("Date")
            doc.int("Type") != 4 && doc.int("Ls") != DELETED &&
                (client == null || doc.int("KlantNr") == client) &&
                (from == null || date == null || !date.before(from)) &&
                (to == null || date == null || !date.after(to)) &&
                when (statusType) {
                    1 -> editable(doc)
                    2 -> !editable(doc)
                    else -> true
                }
        }.sortedByDescending { it.date("Date") }
        return Answer.json(Json.array(found.map { overview(it, language) }))
    }

    private fun endOfDay(date: Date): Date = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        time
    }

    private fun overview(doc: JsonObject, language: String): JsonObject {
        val out = wireDocument(doc)
        val type = documentTypes.obj(doc.int("Type").toString())
        out.add("TypeTexts", Json.array((type?.obj("texts")?.entrySet() ?: emptySet()).map { (lang, text) ->
            JsonObject().apply {
                addProperty("CountryIso", lang)
                addProperty("Description", text.asString)
            }
        }))
        out.addProperty("ClientName", doc.obj("Client")?.str("Name"))
        val status = statuses.obj(doc.int("Ls").toString())
        out.addProperty("StatusText", texts(status, language))
        out.addProperty("StatusColor", status?.str("color"))
        val (excluded, vat, included) = totals(doc)
        out.addProperty("VatExcludedTotalSales", excluded)
        out.addProperty("VatTotalSales", vat)
        out.addProperty("VatIncludedTotalSales", included)
        out.addProperty("PaymentsAmount", doc.dbl("PaymentsAmount") ?: 0.0)
        return out
    }

    /**
     * api/Document/edit: locks an editable document for this user (another user's lock refuses it) and,
     * with overrideStatus, marks it as being edited on a mobile.
     */
    fun edit(nr: Int, overrideStatus: Boolean, userName: String): Answer {
        val doc = storedDocument(nr) ?: return Answer.text("No document $nr", 404)
        if (!editable(doc)) return Answer.text("Document $nr can no longer be edited", 409)
        val holder = doc.str("lockedBy")
        if (holder != null && holder != userName) return Answer.text("Document $nr is being edited by $holder", 423)
        doc.addProperty("lockedBy", userName)
        if (overrideStatus) {
            doc.addProperty("Ls", EDITING_ON_MOBILE)
            doc.addProperty("Dtls", Json.formatDate(Date()))
        }
        return Answer.json(wireDocument(doc))
    }

    // The current price of a line's catalogue or wholesale part, when it has one
    private fun currentPrice(part: JsonObject): Double? {
        val nr = part.int("PartNr")?.takeIf { it > 0 } ?: part.int("Nr")
        catalogue.firstOrNull { it.int("Nr") == nr }?.let { return it.obj("Price")?.dbl("VatExcludedDefault") }
        val external = part.str("ExternalNr") ?: return null
        return wholesalers.firstNotNullOfOrNull { w ->
            w.arr("parts")?.objects()?.firstOrNull { it.str("ExternalNr") == external }?.obj("Price")?.dbl("VatExcludedDefault")
        }
    }

    /**
     * api/Document/getforcopy: a new document (Nr 0, no number, created on mobile, dated today, valid as
     * long as the original) of the given type, with the client, addresses and lines at current prices.
     */
    fun copy(nr: Int, type: Int, userName: String): Answer {
        val doc = storedDocument(nr) ?: return Answer.text("No document $nr", 404)
        val now = Date()
        val copy = doc.deepCopy()
        for (key in listOf("DocNumber", "Returns", "Evidences", "Remark", "PaymentsAmount", "Lmcr", "Lm", "Timestamp")) copy.remove(key)
        copy.addProperty("Nr", 0)
        copy.addProperty("Type", type)
        copy.addProperty("Ls", CREATED_MOBILE)
        copy.addProperty("Dtls", Json.formatDate(now))
        copy.addProperty("Date", Json.formatDate(now))
        val from = doc.date("Date")
        doc.date("ExpirationDate")?.let { until ->
            if (from == null) return@let
            val days = ((until.time - from.time) / 86_400_000.0).roundToLong().toInt()
            copy.addProperty("ExpirationDate", Json.formatDate(Calendar.getInstance().run {
                time = now
                add(Calendar.DAY_OF_MONTH, days)
                time
            }))
        }
        copy.addProperty("Cdcr", userName)
        copy.addProperty("Cd", Json.formatDate(now))
        copy.arr("Parts")?.objects()?.forEach { part ->
            val price = part.obj("Price") ?: return@forEach
            currentPrice(part)?.let {
                price.addProperty("VatExcludedDefault", it)
                price.addProperty("VatExcludedSales", it)
            }
        }
        return Answer.json(wireDocument(copy))
    }

    private fun label(language: String, key: String) = labels.obj(language)?.str(key) ?: key

    /**
     * api/Document/print: the document of Json (or the stored one of DocNr) as a PDF, base64, with the
     * print properties: HideParts leaves out the lines, HideDetails each line's amount, unit price and
     * detail text, HideTotalPrices the line totals and the totals, HideSaldoOpenstaand the payments and
     * the balance; FooterText closes it, DocLanguage (the app's LanguageNr) picks the texts.
     */
    fun print(dto: JsonObject, language: String): Answer {
        val props = dto.obj("PrintPropertiesDto") ?: JsonObject()
        val source = dto.str("Json")?.takeIf { it.isNotBlank() }?.let { Json.parseBody(it) }?.takeIf { it.isJsonObject }?.asJsonObject
            ?: storedDocument(dto.int("DocNr"))
            ?: return Answer.text("No document to print", 404)
        val doc = wireDocument(source)
        val lang = props.int("DocLanguage")?.let { languages.str(it.toString()) } ?: language
        val type = props.int("DocType")?.takeIf { it > 0 } ?: doc.int("Type") ?: 0
        val hideParts = props.bool("HideParts") == true
        val hideDetails = props.bool("HideDetails") == true
        val hideTotals = props.bool("HideTotalPrices") == true
        val hideBalance = props.bool("HideSaldoOpenstaand") == true
        val locale = Locale.forLanguageTag(lang)
        fun money(value: Double?) = "€ " + String.format(locale, "%,.2f", value ?: 0.0)
        fun day(key: String) = doc.date(key)?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(it) } ?: ""
        fun place(a: JsonObject?) = a?.let {
            listOfNotNull(
                it.str("Name"),
                listOfNotNull(it.str("Street"), it.str("Number")).joinToString(" "),
                listOfNotNull(it.str("PostalCode"), it.str("City")).joinToString(" "),
                it.str("Vat")
            ).filter { s -> s.isNotBlank() }.joinToString(", ")
        } ?: ""

        val bytes = PdfPrinter().use { p ->
            p.line(company.str("name") ?: "", 14f, true)
            p.line(listOfNotNull(company.str("address"), company.str("vat")).joinToString(" - "), 9f)
            p.gap(16f)
            val title = props.str("Title")?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(texts(documentTypes.obj(type.toString()), lang), doc.str("DocNumber")).joinToString(" ")
            p.line(title, 16f, true)
            p.row(p.left to "${label(lang, "date")}: ${day("Date")}",
                300f to (day("ExpirationDate").takeIf { it.isNotEmpty() }?.let { "${label(lang, "validUntil")}: $it" } ?: ""))
            doc.str("Reference")?.takeIf { it.isNotBlank() }?.let { p.line("${label(lang, "reference")}: $it") }
            p.gap()
            val addresses = doc.arr("Addresses")?.objects() ?: doc.obj("Client")?.arr("Addresses")?.objects() ?: emptyList()
            p.line("${label(lang, "client")}: ${doc.obj("Client")?.str("Name") ?: ""}", isBold = true)
            addresses.firstOrNull { it.int("TypeNr") == 0 }?.let { p.paragraph("${label(lang, "invoiceAddress")}: ${place(it)}") }
            addresses.firstOrNull { it.int("TypeNr") == 10 }?.let { p.paragraph("${label(lang, "deliveryAddress")}: ${place(it)}") }
            p.gap()
            doc.str("Description")?.let { p.line(it, 11f, true) }
            p.gap(4f)
            if (!hideParts) {
                p.rule()
                p.row(p.left to "", -380f to if (hideDetails) "" else label(lang, "amount"),
                    -460f to if (hideDetails) "" else label(lang, "unitPrice"),
                    -p.right to if (hideTotals) "" else label(lang, "total"), isBold = true)
                for (part in doc.arr("Parts")?.objects() ?: emptyList()) {
                    val price = part.obj("Price")
                    when (part.int("Type")) {
                        1 -> p.line(part.str("Description") ?: "", isBold = true)
                        3 -> p.paragraph(part.str("Description") ?: "")
                        2 -> if (!hideTotals) p.row(-p.right to money(price?.dbl("VatExcludedTotalSales")), isBold = true)
                        else -> {
                            val amount = price?.dbl("Amount")?.let { String.format(locale, "%.2f", it) } ?: ""
                            p.row(p.left to (part.str("Description") ?: ""),
                                -380f to if (hideDetails) "" else "$amount ${part.str("Unit") ?: ""}".trim(),
                                -460f to if (hideDetails || price == null) "" else money(price.dbl("VatExcludedSales")),
                                -p.right to if (hideTotals || price == null) "" else money(price.dbl("VatExcludedTotalSales")))
                            val detail = part.str("DescriptionDetail") ?: part.obj("Memo")?.str("Description")
                            if (!hideDetails && !detail.isNullOrBlank()) p.paragraph(detail, p.left + 12f, 8f)
                        }
                    }
                }
                p.rule()
            }
            if (!hideTotals) {
                val (excluded, vat, included) = totals(doc)
                p.row(300f to label(lang, "vatExcluded"), -p.right to money(excluded))
                p.row(300f to label(lang, "vat"), -p.right to money(vat))
                p.row(300f to label(lang, "vatIncluded"), -p.right to money(included), isBold = true)
                if (!hideBalance) {
                    val paid = doc.dbl("PaymentsAmount") ?: 0.0
                    p.row(300f to label(lang, "paid"), -p.right to money(paid))
                    p.row(300f to label(lang, "balance"), -p.right to money(round(included - paid)), isBold = true)
                }
            }
            doc.str("Remark")?.takeIf { it.isNotBlank() }?.let {
                p.gap()
                p.paragraph("${label(lang, "remark")}: $it")
            }
            props.str("FooterText")?.takeIf { it.isNotBlank() }?.let {
                p.gap(24f)
                p.paragraph(it, size = 8f)
            }
            p.bytes()
        }
        return Answer.text(Base64.getEncoder().encodeToString(bytes))
    }

    // ── Briefcases ──────────────────────────────────────────────────────────────

    private fun pending(briefcase: JsonObject) =
        briefcase.int("Ls") in listOf(IMPORT, WITHDRAWN) && briefcase.bool("confirmed") != true && !briefcase.has("delivered")

    /**
     * /api/Briefcase/getformobile: the user's planned visits that are new (6300) or withdrawn (6990) and
     * not yet confirmed, with their client, display and documents.
     */
    fun briefcasesForMobile(userName: String): Answer =
        Answer.json(Json.array(briefcases.filter { it.str("technician") == userName && pending(it) }.map { wireBriefcase(it) }))

    private fun wireBriefcase(briefcase: JsonObject): JsonObject {
        val out = JsonObject()
        for (key in listOf("Identifier", "Nr", "PlanningNr", "Date", "Description", "Ls")) briefcase.get(key)?.let { out.add(key, it.deepCopy()) }
        out.add("Status", JsonObject().apply {
            addProperty("Ls", briefcase.int("Ls"))
            addProperty("Dtls", briefcase.str("Date"))
        })
        val client = client(briefcase.int("KlantNr"))
        client?.let { out.add("Client", withTimestamp(it.deepCopy())) }
        // The rows of the visits list: time and client, date and place of the site address
        val date = briefcase.date("Date")
        val site = client?.let { address(it, 10) ?: addresses(it).firstOrNull() }
        out.add("Display", JsonObject().apply {
            add("Overview", JsonObject().apply {
                addProperty("K1R1", date?.let { SimpleDateFormat("HH:mm", Locale.ROOT).format(it) })
                addProperty("K2R1", client?.str("Name"))
                addProperty("K1R2", date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(it) })
                addProperty("K2R2", site?.let { listOfNotNull(it.str("PostalCode"), it.str("City")).joinToString(" ") })
            })
        })
        val nrs = briefcase.arr("documents")?.ints() ?: emptyList()
        out.add("Documents", Json.array(nrs.mapNotNull { storedDocument(it) }.map { wireDocument(it) }))
        out.add("Evidences", JsonArray())
        return out
    }

    private fun parseObject(body: String): JsonObject? =
        Json.parseBody(body).takeIf { it.isJsonObject }?.asJsonObject

    /**
     * /api/Briefcase/confirm: keeps the app's result for the visit; a new visit taken in (10, or 13 when
     * it was there already) or a withdrawn one removed (20, 25) is not sent again.
     */
    fun confirm(body: String, userName: String): Answer {
        val sent = parseObject(body) ?: return Answer.text("No briefcase", 400)
        val identifier = sent.str("Identifier") ?: return Answer.text("No Identifier", 400)
        val code = sent.obj("Confirm")?.int("ResultCode") ?: return Answer.text("No Confirm.ResultCode", 400)
        val briefcase = briefcases.firstOrNull { it.str("Identifier") == identifier && it.str("technician") == userName }
            ?: return Answer.text("No briefcase $identifier", 404)
        briefcase.add("confirm", sent.obj("Confirm"))
        val accepted = when (briefcase.int("Ls")) {
            IMPORT -> code == 10 || code == 13
            WITHDRAWN -> code == 20 || code == 25
            else -> false
        }
        briefcase.addProperty("confirmed", accepted)
        return Answer.text("")
    }

    /**
     * /api/Evidence/deliver: keeps the attachment with a new Id; its entities name the phone's ids of
     * what it belongs to, which the delivery of the visit resolves.
     */
    fun deliverEvidence(body: String, userName: String): Answer {
        val attachment = parseObject(body) ?: return Answer.text("No attachment", 400)
        if (attachment.str("Content").isNullOrBlank()) return Answer.text("No Content", 400)
        val id = (evidences.maxOfOrNull { it.int("Id") ?: 0 } ?: 0) + 1
        attachment.addProperty("Id", id)
        attachment.addProperty("user", userName)
        attachment.addProperty("received", Json.formatDate(Date()))
        evidences.add(attachment)
        return Answer.json(JsonObject().apply { addProperty("Id", id) })
    }

    private fun nextDocumentNumber(type: Int): String? {
        val prefix = documentTypes.obj(type.toString())?.str("prefix") ?: return null
        val head = prefix + Calendar.getInstance().get(Calendar.YEAR) + "-"
        val last = documents.mapNotNull { it.str("DocNumber")?.takeIf { n -> n.startsWith(head) }?.removePrefix(head)?.toIntOrNull() }
            .maxOrNull() ?: 0
        return head + String.format(Locale.ROOT, "%04d", last + 1)
    }

    private fun mobileId(entity: JsonObject) = entity.get("MobileId")?.takeIf { it.isJsonPrimitive }?.asLong

    /**
     * api/Briefcase/deliver: takes in the visit. The client is added when new and updated when
     * UpdateBaseRecord asks; each document is numbered when new (Nr 0) or replaces the stored one and
     * loses its lock; earlier evidences are linked through the phone's ids; the report and the
     * documents to mail are queued; the planned visit is marked delivered.
     */
    fun deliver(body: String, userName: String): Answer {
        val sent = parseObject(body) ?: return Answer.text("No briefcase", 400)
        val identifier = sent.str("Identifier") ?: return Answer.text("No Identifier", 400)
        val now = Json.formatDate(Date())

        val sentClient = sent.obj("Client")?.let { Json.forWire(it).asJsonObject }
        var client = client(sentClient?.int("Nr")) ?: client(sentClient?.int("ClientNr"))
        if (sentClient != null && client == null) {
            val nr = (clients.maxOfOrNull { it.int("Nr") ?: 0 } ?: 0) + 1
            client = sentClient.deepCopy().apply {
                addProperty("Nr", nr)
                addProperty("ClientNr", nr)
                addProperty("active", true)
                addProperty("Cdcr", userName)
                addProperty("Cd", now)
                remove("UpdateBaseRecord")
            }
            clients.add(client)
        } else if (sentClient != null && client != null && sentClient.bool("UpdateBaseRecord") == true) {
            for (key in listOf("Name", "Reference", "Remark", "ExternalNr")) sentClient.get(key)?.let { client.add(key, it) }
            val kept = client.arr("Addresses") ?: JsonArray().also { client.add("Addresses", it) }
            for (address in sentClient.arr("Addresses")?.objects() ?: emptyList()) {
                val old = kept.objects().firstOrNull { it.int("TypeNr") == address.int("TypeNr") }
                val merged = address.deepCopy().apply {
                    old?.int("Nr")?.let { addProperty("Nr", it) }
                    old?.get("Contacts")?.takeIf { !address.has("Contacts") }?.let { add("Contacts", it) }
                }
                if (old != null) kept.set(kept.indexOf(old), merged) else kept.add(merged)
            }
            client.addProperty("Lmcr", userName)
            client.addProperty("Lm", now)
        }

        val documentOf = mutableMapOf<Long, Int>()
        val partOf = mutableMapOf<Long, Int>()
        val assigned = JsonArray()
        val storedDocuments = mutableListOf<JsonObject>()
        for (sentDoc in sent.arr("Documents")?.objects() ?: emptyList()) {
            val doc = Json.forWire(sentDoc).asJsonObject
            doc.remove("Evidences")
            val old = storedDocument(doc.int("Nr"))
            if (old == null) {
                val nr = doc.int("Nr")?.takeIf { it > 0 } ?: ((documents.maxOfOrNull { it.int("Nr") ?: 0 } ?: 0) + 1)
                doc.addProperty("Nr", nr)
                if (doc.str("DocNumber").isNullOrBlank()) nextDocumentNumber(doc.int("Type") ?: 0)?.let { doc.addProperty("DocNumber", it) }
                doc.addProperty("Cdcr", userName)
                doc.addProperty("Cd", now)
            } else {
                if (doc.str("DocNumber").isNullOrBlank()) old.get("DocNumber")?.let { doc.add("DocNumber", it) }
                old.get("PaymentsAmount")?.let { doc.add("PaymentsAmount", it) }
                doc.addProperty("Lmcr", userName)
                doc.addProperty("Lm", now)
                documents.remove(old)
            }
            if ((doc.int("KlantNr") ?: 0) == 0) client?.int("ClientNr")?.let { doc.addProperty("KlantNr", it) }
            doc.obj("Status")?.str("Dtls")?.let { if (!doc.has("Dtls")) doc.addProperty("Dtls", it) }
            doc.obj("Status")?.int("Ls")?.let { if (!doc.has("Ls")) doc.addProperty("Ls", it) }
            documents.add(doc)
            storedDocuments.add(doc)
            val nr = doc.int("Nr")!!
            mobileId(sentDoc)?.let { documentOf[it] = nr }
            sentDoc.arr("Parts")?.objects()?.forEach { part -> mobileId(part)?.let { partOf[it] = nr } }
            assigned.add(JsonObject().apply {
                addProperty("Nr", nr)
                addProperty("DocNumber", doc.str("DocNumber"))
            })
        }

        val briefcaseMobileId = mobileId(sent)
        for (evidence in evidences.filter { it.str("user") == userName && !it.has("links") }) {
            val links = JsonArray()
            for (entity in evidence.arr("Entities")?.objects() ?: emptyList()) {
                val id = entity.get("EntityId")?.asLong ?: continue
                val link = when (entity.int("EntityTypeId")) {
                    31 -> identifier.takeIf { id == briefcaseMobileId }?.let { "briefcase" to JsonPrimitive(it) }
                    33 -> documentOf[id]?.let { "document" to JsonPrimitive(it) }
                    13 -> partOf[id]?.let { "documentOfPart" to JsonPrimitive(it) }
                    else -> null
                } ?: continue
                links.add(JsonObject().apply { add(link.first, link.second) })
            }
            if (links.size() > 0) evidence.add("links", links)
        }

        val report = sent.obj("Return")
        val subject = listOfNotNull(identifier, sent.str("Description")).joinToString(" - ")
        for (doc in storedDocuments.filter { it.bool("Mail") == true }) {
            val to = doc.arr("Returns")?.objects()?.firstOrNull()?.str("MailTo")?.takeIf { it.isNotBlank() } ?: report?.str("MailTo")
            if (to.isNullOrBlank()) continue
            val language = languages.str(doc.arr("Addresses")?.objects()?.firstOrNull { it.int("TypeNr") == 0 }?.int("LanguageNr").toString()) ?: "en"
            mails.add(JsonObject().apply {
                addProperty("To", to)
                addProperty("Subject", listOfNotNull(texts(documentTypes.obj(doc.int("Type").toString()), language), doc.str("DocNumber")).joinToString(" "))
                addProperty("DocNr", doc.int("Nr"))
            })
        }
        report?.str("ReportMailTo")?.takeIf { it.isNotBlank() }?.let { to ->
            val todos = report.arr("Todos")?.objects()?.mapNotNull { it.str("Description") } ?: emptyList()
            mails.add(JsonObject().apply {
                addProperty("To", to)
                addProperty("Subject", subject)
                addProperty("Body", (listOfNotNull(report.str("Report")) + todos.map { "- $it" }).joinToString("\n"))
            })
        }

        briefcases.firstOrNull { it.str("Identifier") == identifier }?.addProperty("delivered", now)
        delivered.add(JsonObject().apply {
            addProperty("identifier", identifier)
            addProperty("user", userName)
            addProperty("received", now)
            add("documents", assigned.deepCopy())
            add("briefcase", sent)
        })
        return Answer.json(JsonObject().apply {
            addProperty("Identifier", identifier)
            add("Documents", assigned)
        })
    }

    /**
     * The back office withdraws a planned visit: it goes to the phone again with status 6990 until the
     * phone confirms its removal.
     */
    fun withdraw(identifier: String): Boolean {
        val briefcase = briefcases.firstOrNull { it.str("Identifier") == identifier && !it.has("delivered") } ?: return false
        briefcase.addProperty("Ls", WITHDRAWN)
        briefcase.remove("confirmed")
        return true
    }

    // ── Read access for tests, where a job's result lives here ──────────────────

    fun deliveredBriefcases(): List<JsonObject> = delivered.map { it.deepCopy() }

    fun evidences(): List<JsonObject> = evidences.map { it.deepCopy() }

    fun mails(): List<JsonObject> = mails.map { it.deepCopy() }

    fun storedDocumentCopy(nr: Int): JsonObject? = storedDocument(nr)?.deepCopy()

    fun briefcaseCopy(identifier: String): JsonObject? = briefcases.firstOrNull { it.str("Identifier") == identifier }?.deepCopy()

    fun clientCopy(nr: Int): JsonObject? = client(nr)?.deepCopy()

    fun device(name: String): String? = users.firstOrNull { it.str("user") == name }?.str("device")

    companion object {
        const val LOGIN_OK = "0"
        const val LOGIN_HELD = "954"
        const val WRONG_LOGIN = "950"

        const val IMPORT = 6300
        const val WITHDRAWN = 6990
        const val CREATED_MOBILE = 1001
        const val EDITING_ON_MOBILE = 1401
        const val DELETED = 9999
    }
}
