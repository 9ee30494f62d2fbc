// Stand-in for the bank's remote deposit service (not its code): CUFX permissions with the daily
// limit, ORBFX remote deposit settings, deposits, resubmits and the deposit history.
package bankserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDate

private fun BankServer.deposits() = part("deposits")

/** What the member may still deposit today: the daily limit less today's accepted deposits. */
private fun BankServer.remainingToday(): BigDecimal = (deposits().num("dailyLimit") ?: BigDecimal.ZERO)
    .minus(deposits().list("history").filter { it.str("depositStatus") == "Accepted" && it.day() == LocalDate.now() }
        .sumOf { it.num("amount") ?: BigDecimal.ZERO }).max(BigDecimal.ZERO)

private fun BankServer.refusal(status: Int, title: String, message: String) =
    json(mapOf("errorTitle" to title, "errorMessage" to message), status)

private fun BankServer.depositJson(deposit: JsonObject): Map<String, Any?> {
    val images = part("images")
    val account = account(deposit.str("accountId"))
    return mapOf(
        "remoteDepositId" to deposit.str("remoteDepositId"), "accountId" to deposit.str("accountId"),
        "maskedAccountNumber" to account?.let { maskedNumber(it) }, "amount" to deposit.num("amount"),
        "dollarAmount" to BankServer.dollars(deposit.num("amount")), "confirmationNumber" to deposit.str("confirmationNumber"),
        "depositStatus" to deposit.str("depositStatus"), "statusAfx" to deposit.str("statusAfx"),
        "statusDescription" to deposit.str("statusDescription"), "date" to deposit.day().toString(),
        "frontImage" to images[deposit.str("frontImage")]?.asString, "backImage" to images[deposit.str("backImage")]?.asString,
        "frontIssues" to deposit.get("frontIssues"), "backIssues" to deposit.get("backIssues"),
        "depositLevelIssues" to deposit.get("depositLevelIssues")
    )
}

/** Accepts a deposit: a confirmation number, and a pending credit on the account. */
private fun BankServer.accept(deposit: JsonObject, description: String) {
    val next = deposits().int("nextConfirmation")
    deposits().addProperty("nextConfirmation", next + 1)
    deposit.addProperty("depositStatus", "Accepted")
    deposit.addProperty("statusAfx", "Received")
    deposit.addProperty("statusDescription", description)
    deposit.addProperty("confirmationNumber", "RDC$next")
    val nextId = accounts().flatMap { it.list("transactions") }.maxOf { it.num("id") ?: BigDecimal.ZERO } + BigDecimal.ONE
    account(deposit.str("accountId"))!!.array("transactions").add(JsonObject().apply {
        addProperty("id", nextId)
        addProperty("date", LocalDate.now().toString())
        addProperty("description", "Mobile deposit ${deposit.str("confirmationNumber")}")
        addProperty("amount", deposit.num("amount"))
        addProperty("pending", true)
        addProperty("isRemoteDeposit", true)
    })
}

private fun issues(vararg texts: String?) = JsonArray().apply { texts.filterNotNull().forEach { add(it) } }

