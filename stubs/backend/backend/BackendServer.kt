// Stand-in for the app's REST backend (kraken/SquidCalls.kt), which cannot be had: a plain HTTP server on
// 127.0.0.1 that serves the endpoints the app's jobs call, from the starting data in data.json beside
// this file. Run it with the port as its argument; tests start it in-process with start(0).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer private constructor(
    private val server: HttpServer,
    private val executor: ExecutorService,
    private val state: BackendState,
    private val log: Boolean
) {

    val port: Int get() = server.address.port

    /** The base address the app is pointed at (configuration "octopusApi"). */
    val url: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    // Read access for tests, where a job's result lives here (a visit's confirmation, a document's lock, a delivery, a device token)
    fun deliveredBriefcases(): List<JsonObject> = synchronized(state) { state.deliveredBriefcases() }
    fun evidences(): List<JsonObject> = synchronized(state) { state.evidences() }
    fun mails(): List<JsonObject> = synchronized(state) { state.mails() }
    fun document(nr: Int): JsonObject? = synchronized(state) { state.storedDocumentCopy(nr) }
    fun briefcase(identifier: String): JsonObject? = synchronized(state) { state.briefcaseCopy(identifier) }
    fun client(nr: Int): JsonObject? = synchronized(state) { state.clientCopy(nr) }
    /** The device (Firebase token) that holds the user's login. */
    fun device(user: String): String? = synchronized(state) { state.device(user) }

    // What the back office does by hand: withdraw a planned visit
    fun withdraw(identifier: String): Boolean = synchronized(state) { state.withdraw(identifier) }

    private class Call(val exchange: HttpExchange, val query: Map<String, String>, val body: String, val user: String) {
        fun q(name: String) = query[name]
        fun int(name: String) = query[name]?.let { it.toIntOrNull() ?: throw IllegalArgumentException("$name is not a number") }
        fun filter() = Json.parseFilter(query["filter"])
        fun json() = Json.parseBody(body)
        val language: String
            get() = exchange.requestHeaders.getFirst("Language")?.lowercase(Locale.ROOT)?.takeIf { it.isNotBlank() } ?: "en"
    }

    private class Route(val method: String, val authorized: Boolean, val handle: BackendState.(Call) -> Answer)

    // Paths as the app's interface names them, without the leading slash and in lower case (the paths
    // of the back office are not case-sensitive)
    private val routes = mapOf(
        "api/ticket/login" to Route("GET", false) { login(it.q("user"), it.q("password"), it.q("firebaseId"), it.q("key")) },
        "api/ticket/checklogin" to Route("GET", false) { checkLogin(it.q("user"), it.q("password"), it.q("key")) },
        "api/configuration/getformobile" to Route("GET", true) { configurations() },
        "api/configuration/wholesales" to Route("GET", true) { wholesales(it.user) },
        "api/klant/overview" to Route("GET", true) { clientOverview(it.filter(), it.int("lastNr") ?: 0) },
        "api/client/getallbyfilter" to Route("GET", true) { clientsByFilter(it.filter(), it.int("lastNr") ?: 0) },
        "api/part/getallbyfilter" to Route("GET", true) { partsPage(it.filter(), it.int("lastNr"), it.int("number")) },
        "api/v3/part/overview" to Route("PUT", true) { partOverview(it.json().takeIf { j -> j.isJsonObject }?.asJsonObject ?: JsonObject()) },
        "api/v1/part/wholesalepart" to Route("PUT", true) { wholesaleParts(it.json()) },
        "api/part/getallbynrs/v2" to Route("PUT", true) { partsByNrs(it.json().takeIf { j -> j.isJsonObject }?.asJsonObject ?: JsonObject()) },
        "api/document/getallbyfilter" to Route("GET", true) { documentsByFilter(it.filter()) },
        "api/document/overview" to Route("GET", true) { documentOverview(it.filter(), it.language) },
        "api/document/edit" to Route("PUT", true) {
            val nr = it.int("nr") ?: throw IllegalArgumentException("nr is missing")
            edit(nr, it.q("overrideStatus")?.toBoolean() ?: false, it.user)
        },
        "api/document/getforcopy" to Route("GET", true) {
            val nr = it.int("docNr") ?: throw IllegalArgumentException("docNr is missing")
            copy(nr, it.int("type") ?: 3, it.user)
        },
        "api/document/print" to Route("POST", true) {
            val dto = it.json().takeIf { j -> j.isJsonObject }?.asJsonObject ?: throw IllegalArgumentException("No PrintDto")
            print(dto, it.language)
        },
        "api/briefcase/getformobile" to Route("GET", true) { briefcasesForMobile(it.user) },
        "api/briefcase/confirm" to Route("POST", true) { confirm(it.body, it.user) },
        "api/briefcase/deliver" to Route("POST", true) { deliver(it.body, it.user) },
        "api/evidence/deliver" to Route("POST", true) { deliverEvidence(it.body, it.user) }
    )

    private fun query(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate { pair ->
            val at = pair.indexOf('=')
            val name = if (at < 0) pair else pair.substring(0, at)
            val value = if (at < 0) "" else pair.substring(at + 1)
            URLDecoder.decode(name, StandardCharsets.UTF_8) to URLDecoder.decode(value, StandardCharsets.UTF_8)
        } ?: emptyMap()

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.path.trim('/').lowercase(Locale.ROOT)
            val route = routes[path]
            when {
                route == null -> Answer.text("No such endpoint: $path", 404)
                route.method != exchange.requestMethod -> Answer.text("$path takes ${route.method}", 405)
                else -> {
                    val body = InputStreamReader(exchange.requestBody, StandardCharsets.UTF_8).readText()
                    synchronized(state) {
                        // 670: the app's signal for a rejected JWT, on which it clears it and tries once more
                        val user = if (route.authorized) state.authorize(exchange.requestHeaders.getFirst("Authorization")) else ""
                        if (user == null) Answer.text("JWT rejected", 670)
                        else route.handle(state, Call(exchange, query(exchange.requestURI.rawQuery), body, user))
                    }
                }
            }
        } catch (e: JsonParseException) {
            Answer.text("Bad JSON: ${e.message}", 400)
        } catch (e: IllegalStateException) {
            Answer.text("Bad JSON: ${e.message}", 400)
        } catch (e: IllegalArgumentException) {
            Answer.text(e.message ?: "Bad request", 400)
        } catch (e: Exception) {
            e.printStackTrace()
            Answer.text(e.toString(), 500)
        }
        if (log) println("${exchange.requestMethod} ${exchange.requestURI.path} -> ${answer.code}")
        val bytes = answer.body.toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {

        /**
         * Starts a server on 127.0.0.1 at this port (0: a free one) with the data of the data.json beside
         * this class; it answers at once and runs until stop().
         */
        fun start(port: Int = 0, log: Boolean = false): BackendServer {
            val resource = BackendServer::class.java.getResourceAsStream("data.json")
                ?: throw IllegalStateException("backend/data.json is not on the class path")
            val data = InputStreamReader(resource, StandardCharsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
            val state = BackendState(data)
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
            http.executor = executor
            val server = BackendServer(http, executor, state, log)
            http.createContext("/") { server.handle(it) }
            state.selfUrl = server.url
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull()
                ?: throw IllegalArgumentException("Usage: backend.BackendServer <port>")
            val server = start(port, log = true)
            println("Backend stand-in listening on ${server.url}")
            Thread.currentThread().join()
        }
    }
}
