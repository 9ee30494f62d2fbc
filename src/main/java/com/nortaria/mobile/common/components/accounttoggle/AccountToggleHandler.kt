package com.nortaria.mobile.common.components.accounttoggle

/**
 * Receives the taps on account toggle rows.
 */
interface AccountToggleHandler {
    /** The row of the account with this id was tapped. */
    fun click(accountId: String)
}
