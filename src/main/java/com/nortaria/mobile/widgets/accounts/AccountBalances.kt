package com.nortaria.mobile.widgets.accounts

import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nymeocu.nymeocu.R
import java.math.BigDecimal

/**
 * The balances an account shows, the preferred one first, each with the string that names it. The
 * account's "DisplayedBalance" custom value chooses them, as on the Snapshot screen: the available
 * balance, the current one (the actual balance, else "LedgerBalance"), or both.
 */
internal fun Account.displayedBalances(): List<Pair<BigDecimal, Int>> {
    val available = availableBalance?.value?.let { Pair(it, R.string.widget_accounts_available_balance) }
    val current = (actualBalance?.value ?: CustomDataUtil.getString(customData, "LedgerBalance")?.toBigDecimalOrNull())
        ?.let { Pair(it, R.string.widget_accounts_current_balance) }
    return when (CustomDataUtil.getString(customData, "DisplayedBalance")) {
        "AvailableBalanceOnly" -> listOfNotNull(available)
        "BothWithAvailablePreferred" -> listOfNotNull(available, current)
        "BothWithCurrentPreferred" -> listOfNotNull(current, available)
        else -> listOfNotNull(current)
    }
}
