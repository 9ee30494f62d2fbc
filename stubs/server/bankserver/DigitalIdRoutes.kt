// Stand-in for the bank's Digital ID service (not its code): enrollment and the verification
// requests (paged list, one request, accept and deny).
package bankserver

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

private fun BankServer.digitalId() = part("digitalId")

/** When the request was made: its "created" time, or "minutesAgo" minutes before the server's start. */
private val START = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
private fun JsonObject.created(): LocalDateTime = str("created")?.let { LocalDateTime.parse(it) } ?: START.minusMinutes(int("minutesAgo").toLong())

/** A request still "Sent" after the answer window has expired. */
private fun BankServer.status(request: JsonObject): String {
    val status = request.str("status") ?: "Sent"
    val expired = request.created().plusMinutes(digitalId().int("expiresAfterMinutes").toLong()).isBefore(LocalDateTime.now())
    return if (status == "Sent" && expired) "Expired" else status
}

private fun BankServer.requestJson(request: JsonObject) = mapOf(
    "id" to request.str("id"), "verificationStatus" to status(request),
    "dateCreated" to request.created().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "requesterFirstName" to request.str("requesterFirstName")
)

private fun BankServer.mine(request: JsonObject) = (request.str("userName") ?: part("member").str("userName")) == part("member").str("userName")

private fun BankServer.refused(error: String, status: Int = 409) = json(mapOf("error" to error), status)

/** Answers one request by id, or the refusal the app's verification screen tells apart. */
private fun BankServer.withRequest(call: BankServer.Call, action: (JsonObject) -> BankServer.Reply): BankServer.Reply {
    val request = digitalId().list("requests").firstOrNull { it.str("id") == call.params["id"] } ?: return refused("not_found", 404)
    return if (!mine(request)) refused("wrong_user") else action(request)
}

/** Accept or deny: only a request still "Sent" changes; any other state is refused by its name. */
private fun BankServer.answer(call: BankServer.Call, newStatus: String) = withRequest(call) { request ->
    when {
        !digitalId().flag("enrolled") -> refused("not_enrolled")
        status(request) == "Approved" -> refused("prior_accept")
        status(request) == "Denied" -> refused("prior_decline")
        status(request) == "Expired" -> refused("expired")
        else -> {
            request.addProperty("status", newStatus)
            json(requestJson(request))
        }
    }
}

fun BankServer.digitalIdRoutes() {
    on("GET", "/digitalid/v1/enrollment") { json(mapOf("enrolled" to digitalId().flag("enrolled"))) }
    on("POST", "/digitalid/v1/enrollment") {
        digitalId().addProperty("enrolled", true)
        json(mapOf("enrolled" to true))
    }
    on("DELETE", "/digitalid/v1/enrollment") {
        digitalId().addProperty("enrolled", false)
        json(mapOf("enrolled" to false))
    }

    on("GET", "/digitalid/v1/requests") { call ->
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val size = digitalId().int("pageSize", 10)
        val all = if (digitalId().flag("enrolled")) digitalId().list("requests").filter { mine(it) }.sortedByDescending { it.created() } else emptyList()
        json(mapOf("requests" to all.drop(page * size).take(size).map { requestJson(it) }, "areMoreAvailable" to (all.size > (page + 1) * size)))
    }
    on("GET", "/digitalid/v1/requests/{id}") { call -> withRequest(call) { json(requestJson(it)) } }
    on("POST", "/digitalid/v1/requests/{id}/accept") { call -> answer(call, "Approved") }
    on("POST", "/digitalid/v1/requests/{id}/deny") { call -> answer(call, "Denied") }
}
