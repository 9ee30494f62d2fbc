package bankserver

import com.google.gson.JsonObject
import java.util.UUID

/**
 * Sign-in (bank.json "signin"): the OAuth authorize step and its login page, the token endpoint
 * (authorization_code and refresh_token grants) and the web session cookie. Codes and tokens are
 * issued at random and kept in "signin" ("codes", "tokens"), so each answer follows from what was
 * issued before.
 *
 * - GET  mobile/oauth/authorize?client_id=..  redirects a known client to the login page
 * - GET  Mobile/Login?client_id=..            the login form
 * - POST Mobile/Login                         checks the member's credentials; redirects to
 *                                             mobile/oauth/callback?code=.. (the URL the app's
 *                                             web view finishes on), or shows the form again
 * - POST afx/v1/token                         exchanges a code or a refresh token for tokens
 * - GET  afx/v1/webcookie                     with a valid Bearer token: the web session cookie
 */
fun BankServer.signInRoutes() {
    fun signIn(): JsonObject = bank.getAsJsonObject("signin")
    fun clients(): List<JsonObject> = signIn().getAsJsonArray("clients").map { it.asJsonObject }
    fun members(): List<JsonObject> = signIn().getAsJsonArray("members").map { it.asJsonObject }
    fun state(name: String): JsonObject =
        signIn().getAsJsonObject(name) ?: JsonObject().also { signIn().add(name, it) }
    fun knownClient(id: String?) = clients().any { it.get("clientId").asString == id }
    fun oauthError(status: Int, error: String, description: String) =
        json(mapOf("error" to error, "error_description" to description), status)
    fun redirect(location: String) = BankServer.Reply(302, "", "text/html", mapOf("Location" to location))
    fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    fun loginPage(clientId: String, message: String = "") = html(
        """<!DOCTYPE html>
        |<html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title>Sign in</title></head>
        |<body><h1>Sign in</h1>
        |${if (message.isEmpty()) "" else "<p role=\"alert\">${escape(message)}</p>"}
        |<form method="post" action="/Mobile/Login">
        |<input type="hidden" name="client_id" value="${escape(clientId)}">
        |<p><label>Username <input name="username" autocomplete="username"></label></p>
        |<p><label>Password <input name="password" type="password" autocomplete="current-password"></label></p>
        |<p><button type="submit">Sign in</button></p>
        |</form></body></html>""".trimMargin()
    )

    on("GET", "/mobile/oauth/authorize") { call ->
        val clientId = call.query["client_id"].orEmpty()
        if (knownClient(clientId)) redirect("/Mobile/Login?client_id=$clientId")
        else html("<!DOCTYPE html><html><body><p>Unknown client.</p></body></html>", 400)
    }

    on("GET", "/Mobile/Login") { call -> loginPage(call.query["client_id"].orEmpty()) }

    on("POST", "/Mobile/Login") { call ->
        val form = BankServer.parseForm(call.body)
        val clientId = form["client_id"].orEmpty()
        val member = members().firstOrNull {
            it.get("username").asString.equals(form["username"].orEmpty(), ignoreCase = true) &&
                it.get("password").asString == form["password"]
        }
        when {
            !knownClient(clientId) -> html("<!DOCTYPE html><html><body><p>Unknown client.</p></body></html>", 400)
            member == null -> loginPage(clientId, "The username or password is not right.")
            else -> {
                val code = UUID.randomUUID().toString()
                state("codes").add(code, JsonObject().apply {
                    addProperty("clientId", clientId)
                    add("username", member.get("username"))
                })
                redirect("/mobile/oauth/callback?code=$code")
            }
        }
    }

    on("GET", "/mobile/oauth/callback") {
        html("<!DOCTYPE html><html><body><p>Signing you in…</p></body></html>")
    }

    on("POST", "/afx/v1/token") { call ->
        val request = call.json()
        fun field(name: String) = request.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val clientId = field("client_id")
        val client = clients().firstOrNull { it.get("clientId").asString == clientId }
        if (client == null || client.get("clientSecret").asString != field("client_secret")) {
            return@on oauthError(401, "unauthorized_client", "The client is not allowed to sign members in.")
        }
        val tokens = state("tokens")
        val username = when (field("grant_type")) {
            "authorization_code" -> {
                // A code is good for one exchange, by the client it was issued to.
                val code = state("codes").remove(field("code"))?.asJsonObject
                if (code == null || code.get("clientId").asString != clientId) {
                    return@on oauthError(400, "invalid_grant", "The authorization code is not valid.")
                }
                code.get("username").asString
            }
            "refresh_token" -> {
                val refreshToken = field("refresh_token")
                val old = tokens.entrySet().firstOrNull { (_, t) ->
                    t.asJsonObject.get("refreshToken").asString == refreshToken && refreshToken.isNotEmpty()
                } ?: return@on oauthError(400, "invalid_grant", "The refresh token is not valid.")
                tokens.remove(old.key)
                old.value.asJsonObject.get("username").asString
            }
            else -> return@on oauthError(400, "unsupported_grant_type", "Use authorization_code or refresh_token.")
        }
        val accessToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        tokens.add(accessToken, JsonObject().apply {
            addProperty("username", username)
            addProperty("refreshToken", refreshToken)
        })
        json(mapOf(
            "access_token" to accessToken,
            "token_type" to "Bearer",
            "expires_in" to signIn().get("tokenLifetimeSeconds").asInt,
            "refresh_token" to refreshToken
        ))
    }

    on("GET", "/afx/v1/webcookie") { call ->
        val username = signedInMember(call)
            ?: return@on oauthError(401, "invalid_token", "Sign in first.")
        val session = UUID.randomUUID().toString()
        state("sessions").addProperty(session, username)
        BankServer.Reply(200, "", "text/plain", mapOf("Set-Cookie" to "session=$session; Path=/; HttpOnly"))
    }
}

/** The username whose access token the call carries as "Authorization: Bearer ..", or null. */
fun BankServer.signedInMember(call: BankServer.Call): String? {
    val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
    return bank.getAsJsonObject("signin").getAsJsonObject("tokens")
        ?.getAsJsonObject(token)?.get("username")?.asString
}
