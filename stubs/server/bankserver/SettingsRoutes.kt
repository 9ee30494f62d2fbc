// Stand-in for the bank's app configuration services (not its code): AFX app settings, the
// navigation menu, widget settings, CUFX secure messages (system alerts) and generic single sign-on.
package bankserver

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

private val MESSAGE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
private val STARTED = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS)

private fun BankServer.settings() = part("settings")

fun BankServer.settingsRoutes() {
    // Asked before sign-in (the version check), so it needs no token.
    on("POST", "/afx/v1/app", public = true) { call ->
        val ids = call.json().getAsJsonObject("appMessage")?.getAsJsonObject("appFilters")?.getAsJsonObject("appIdList")?.strings("appId").orEmpty()
        val apps = settings().list("apps").filter { it.str("appId") in ids }.map { app ->
            mapOf("appId" to app.str("appId"), "appParameterList" to app.getAsJsonObject("parameters").entrySet().map {
                mapOf("name" to it.key, "value" to absolute(it.value.asString))
            })
        }
        json(mapOf("appMessage" to mapOf("appList" to mapOf("app" to apps))))
    }

    on("GET", "/orbfx/v1/widgetsettings") { json(settings().getAsJsonObject("widgetSettings")) }

    // The phone menu's pages live under /Mobile, the tablet's under /Tablet.
    on("GET", "/orbfx/v1/navigation") { call ->
        val platform = call.query["platform"]
        if (platform != "Mobile" && platform != "Tablet") return@on cufxError(400, 400, "BAD_REQUEST", "platform must be Mobile or Tablet")
        val navigation = settings().getAsJsonObject("navigation")
        val member = part("member")
        fun route(widget: JsonObject) = absolute(widget.str("url").orEmpty().replace(Regex("^/Mobile/"), "/$platform/")).replace("=/", "=$url/")
        fun items(key: String) = navigation.list(key).map {
            mapOf("name" to it.str("name"), "displayName" to it.str("displayName"), "url" to route(it), "useNative" to it.flag("useNative"))
        }
        val start = listOf("favoriteWidgets", "otherWidgets", "links").flatMap { navigation.list(it) }
            .firstOrNull { it.str("name") == member.str("defaultWidget") }
        json(mapOf(
            "bankName" to navigation.str("bankName"),
            "user" to mapOf("userName" to member.str("userName"), "defaultWidget" to member.str("defaultWidget"),
                "membershipLevelColor" to member.str("membershipLevelColor")),
            "favoriteWidgets" to items("favoriteWidgets"), "otherWidgets" to items("otherWidgets"), "links" to items("links"),
            "selectedPosition" to -1, "startPageName" to (start?.str("name") ?: ""), "routeName" to (start?.let { route(it) } ?: "")
        ))
    }

    // Each message's window is set in hours around the server's start; the app picks the message in its window.
    on("POST", "/cufx/v3/securemessage") { call ->
        val filter = call.json().getAsJsonObject("secureMessageFilter")
        val types = filter?.strings("secureMessageTypeList").orEmpty()
        val subjects = filter?.strings("subjectLineContainsList").orEmpty()
        json(settings().list("messages").filter { message ->
            (types.isEmpty() || message.str("alertType") in types) &&
                (subjects.isEmpty() || subjects.any { message.str("subjectLine").orEmpty().contains(it) })
        }.map {
            mapOf(
                "alertType" to it.str("alertType"), "subjectLine" to it.str("subjectLine"), "body" to it.str("body"),
                "doNotDeliverBeforeDateTime" to it.num("startsHoursAgo")?.let { h -> STARTED.minusHours(h.toLong()).format(MESSAGE_DATE) },
                "expirationDateTime" to it.num("endsInHours")?.let { h -> STARTED.plusHours(h.toLong()).format(MESSAGE_DATE) }
            )
        })
    }

    // A third party's launch URL with a new session for this member and device, as plain text.
    on("GET", "/orbfx/v1/sso/{instanceId}") { call ->
        val name = call.query["name"].orEmpty()
        val launch = settings().getAsJsonObject("sso").str(name) ?: return@on cufxError(404, 404, "NOT_FOUND", "No single sign-on named $name")
        val session = UUID.randomUUID().toString()
        settings().array("ssoSessions").add(JsonObject().apply {
            addProperty("sessionId", session)
            addProperty("name", name)
            addProperty("instanceId", call.params["instanceId"])
        })
        fun enc(text: String?) = URLEncoder.encode(text.orEmpty(), "UTF-8")
        BankServer.Reply(200, "$launch?sessionId=$session&instanceId=${enc(call.params["instanceId"])}&memberId=${enc(part("member").str("fiUserId"))}", "text/plain")
    }
}
