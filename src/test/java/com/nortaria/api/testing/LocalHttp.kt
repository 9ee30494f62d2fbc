/*
 * Runs a JDK HttpServer on a free loopback port and serves requests from a FIFO queue of status
 * and body pairs, falling back to 404 when the queue is empty. Every request is logged before it
 * is answered, and retrofit() builds a client bound to the server's port.
 */
package com.nortaria.api.testing

import com.nortaria.api.ApiGson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A loopback HTTP server for tests: answers each request with the next queued (status, body) and
 * keeps what was asked ("METHOD path" and body).
 */
class LocalHttp : AutoCloseable {
    class Asked(val line: String, val body: String)

    /**
     * Guarded by synchronized because handlers run on the server's threads while tests add answers
     * from their own thread.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()
    val asked = mutableListOf<Asked>()
    /**
     * Port 0 lets the OS choose a free port; the chosen port is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(asked) { asked += Asked("${exchange.requestMethod} ${exchange.requestURI.path}", body) }
            val (status, reply) = synchronized(answers) { answers.removeFirstOrNull() } ?: (404 to "{}")
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer there is no response body, which is what happens
            // when the queued body is empty.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    fun answer(status: Int, body: String) = apply { synchronized(answers) { answers.addLast(status to body) } }

    /**
     * The trailing slash on the base URL lets Retrofit resolve the service's relative paths below
     * the server root.
     */
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create(ApiGson.create()))
        .build()

    /**
     * stop(0) closes the server without waiting for exchanges that are still running.
     */
    override fun close() = server.stop(0)
}
