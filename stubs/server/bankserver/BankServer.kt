// Stand-in for the bank's back end (not the bank's code): one small HTTP server on 127.0.0.1, on a
// port chosen at start, answering the app's Retrofit interfaces from a small bank held in memory,
// loaded from bank.json beside it. Writes change that state; every answer is computed from it.
package bankserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.NumberFormat
import java.util.Base64
import java.util.Locale

class BankServer {
    /** The bank's state: the parsed bank.json, changed in place by writes. */
    val bank: JsonObject = JsonParser.parseReader(
        InputStreamReader(BankServer::class.java.getResourceAsStream("/bank.json")!!)
    ).asJsonObject
    val gson = Gson()
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        // Images named by file (e.g. "placeholder.png", shipped beside bank.json) become their Base64 text.
        val images = part("images")
        images.keySet().toList().forEach { id ->
            val file = images[id].asString
            BankServer::class.java.getResourceAsStream("/$file")?.use {
                images.addProperty(id, Base64.getEncoder().encodeToString(it.readBytes()))
            }
        }
    }

    class Call(val exchange: HttpExchange, val params: Map<String, String>, val body: String) {
        val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
        fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun form(): Map<String, String> = parseForm(body)
        fun cookie(name: String): String? = header("Cookie")?.split(';')?.map { it.trim().split('=', limit = 2) }
            ?.firstOrNull { it[0] == name && it.size == 2 }?.get(1)
    }

    class Reply(val status: Int, val body: String, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val public: Boolean, val handler: (Call) -> Reply)

    /**
     * Registers a handler; `{name}` in the path matches one path segment, `{name*}` the rest of the
     * path, handed on in Call.params. Unless [public], a call needs a bearer token the server issued.
     */
    fun on(method: String, path: String, public: Boolean = false, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)\\*?}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.replace(Regex("\\{\\w+\\*}"), "(.*)").replace(Regex("\\{\\w+}"), "([^/]+)").trimEnd('/') + "/?")
        routes += Route(method, pattern, names, public, handler)
    }

    fun json(value: Any?, status: Int = 200) = Reply(status, if (value is JsonElement) value.toString() else gson.toJson(value))
    fun html(text: String, status: Int = 200) = Reply(status, text, "text/html; charset=utf-8")
    fun redirect(location: String, headers: Map<String, String> = emptyMap()) =
        Reply(302, "", "text/html", headers + ("Location" to location))

    /** A CUFX-style error body {code, subCode, message}. */
    fun cufxError(status: Int, code: Int, subCode: String, message: String) =
        json(mapOf("code" to code, "subCode" to subCode, "message" to message), status)

    /** A plain web page of the bank's site. */
    fun page(title: String, body: String, status: Int = 200) = html(
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head>" +
            "<body><h1>${esc(title)}</h1>$body</body></html>", status
    )

    /** One part's data: the top-level key of bank.json. */
    fun part(name: String): JsonObject = bank.getAsJsonObject(name)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** A link of the data ("/Mobile/...") as a full URL of this server; other links stay as they are. */
    fun absolute(link: String): String = if (link.startsWith("/")) url + link else link

    fun start(): BankServer {
        installRoutes()
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val head = exchange.requestMethod == "HEAD"
        val method = if (head) "GET" else exchange.requestMethod
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply = try {
            routes.firstNotNullOfOrNull { route ->
                if (route.method != method) return@firstNotNullOfOrNull null
                val match = route.pattern.matchEntire(path) ?: return@firstNotNullOfOrNull null
                val params = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
                val call = Call(exchange, params, body)
                if (route.public || hasValidBearer(call)) route.handler(call) else unauthorized()
            } ?: Reply(404, """{"error":"not_found","error_description":"$path"}""")
        } catch (e: Exception) {
            Reply(500, gson.toJson(mapOf("error" to "server_error", "error_description" to e.toString())))
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty() || head) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (!head) it.write(bytes) }
    }

    companion object {
        fun parseForm(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { part ->
                val (k, v) = (part.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }

        fun esc(text: String?): String = text.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        fun dollars(value: BigDecimal?): String = value?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: ""
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.num(key: String): BigDecimal? = get(key)?.takeUnless { it.isJsonNull }?.asBigDecimal
fun JsonObject.int(key: String, default: Int = 0): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: default
fun JsonObject.flag(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
fun JsonObject.list(key: String): List<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()
fun JsonObject.strings(key: String): List<String> = getAsJsonArray(key)?.map { it.asString }.orEmpty()
fun JsonObject.array(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }
