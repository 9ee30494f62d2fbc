// Stand-in for the bank's web site (not its code): the reachability answer at the base URL and plain
// pages for the web pages the app opens (settings, message center, contact, aggregation, accounts...).
package bankserver

import bankserver.BankServer.Companion.dollars
import bankserver.BankServer.Companion.esc

private fun BankServer.accountsHtml(accountId: String?): String {
    val one = account(accountId) ?: return "<ul>" + accounts().joinToString("") {
        "<li><a href=\"$url/Mobile/MyAccountsV2/Show/${it.str("accountId")}\">${esc(it.str("nickname"))}</a> " +
            "${maskedNumber(it)} ${dollars(it.num("actual"))}</li>"
    } + "</ul>"
    return "<h2>${esc(one.str("nickname"))} ${maskedNumber(one)}</h2>" +
        "<p>Current balance ${dollars(one.num("actual"))}, available ${dollars(one.num("available"))}</p><ul>" +
        one.list("transactions").sortedByDescending { it.day() }.take(5).joinToString("") {
            "<li>${displayDate(it.day())} ${esc(it.str("description"))} ${dollars(it.num("amount"))}</li>"
        } + "</ul>"
}

fun BankServer.pageRoutes() {
    on("GET", "/", public = true) {
        page(part("settings").getAsJsonObject("navigation").str("bankName") ?: "Online banking", "<p>Online banking is available.</p>")
    }
    // Any other page: /Mobile/<page>, /Tablet/<page> or /<page>, looked up in the data's pages.
    on("GET", "/{path*}", public = true) { call ->
        val rest = call.params["path"].orEmpty().trim('/').replace(Regex("^(Mobile|Tablet)/"), "")
        val segments = rest.split('/')
        val pages = part("pages")
        val key = if (pages.has(rest)) rest else segments[0]
        val page = pages.getAsJsonObject(key) ?: return@on page("Not found", "<p>There is no page here.</p>", 404)
        if (!page.flag("public") && !hasWebSession(call)) {
            return@on page("Signed out", "<p>Your session has ended. Sign in again in the app.</p>", 401)
        }
        val tx = account(call.query["accountId"])?.let { transaction(it, call.query["transactionId"] ?: segments.getOrNull(1)) }
        val extra = when (key) {
            "MyAccountsV2" -> accountsHtml(segments.getOrNull(2))
            "Transfers" -> account(call.query["toAccountId"])?.let { "<p>To ${esc(it.str("nickname"))} ${maskedNumber(it)}</p>" }
            "CheckImage" -> tx?.strings("checkImages")?.joinToString("") {
                "<img alt=\"Check image\" src=\"data:image/png;base64,${part("images").str(it)}\">"
            }
            "Dispute" -> tx?.let { "<p>${displayDate(it.day())} ${esc(it.str("description"))} ${dollars(it.num("amount"))}</p>" }
            "Settings" -> call.query["NativeTab"]?.let { "<p>Section: ${esc(it)}</p>" }
            "eDocs" -> accounts().joinToString("") { "<p><a href=\"$url/Mobile/eDocs/${it.str("accountId")}.pdf\">${esc(it.str("nickname"))} statement</a></p>" }
            else -> null
        }
        page(page.str("title") ?: key, "<p>${esc(page.str("text"))}</p>" + extra.orEmpty())
    }
}
