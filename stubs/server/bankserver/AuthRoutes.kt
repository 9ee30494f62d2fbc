// Stand-in for the bank's sign-in service (not its code): the authorize and login pages, the token
// endpoint (authorization code and refresh grants), bearer checks, the web session and user info.
package bankserver

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

private const val SESSION_COOKIE = "BankSession"
private val LOGIN_PAGES = listOf("/Mobile/Login", "/Mobile/Login/Index", "/Tablet/Login", "/Tablet/Login/Index")

private fun BankServer.auth() = part("auth")
private fun BankServer.state(name: String): JsonObject = auth().getAsJsonObject(name) ?: JsonObject().also { auth().add(name, it) }
private fun newSecret() = UUID.randomUUID().toString().replace("-", "")

private fun BankServer.client(id: String?): JsonObject? = auth().list("clients").firstOrNull { it.str("clientId") == id }

/** True when the call carries an access token this server issued and that has not expired. */
fun BankServer.hasValidBearer(call: BankServer.Call): Boolean {
    val token = call.header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)?.trim() ?: return false
    val expiresAt = state("accessTokens")[token]?.asLong ?: return false
    return expiresAt > System.currentTimeMillis()
}

fun BankServer.unauthorized() = BankServer.Reply(
    401, gson.toJson(mapOf("error" to "invalid_token", "error_description" to "Missing, unknown or expired access token")),
    headers = mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\"")
)

/** True when the call carries the cookie of a web session the sign-in or webcookie call opened. */
fun BankServer.hasWebSession(call: BankServer.Call): Boolean = call.cookie(SESSION_COOKIE)?.let { state("sessions").has(it) } == true

private fun BankServer.openWebSession(): Map<String, String> {
    val session = newSecret()
    state("sessions").addProperty(session, part("member").str("userName"))
    return mapOf("Set-Cookie" to "$SESSION_COOKIE=$session; Path=/; HttpOnly")
}

/** A new access token (remembered until it expires) and refresh token (remembered until used) for the client. */
private fun BankServer.issueToken(clientId: String): Map<String, Any> {
    val seconds = auth().int("accessTokenSeconds")
    val access = newSecret()
    val refresh = newSecret()
    state("accessTokens").addProperty(access, System.currentTimeMillis() + seconds * 1000L)
    state("refreshTokens").addProperty(refresh, clientId)
    return mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to seconds, "refresh_token" to refresh)
}

/** The access token a sign-in of the member through the app's client would get (for tests). */
fun BankServer.signIn(): String = issueToken(auth().list("clients")[0].str("clientId")!!)["access_token"] as String

private fun BankServer.tokenError(status: Int, error: String, description: String) =
    json(mapOf("error" to error, "error_description" to description), status)

private fun BankServer.loginPage(clientId: String?, message: String?) = page(
    part("settings").getAsJsonObject("navigation").str("bankName") ?: "Sign in",
    (message?.let { "<p class=\"error\">${BankServer.esc(it)}</p>" } ?: "") +
        "<form method=\"post\" action=\"$url${LOGIN_PAGES[0]}\">" +
        "<input type=\"hidden\" name=\"client_id\" value=\"${BankServer.esc(clientId)}\">" +
        "<p><label>User name <input name=\"username\" autocomplete=\"username\"></label></p>" +
        "<p><label>Password <input name=\"password\" type=\"password\"></label></p>" +
        "<p><button type=\"submit\">Sign in</button></p></form>"
)

fun BankServer.authRoutes() {
    // The app opens this URL (ConfigHelper.oauthUrl); the form itself lives under the login route.
    on("GET", "/mobile/oauth/authorize", public = true) { call ->
        val clientId = call.query["client_id"]
        if (client(clientId) == null) page("Sign-in unavailable", "<p>unauthorized_client: unknown client</p>", 400)
        else redirect("$url${LOGIN_PAGES[0]}?client_id=" + URLEncoder.encode(clientId, "UTF-8"))
    }
    LOGIN_PAGES.forEach { path ->
        on("GET", path, public = true) { call -> loginPage(call.query["client_id"] ?: auth().list("clients")[0].str("clientId"), null) }
        on("POST", path, public = true) { call ->
            val form = call.form()
            val member = part("member")
            val clientId = form["client_id"]
            when {
                client(clientId) == null -> page("Sign-in unavailable", "<p>unauthorized_client: unknown client</p>", 400)
                !form["username"].equals(member.str("userName"), ignoreCase = true) || form["password"] != member.str("password") ->
                    loginPage(clientId, "The user name or password is not correct.")
                else -> {
                    val code = newSecret()
                    state("codes").add(code, JsonObject().apply {
                        addProperty("clientId", clientId)
                        addProperty("expiresAt", System.currentTimeMillis() + auth().int("codeSeconds") * 1000L)
                    })
                    redirect("$url/mobile/oauth/callback?code=$code", openWebSession())
                }
            }
        }
    }
    // The redirect target whose URL carries the code (AuthWebViewClient / OauthGrantRepo read it).
    on("GET", "/mobile/oauth/callback", public = true) { page("Signed in", "<p>Returning to the app.</p>") }

    on("POST", "/afx/v1/token", public = true) { call ->
        val body = if (call.body.trimStart().startsWith("{")) call.json().entrySet().associate { it.key to it.value.asString } else call.form()
        val client = client(body["client_id"])
        if (client == null || client.str("clientSecret") != body["client_secret"]) {
            return@on tokenError(401, "unauthorized_client", "Unknown client or wrong client secret")
        }
        val granted = when (body["grant_type"]) {
            "authorization_code" -> state("codes").remove(body["code"].orEmpty())?.asJsonObject
                ?.takeIf { it.str("clientId") == body["client_id"] && it["expiresAt"].asLong > System.currentTimeMillis() }
            "refresh_token" -> state("refreshTokens").remove(body["refresh_token"].orEmpty())
                ?.takeIf { it.asString == body["client_id"] }
            else -> return@on tokenError(400, "unsupported_grant_type", "grant_type must be authorization_code or refresh_token")
        }
        if (granted == null) return@on tokenError(400, "invalid_grant", "The code or refresh token is unknown, used or expired")
        json(issueToken(body["client_id"]!!))
    }

    // The web session for the app's web views: a cookie, as the sign-in page sets it.
    on("GET", "/afx/v1/webcookie") { BankServer.Reply(200, "{}", headers = openWebSession()) }
    on("GET", "/afx/v1/userinfo") {
        val member = part("member")
        json(mapOf("userName" to member.str("userName"), "name" to member.str("name")))
    }
    listOf("/Mobile/Logout", "/Tablet/Logout", "/Mobile/Logout/Intercept").forEach { path ->
        on("GET", path, public = true) { call ->
            call.cookie(SESSION_COOKIE)?.let { state("sessions").remove(it) }
            page("Signed out", "<p>You have signed out.</p>").let {
                BankServer.Reply(it.status, it.body, it.type, mapOf("Set-Cookie" to "$SESSION_COOKIE=; Path=/; Max-Age=0"))
            }
        }
    }
}
