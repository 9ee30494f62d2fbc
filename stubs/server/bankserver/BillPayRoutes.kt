// Stand-in for the bank's bill pay service (not its code): the payees, bills, payment calendars
// and payments that Quick Bill Pay asks for.
package bankserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID

/**
 * Quick Bill Pay (bank.json "billpay"): the provider settings, the payees with their bills and
 * payments, each payee's payment calendar (computed from today and each method's lead days), the
 * payments (stored as scheduled one-time payments; above "stepUpThreshold" the step-up code is
 * asked for first, by text to the member's contact), and the member's contacts. The payees answer
 * HTTP 436 while the "DisclosureBillPay" disclosure is not accepted.
 */
fun BankServer.billPayRoutes() {
    fun billPay(): JsonObject = bank.getAsJsonObject("billpay")
    fun payees(): List<JsonObject> = billPay().getAsJsonArray("payees").map { it.asJsonObject }
    fun payee(id: String?): JsonObject? = payees().firstOrNull { it.get("billPayeeId").asString == id }
    fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC)
    // Dates are sent at noon UTC, so the day is the same in any time zone the app shows them in.
    fun instant(date: LocalDate): String = "${date}T12:00:00Z"
    fun money(value: BigDecimal?): JsonObject = JsonObject().apply {
        addProperty("value", value)
        addProperty("currency", "USD")
    }
    fun disclosureAccepted(): Boolean = bank.getAsJsonArray("disclosures")
        ?.map { it.asJsonObject }?.firstOrNull { it.get("name").asString == "DisclosureBillPay" }
        ?.get("accepted")?.asBoolean ?: true

    /** The days a method can send on: the next 30 weekdays; each arrives leadDays later. */
    fun calendarDates(method: JsonObject): JsonArray = JsonArray().apply {
        val lead = method.get("leadDays").asLong
        var day = today()
        var count = 0
        while (count < 30) {
            day = day.plusDays(1)
            if (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY) continue
            add(JsonObject().apply {
                addProperty("sendOn", instant(day))
                addProperty("deliverBy", instant(day.plusDays(lead)))
            })
            count++
        }
    }

    /** A payee as the app reads it; due and payment dates are kept as days from today. */
    fun payeeAnswer(p: JsonObject): JsonObject = JsonObject().apply {
        listOf("billPayeeId", "userDefinedName", "payeeName", "accountId", "isElectronic").forEach { add(it, p.get(it)) }
        p.getAsJsonObject("bill")?.let { bill ->
            val due = today().plusDays(bill.get("dueInDays").asLong)
            add("paymentDue", JsonObject().apply {
                add("billId", bill.get("billId"))
                add("dueAmount", money(bill.get("dueAmount").asBigDecimal))
                add("minimumPaymentAmount", money(bill.get("minimumPaymentAmount")?.asBigDecimal))
                addProperty("dueDateTime", instant(due))
                addProperty("isOverdue", due.isBefore(today()))
            })
        }
        p.get("recurringEveryDays")?.let { every ->
            add("recurringPayment", JsonObject().apply {
                addProperty("nextScheduledDateTime", instant(today().plusDays(every.asLong)))
            })
        }
        add("oneTimePayments", JsonArray().apply {
            // A payment keeps its date, or (as given in bank.json) a number of days from today.
            p.getAsJsonArray("scheduledPayments").map { it.asJsonObject }
                .map { s -> s to (s.get("date")?.let { LocalDate.parse(it.asString) } ?: today().plusDays(s.get("inDays").asLong)) }
                .filter { (_, date) -> !date.isBefore(today()) }
                .forEach { (s, date) ->
                    add(JsonObject().apply {
                        add("amount", money(s.get("amount").asBigDecimal))
                        addProperty("date", instant(date))
                    })
                }
        })
        p.getAsJsonObject("lastPayment")?.let { last ->
            add("mostRecentPayment", JsonObject().apply {
                add("amount", money(last.get("amount").asBigDecimal))
                addProperty("date", instant(today().minusDays(last.get("daysAgo").asLong)))
            })
        }
    }

    fun paymentError(code: String, type: String?, subCode: String?, message: String) =
        json(mapOf("code" to code, "type" to type, "subCode" to subCode, "message" to message), 400)

    on("POST", "/afx/v1/providerSettings") { _ ->
        json(JsonObject().apply {
            add("providerSettingsList", JsonArray().apply { add(billPay().getAsJsonObject("providerSettings")) })
        })
    }

    on("POST", "/cufx/v3/billPayee") { _ ->
        if (!disclosureAccepted()) return@on json(mapOf("error" to "disclosure_not_accepted"), 436)
        json(JsonObject().apply {
            add("payeeList", JsonArray().apply { payees().forEach { add(payeeAnswer(it)) } })
            addProperty("isError", false)
        })
    }

    on("POST", "/cufx/v3/paymentCalendar") { call ->
        val p = payee(call.json().get("payeeId")?.asString) ?: return@on json(mapOf("error" to "not_found"), 404)
        json(JsonObject().apply {
            add("paymentModel", p.get("paymentModel"))
            add("paymentMethods", JsonArray().apply {
                p.getAsJsonArray("paymentMethods").map { it.asJsonObject }.forEach { m ->
                    add(JsonObject().apply {
                        add("id", m.get("id"))
                        add("displayName", m.get("displayName"))
                        add("fee", m.get("fee"))
                        add("calendarDates", calendarDates(m))
                    })
                }
            })
        })
    }

    on("POST", "/cufx/v3/payment") { call ->
        val request = call.json()
        val p = payee(request.get("payeeId")?.asString)
            ?: return@on paymentError("404", null, null, "The payee was not found.")
        val amount = request.getAsJsonObject("amount")?.get("value")?.asBigDecimal
        if (amount == null || amount.signum() <= 0) return@on paymentError("400", null, null, "Enter an amount to pay.")
        val method = p.getAsJsonArray("paymentMethods").map { it.asJsonObject }
            .firstOrNull { it.get("id").asInt == request.get("paymentMethodId")?.asInt }
            ?: return@on paymentError("400", null, null, "Choose a payment method.")
        val sendOn = request.get("sendOn")?.takeIf { !it.isJsonNull }?.asString
        val allowed = calendarDates(method).map { it.asJsonObject.get("sendOn").asString.take(10) }
        if (sendOn == null || sendOn !in allowed) return@on paymentError("400", null, null, "Choose a payment date.")

        val contactId = billPay().getAsJsonArray("contacts")[0].asJsonObject.get("contactId").asString
        if (amount > billPay().get("stepUpThreshold").asBigDecimal) {
            val code = request.get("stepUpCode")?.takeIf { !it.isJsonNull }?.asString
                ?: return@on paymentError("411", "320", contactId, "SmsCode")
            if (code != billPay().get("stepUpCode").asString) {
                return@on paymentError("411", "320", contactId, "StepUpInvalidToken")
            }
        }
        val date = request.get("deliverBy")?.takeIf { !it.isJsonNull }?.asString ?: sendOn
        val paymentId = UUID.randomUUID().toString()
        p.getAsJsonArray("scheduledPayments").add(JsonObject().apply {
            addProperty("paymentId", paymentId)
            addProperty("amount", amount)
            addProperty("date", date)
            addProperty("sendOn", sendOn)
            addProperty("fromAccountId", request.get("fromAccountId")?.asString ?: "")
            add("memo", request.get("memo"))
        })
        json(mapOf("paymentId" to paymentId, "status" to "Scheduled"))
    }

    on("POST", "/cufx/v3/party") { _ ->
        json(JsonArray().apply {
            add(JsonObject().apply { add("contactList", billPay().getAsJsonArray("contacts")) })
        })
    }
}
