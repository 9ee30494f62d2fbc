// Stand-in for the bank's disclosure service (not its code): the member's disclosures and their
// acceptance.
package bankserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The member's disclosures (bank.json "disclosures": [{name, text, accepted}]): the list, one
 * disclosure's text, and the member's acceptance, which is kept.
 */
fun BankServer.disclosureRoutes() {
    fun disclosures(): JsonArray = bank.getAsJsonArray("disclosures")
    fun find(name: String?): JsonObject? =
        disclosures().map { it.asJsonObject }.firstOrNull { it.get("name").asString == name }

    on("GET", "/afx/v1/disclosures") { _ ->
        json(JsonArray().apply {
            disclosures().forEach { d ->
                add(JsonObject().apply {
                    add("name", d.asJsonObject.get("name"))
                    add("accepted", d.asJsonObject.get("accepted"))
                })
            }
        })
    }
    on("GET", "/afx/v1/disclosures/{name}") { call ->
        val disclosure = find(call.params["name"]) ?: return@on json(mapOf("error" to "not_found"), 404)
        json(disclosure)
    }
    on("POST", "/afx/v1/disclosures/{name}/acceptance") { call ->
        val disclosure = find(call.params["name"]) ?: return@on json(mapOf("error" to "not_found"), 404)
        disclosure.addProperty("accepted", call.json().get("accepted")?.asBoolean ?: false)
        json(JsonObject().apply {
            add("name", disclosure.get("name"))
            add("accepted", disclosure.get("accepted"))
        })
    }
}
