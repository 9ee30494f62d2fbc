package com.nortaria.mobile.common.components.accounttoggle

/**
 * Receives the taps on account toggle rows.
 */
interface AccountToggleHandler {
    /** Toggles the account with this id. */
    fun click(accountId: String)

    /** A row was tapped: its account is toggled. */
    fun onToggleClicked(toggle: AccountToggleViewModel) = click(toggle.accountId)
}
