// Stand-in for the bank's Zelle single sign-on, the payment partners' pages and the statements
// (not their code): what the signed-in app opens beside its web widgets.
package bankserver

import bankserver.BankServer.Companion.dollars
import bankserver.BankServer.Companion.esc
import java.util.UUID

/** A one-page PDF showing [lines]. */
private fun pdf(lines: List<String>): String {
    val text = lines.joinToString(" ") { "(" + it.replace(Regex("[()\\\\]"), "") + ") Tj 0 -16 Td" }
    val stream = "BT /F1 12 Tf 72 720 Td $text ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString()
}

fun BankServer.shellRoutes() {
    // The partner's application URL for this member, with a new session token, as plain text.
    on("GET", "/NativeFISZelleSSO", public = true) { call ->
        if (!hasWebSession(call)) return@on page("Signed out", "<p>Your session has ended. Sign in again in the app.</p>", 401)
        val token = UUID.randomUUID().toString()
        part("settings").array("zelleSessions").add(token)
        BankServer.Reply(200, "$url/Mobile/SendMoney?sessionToken=$token&memberId=${part("member").str("fiUserId")}", "text/plain")
    }
    // The pages the app opens with a form post: the Zelle partner's and the cardless cash one.
    on("POST", "/Mobile/{page}", public = true) { call ->
        val form = call.form()
        when (call.params["page"]) {
            "SendMoney" -> if (form["sessionToken"] in part("settings").strings("zelleSessions"))
                page("Send Money with Zelle", "<p>Member ${esc(form["memberId"])}: send money to people you know.</p>")
            else page("Session expired", "<p>Open Send Money again from the app.</p>", 401)
            "CardlessCash" -> page("Cardless Cash", "<p>Withdraw cash at ${esc(form["bankCode"])} ATMs without your card.</p>")
            else -> page("Not found", "<p>There is no page here.</p>", 404)
        }
    }
    // An account's statement, for the web session.
    on("GET", "/Mobile/eDocs/{accountId}.pdf", public = true) { call ->
        val account = account(call.params["accountId"]) ?: return@on page("Not found", "<p>There is no statement here.</p>", 404)
        if (!hasWebSession(call)) return@on page("Signed out", "<p>Your session has ended. Sign in again in the app.</p>", 401)
        val body = pdf(listOf("Statement", "${account.str("nickname")} ${maskedNumber(account)}", "Balance ${dollars(account.num("actual"))}"))
        BankServer.Reply(200, body, "application/pdf")
    }
}
