// Stand-in for the bank's content service (not its code): the cards, ribbon and interstitial
// content that the app shows on its pages.
package bankserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The cards (bank.json "billpay"): the content the bank puts on pages (cards, top ribbon,
 * interstitial) with the member's interactions with it; a close of dismissible content dismisses it
 * for good. (The activities behind the actionable alert cards are answered in AccountRoutes.kt.)
 */
fun BankServer.cardRoutes() {
    fun billPay(): JsonObject = bank.getAsJsonObject("billpay")
    fun content(): List<JsonObject> = billPay().getAsJsonArray("content").map { it.asJsonObject }

    on("POST", "/afx/v1/content") { call ->
        val request = call.json()
        val path = request.get("path")?.asString ?: ""
        val onPage = content().filter { it.get("path").asString.equals(path, ignoreCase = true) }
        val uid = request.get("contentUid")?.takeIf { !it.isJsonNull }?.asString
        val found = if (uid != null) {
            onPage.filter { it.get("contentUid").asString == uid }
        } else {
            // Per area asked for, up to count pieces, those not dismissed first.
            request.getAsJsonArray("areaList").map { it.asJsonObject }.flatMap { area ->
                onPage.filter { it.get("area").asString == area.get("area").asString }
                    .sortedBy { it.get("dismissed").asBoolean }
                    .take(area.get("count").asInt)
            }
        }
        json(JsonObject().apply { add("contentList", JsonArray().apply { found.forEach { add(it) } }) })
    }

    on("POST", "/afx/v1/content/interaction") { call ->
        val request = call.json()
        val piece = content().firstOrNull { it.get("contentUid").asString == request.get("contentUid")?.asString }
            ?: return@on json(mapOf("error" to "not_found"), 404)
        val action = request.get("action")?.asString ?: ""
        billPay().getAsJsonArray("contentInteractions").add(JsonObject().apply {
            add("contentUid", piece.get("contentUid"))
            addProperty("action", action)
        })
        if (action == "close" && piece.get("dismissible").asBoolean) {
            piece.addProperty("dismissed", true)
        }
        json(JsonObject())
    }
}
