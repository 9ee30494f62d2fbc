// Stand-in for the bank's account services (not its code): CUFX accounts, activities and artifacts,
// ORBFX account settings, account details, transactions, transaction details and memos.
package bankserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

private val DISPLAY_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy")

fun BankServer.accounts(): List<JsonObject> = part("accounts").list("list")
fun BankServer.account(id: String?): JsonObject? = accounts().firstOrNull { it.str("accountId") == id }
fun maskedNumber(account: JsonObject) = "*" + account.str("number").orEmpty().takeLast(4)

/** An entry's day: its "date" (yyyy-MM-dd), or "daysAgo" days before today. */
fun JsonObject.day(): LocalDate = str("date")?.let { LocalDate.parse(it) } ?: LocalDate.now().minusDays(int("daysAgo").toLong())
fun displayDate(day: LocalDate): String = day.format(DISPLAY_DATE)

private fun money(value: BigDecimal?) = mapOf("value" to value, "currencyCode" to "USD")

/** The account's custom values: its own, plus those computed from its state. */
private fun customValues(account: JsonObject): Map<String, String> {
    val values = account.getAsJsonObject("customData").entrySet().associate { it.key to it.value.asString }.toMutableMap()
    values["MaskedAccountNumber"] = maskedNumber(account)
    values["LedgerBalance"] = account.num("actual")?.toPlainString() ?: "0"
    values["BalanceAsOfDate"] = displayDate(LocalDate.now())
    if (account.has("paymentDueInDays")) values["PaymentDueDate"] = displayDate(LocalDate.now().plusDays(account.int("paymentDueInDays").toLong()))
    return values
}

private fun accountJson(account: JsonObject) = mapOf(
    "accountId" to account.str("accountId"),
    "accountNickName" to account.str("nickname"),
    "description" to account.str("description"),
    "type" to account.str("type"),
    "actualBalance" to money(account.num("actual")),
    "availableBalance" to money(account.num("available")),
    "customData" to mapOf("valuePair" to customValues(account).map { mapOf("name" to it.key, "value" to it.value) })
)

/** Newest first: by day, then by id. */
private fun newestFirst(list: List<JsonObject>) =
    list.sortedWith(compareByDescending<JsonObject> { it.day() }.thenByDescending { it.num("id") })

private fun transactionJson(tx: JsonObject, balance: BigDecimal?): Map<String, Any?> {
    val amount = tx.num("amount") ?: BigDecimal.ZERO
    return mapOf(
        "id" to tx.num("id"), "amount" to amount, "balance" to balance, "description" to tx.str("description"),
        "displayDate" to displayDate(tx.day()), "isDebit" to (amount.signum() < 0), "isRemoteDeposit" to tx.flag("isRemoteDeposit"),
        "hasCheckImage" to tx.strings("checkImages").isNotEmpty(), "checkNumber" to tx.num("checkNumber"),
        "categories" to tx.strings("categories")
    )
}

fun BankServer.transaction(account: JsonObject, id: String?): JsonObject? =
    account.list("transactions").firstOrNull { it.num("id")?.toPlainString() == id }

private fun BankServer.notFound(what: String) = cufxError(404, 404, "NOT_FOUND", "$what was not found")

private fun field(name: String, label: String, value: String?) = mapOf("field" to name, "displayName" to label, "value" to value)

/** The first id of the artifact request's key/value list: checkImage, image or profileImage. */
private fun BankServer.artifact(name: String, value: String): List<Map<String, Any?>>? {
    val images = part("images")
    fun item(artifactName: String, id: String?) = images[id]?.let { mapOf("artifactName" to artifactName, "artifact" to it.asString) }
    return when (name) {
        "checkImage" -> {
            val ids = BankServer.parseForm(value)
            val tx = account(ids["accountIdentifier"])?.let { transaction(it, ids["transactionId"]) } ?: return null
            tx.strings("checkImages").mapNotNull { item("CheckImage", it) }
        }
        "image" -> listOf(item("Image", value) ?: return null)
        "profileImage" -> listOf(item("ProfileImage", part("member").str("profileImage")) ?: return null)
        else -> null
    }
}

