package com.nortaria.mobile.common.util

import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Generic.AccountTypeFlag
import com.nortaria.api.cufx.data.v3.Generic.CustomData

/** Key of the custom value that lists an account's kinds (comma separated AccountTypeFlag names). */
private const val ACCOUNT_TYPE_FLAGS = "AccountTypeFlags"

/** Key of the custom value that names the account's type in the bank's core system. */
private const val ACCOUNT_TYPE_CORE_NAME = "AccountTypeCoreName"

/** The custom values by name; of two pairs with one name the first is kept. Null data gives none. */
fun CustomData?.toMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    this?.valuePair?.forEach { pair ->
        val name = pair?.name ?: return@forEach
        if (!map.containsKey(name)) map[name] = pair.value ?: ""
    }
    return map
}

/** The account kinds listed in the custom data; names that aren't flags are skipped. */
fun CustomData?.getAccountTypeFlags(): List<AccountTypeFlag> =
    CustomDataUtil.getString(this, ACCOUNT_TYPE_FLAGS)
        ?.split(',')
        ?.mapNotNull { name -> AccountTypeFlag.values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) } }
        ?: emptyList()

/** The account's type name in the core system, or null. */
fun CustomData?.getCoreName(): String? = CustomDataUtil.getString(this, ACCOUNT_TYPE_CORE_NAME)

/** The custom value named [id], or null. */
fun CustomData?.getById(id: String): String? = CustomDataUtil.getString(this, id)
