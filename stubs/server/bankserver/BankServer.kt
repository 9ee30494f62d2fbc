// Stand-in for the bank's back end (not the bank's code): one small HTTP server on 127.0.0.1, on a
// port chosen at start, answering the app's Retrofit interfaces from a small bank held in memory,
// loaded from bank.json beside it. Writes change that state; every answer is computed from it.
package bankserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.URLDecoder

class BankServer {
    /** The bank's state: the parsed bank.json, changed in place by writes. */
    val bank: JsonObject = JsonParser.parseReader(
        InputStreamReader(BankServer::class.java.getResourceAsStream("/bank.json")!!)
    ).asJsonObject
    val gson = Gson()
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    class Call(val exchange: HttpExchange, val params: Map<String, String>, val body: String) {
        val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
        fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    }

    class Reply(val status: Int, val body: String, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Reply)

    /** Registers a handler; `{name}` in the path matches one path segment, handed on in Call.params. */
    fun on(method: String, path: String, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)").trimEnd('/') + "/?")
        routes += Route(method, pattern, names, handler)
    }

    fun json(value: Any?, status: Int = 200) = Reply(status, if (value is JsonElement) value.toString() else gson.toJson(value))
    fun html(text: String, status: Int = 200) = Reply(status, text, "text/html; charset=utf-8")

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): BankServer {
        installRoutes()
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply = try {
            routes.firstNotNullOfOrNull { route ->
                if (route.method != exchange.requestMethod) return@firstNotNullOfOrNull null
                val match = route.pattern.matchEntire(path) ?: return@firstNotNullOfOrNull null
                val params = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
                route.handler(Call(exchange, params, body))
            } ?: Reply(404, """{"error":"not_found","error_description":"$path"}""")
        } catch (e: Exception) {
            Reply(500, gson.toJson(mapOf("error" to "server_error", "error_description" to e.toString())))
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        fun parseForm(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { part ->
                val (k, v) = (part.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}