fun BankServer.accountRoutes() {
    on("POST", "/cufx/v3/account") { call ->
        val ids = call.json().getAsJsonObject("accountFilter")?.strings("accountIdList").orEmpty()
        json(accounts().filter { ids.isEmpty() || it.str("accountId") in ids }.map { accountJson(it) })
    }

    on("POST", "/cufx/v3/activity") {
        json(part("accounts").list("activities").map { activity ->
            val related = account(activity.str("accountId"))
            val dueAmount = activity.str("activityType") in listOf("PaymentDueSoon", "PaymentOverdue")
            val amount = activity.num("amount") ?: related?.takeIf { dueAmount }?.let { customValues(it)["PaymentAmount"]?.toBigDecimalOrNull() }
            mapOf(
                "activityId" to activity.str("activityId"), "activityType" to activity.str("activityType"),
                "activityStatus" to activity.str("activityStatus"), "activityAmount" to amount?.let { money(it) },
                "activityRelatedTo" to (related?.let { mapOf("accountIdList" to listOf(it.str("accountId"))) } ?: activity.get("relatedTo")),
                "activityCustomData" to activity.get("customData")
            )
        })
    }

    on("POST", "/cufx/v3/artifact") { call ->
        val ids = call.json().getAsJsonObject("artifactFilter")?.getAsJsonObject("artifactIdList")?.list("artifactId").orEmpty()
        val pairs = ids.flatMap { it.getAsJsonObject("artifactIdKeyValueList")?.list("valuePair").orEmpty() }
        if (pairs.isEmpty()) return@on cufxError(400, 400, "BAD_REQUEST", "No artifact id")
        json(pairs.flatMap { pair -> artifact(pair.str("name").orEmpty(), pair.str("value").orEmpty()) ?: return@on notFound("Artifact") })
    }

    // Three of the settings are JSON texts holding JSON; the data keeps them as JSON.
    on("GET", "/orbfx/v1/accountsettings") {
        val settings = part("settings").getAsJsonObject("accountSettings").deepCopy()
        settings.entrySet().filter { !it.value.isJsonPrimitive }.forEach { settings.add(it.key, JsonPrimitive(it.value.toString())) }
        json(settings)
    }

    on("GET", "/orbfx/v1/accounts/{accountId}/details") { call ->
        val account = account(call.params["accountId"]) ?: return@on notFound("Account")
        val sections = mutableListOf(
            "Balances" to listOf(
                field("CurrentBalance", "Current balance", BankServer.dollars(account.num("actual"))),
                field("AvailableBalance", "Available balance", BankServer.dollars(account.num("available")))
            )
        )
        account.getAsJsonObject("details")?.entrySet()?.forEach { (name, rows) ->
            sections += name to rows.asJsonArray.map { row -> row.asJsonArray.let { field(it[0].asString.replace(" ", ""), it[0].asString, it[1].asString) } }
        }
        json(mapOf(
            "useSectionHeaders" to part("accounts").flag("useSectionHeaders"),
            "detailSections" to sections.map { mapOf("name" to it.first, "fieldList" to it.second) },
            "detailFields" to sections.flatMap { it.second },
            "fullAccountNumber" to account.str("number"), "maskedAccountNumber" to maskedNumber(account),
            "hideAccountNumber" to account.flag("hideAccountNumber")
        ))
    }

    on("GET", "/orbfx/v1/accounts/{accountId}/transactions") { call ->
        val account = account(call.params["accountId"]) ?: return@on notFound("Account")
        val max = call.query["max"]?.toIntOrNull() ?: Int.MAX_VALUE
        val (pending, posted) = newestFirst(account.list("transactions")).partition { it.flag("pending") }
        var balance = account.num("actual") ?: BigDecimal.ZERO
        val postedJson = posted.map { tx -> transactionJson(tx, balance).also { balance -= tx.num("amount") ?: BigDecimal.ZERO } }
        json(mapOf("pendingTransactions" to pending.take(max).map { transactionJson(it, null) }, "postedTransactions" to postedJson.take(max)))
    }

    on("GET", "/orbfx/v1/accounts/{accountId}/transactions/{transactionId}") { call ->
        val account = account(call.params["accountId"]) ?: return@on notFound("Account")
        val tx = transaction(account, call.params["transactionId"]) ?: return@on notFound("Transaction")
        val ids = "?transactionId=${call.params["transactionId"]}&accountId=${account.str("accountId")}"
        val amount = tx.num("amount") ?: BigDecimal.ZERO
        json(mapOf(
            "detailFields" to listOf(
                field("Description", "Description", tx.str("description")),
                field("Amount", "Amount", BankServer.dollars(amount)),
                field("Date", if (tx.flag("pending")) "Pending since" else "Posted on", displayDate(tx.day())),
                field("CheckNumber", "Check number", tx.num("checkNumber")?.toPlainString()),
                field("Category", "Category", tx.strings("categories").joinToString(", ")),
                field("Type", "Type", if (tx.flag("isRemoteDeposit")) "Mobile deposit" else null)
            ),
            "memo" to tx.str("memo"),
            "checkImageUrl" to if (tx.strings("checkImages").isEmpty()) null else "$url/Mobile/CheckImage/${call.params["transactionId"]}?accountId=${account.str("accountId")}",
            "ssoCheckImageLabel" to "View the check online",
            "ssoCheckImageUrl" to if (tx.strings("checkImages").isEmpty()) null else "$url/Mobile/CheckImageViewer$ids",
            "mobileDisputeUrl" to if (amount.signum() < 0 && !tx.flag("pending")) "$url/Mobile/Dispute$ids" else null
        ))
    }

    on("PUT", "/orbfx/v1/accounts/{accountId}/transactions/{transactionId}/memo") { call ->
        if (!part("settings").getAsJsonObject("accountSettings").flag("transactionMemosEnabled")) {
            return@on cufxError(403, 403, "MEMOS_DISABLED", "Transaction memos are turned off")
        }
        val account = account(call.params["accountId"]) ?: return@on notFound("Account")
        val tx = transaction(account, call.params["transactionId"]) ?: return@on notFound("Transaction")
        val memo = call.json().str("memo")
        if (memo.isNullOrEmpty()) tx.remove("memo") else tx.addProperty("memo", memo)
        json(mapOf("memo" to memo?.ifEmpty { null }))
    }
}
