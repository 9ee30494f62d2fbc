/*
 * Holds account settings whose three string fields carry raw server data: a JSON array of
 * messages, a comma-separated list of account types and a JSON object of extra columns. Each is
 * parsed on every call or property access with a new Gson instance, and nothing is cached.
 */
package com.nortaria.api.orbfx

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AccountSettings(
    val transactionMemosEnabled: Boolean = false,
    @SerializedName("message_account_types")
    val messageAccountTypes: String?,
    @SerializedName("account_list_payment_info_account_types")
    val accountListPaymentInfoAccountTypes: String?,
    @SerializedName("additional_account_detail_fields")
    val additionalAccountDetailFields: String?
) {
    fun parseMessageAccountTypes(): List<Message> {
        // A null field is parsed as "[]", giving an empty list.
        return Gson().fromJson(messageAccountTypes ?: "[]", Array<Message>::class.java).toList()
    }

    /**
     * No trimming: "A, B" gives "A" and " B", and an empty string gives one empty element.
     */
    val accountListPaymentInfoAccountTypesList get() =
        accountListPaymentInfoAccountTypes?.split(",") ?: emptyList()

    val additionalAccountDetailColumns: AdditionalColumns get() =
        Gson().fromJson(additionalAccountDetailFields ?: "{}", AdditionalColumns::class.java)

    data class Message(
        @SerializedName("CoreName")
        val coreName: String?,
        @SerializedName("Message")
        val message: String = ""
    )

    data class AdditionalColumns(
        @SerializedName("AdditionalColumns")
        val additionalColumns: List<AdditionalColumn>? = null
    )

    data class AdditionalColumn(
        @SerializedName("Pattern")
        val pattern: String?,
        @SerializedName("DisplayName")
        val displayName: String?,
        @SerializedName("Field")
        val field: String?,
        @SerializedName("Value")
        val value: String?,
    ) {
        // The whole coreName must match pattern as a regex: "CHK.*" matches "CHK01" but not
        // "XCHK01". A null pattern or null coreName gives false.
        fun shouldShow(coreName: String?) = pattern?.let { coreName?.matches(it.toRegex()) } ?: false
    }
}