fun BankServer.depositRoutes() {
    on("GET", "/orbfx/v1/remotedepositsettings") { json(deposits().getAsJsonObject("settings")) }

    on("POST", "/cufx/v3/permission") { call ->
        when {
            !deposits().flag("permitted") -> cufxError(403, 499, "", "Access denied")
            !deposits().flag("coreAvailable") -> cufxError(503, 503, "CORE_UNAVAILABLE", "The core system is not available")
            else -> {
                val ids = call.json().getAsJsonObject("permissionFilter")?.strings("accountIdList").orEmpty()
                json(deposits().strings("accounts").filter { ids.isEmpty() || it in ids }.map { accountId ->
                    mapOf(
                        "action" to "RemoteDeposit",
                        "resource" to mapOf("fiUserId" to part("member").str("fiUserId"), "accountId" to accountId),
                        "maxLimits" to mapOf("dailyMax" to mapOf("maxAmount" to mapOf("value" to remainingToday(), "currencyCode" to "USD")))
                    )
                })
            }
        }
    }

    on("POST", "/orbfx/v1/remotedeposits") { call ->
        val request = call.json()
        val accountId = request.str("accountId")
        val amount = request.num("amount") ?: BigDecimal.ZERO
        val remaining = remainingToday()
        when {
            account(accountId) == null || accountId !in deposits().strings("accounts") ->
                return@on refusal(400, "Account not available", "Checks can't be deposited to this account.")
            !deposits().flag("coreAvailable") -> return@on refusal(503, "Service unavailable", "Deposits can't be taken right now. Try again later.")
            amount.signum() <= 0 -> return@on refusal(400, "Amount needed", "Enter the amount of the check.")
            amount > remaining -> return@on refusal(400, "Over the daily limit", "Today you can deposit up to ${BankServer.dollars(remaining)} more.")
        }
        val history = deposits().array("history")
        val id = "D" + deposits().int("nextDepositId").also { deposits().addProperty("nextDepositId", it + 1) }
        val deposit = JsonObject().apply {
            addProperty("remoteDepositId", id)
            addProperty("accountId", accountId)
            addProperty("amount", amount)
            addProperty("date", LocalDate.now().toString())
            request.str("memo")?.let { addProperty("memo", it) }
        }
        listOf("frontImage", "backImage").forEach { side ->
            request.str(side)?.takeIf { it.isNotEmpty() }?.let {
                part("images").addProperty("$id-$side", it)
                deposit.addProperty(side, "$id-$side")
            }
        }
        val duplicate = history.map { it.asJsonObject }.any {
            it.str("depositStatus") == "Accepted" && it.str("accountId") == accountId && it.num("amount")?.compareTo(amount) == 0 && it.day() == LocalDate.now()
        }
        when {
            !deposit.has("frontImage") || !deposit.has("backImage") -> {
                deposit.addProperty("depositStatus", "Fixable")
                deposit.addProperty("statusAfx", "ImageQuality")
                deposit.addProperty("statusDescription", "Waiting for readable check images")
                deposit.add("frontIssues", issues(if (deposit.has("frontImage")) null else "The front image is missing or unreadable."))
                deposit.add("backIssues", issues(if (deposit.has("backImage")) null else "The back image is missing or unreadable."))
            }
            duplicate -> {
                deposit.addProperty("depositStatus", "Confirmable")
                deposit.addProperty("statusAfx", "PossibleDuplicate")
                deposit.addProperty("statusDescription", "Waiting for the member's confirmation")
                deposit.add("depositLevelIssues", issues("A deposit of ${BankServer.dollars(amount)} was already made to this account today."))
            }
            else -> accept(deposit, "Received")
        }
        history.add(deposit)
        json(depositJson(deposit))
    }

    on("POST", "/orbfx/v1/remotedeposits/{remoteDepositId}/resubmit") { call ->
        val deposit = deposits().list("history").firstOrNull { it.str("remoteDepositId") == call.params["remoteDepositId"] }
            ?: return@on refusal(404, "Deposit not found", "This deposit is no longer waiting.")
        val amount = deposit.num("amount") ?: BigDecimal.ZERO
        when {
            deposit.str("depositStatus") !in listOf("Fixable", "Confirmable") -> refusal(409, "Already submitted", "This deposit was already submitted.")
            call.json().str("accountId") != deposit.str("accountId") -> refusal(400, "Wrong account", "This deposit belongs to another account.")
            amount > remainingToday() -> refusal(400, "Over the daily limit", "Today you can deposit up to ${BankServer.dollars(remainingToday())} more.")
            else -> {
                accept(deposit, "Received for review as submitted")
                json(depositJson(deposit))
            }
        }
    }

    on("GET", "/orbfx/v1/remotedeposits") { call ->
        val accountId = call.query["accountId"]
        json(deposits().list("history").filter { accountId.isNullOrEmpty() || it.str("accountId") == accountId }
            .sortedWith(compareByDescending<JsonObject> { it.day() }.thenByDescending { it.str("remoteDepositId")?.drop(1)?.toIntOrNull() })
            .map { depositJson(it) })
    }
}
