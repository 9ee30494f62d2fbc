package com.nortaria.mobile.common.settings.snapshot

import com.nortaria.mobile.common.components.accounttoggle.AccountToggleViewModel

/**
 * The account list of the Snapshot settings screen: placeholders while loading, the account
 * toggles, or a message instead of them.
 */
sealed class SnapshotSettingsAccountsState {
    class AccountsLoading(val snapshotEnabled: Boolean, val numberOfAccounts: Int) : SnapshotSettingsAccountsState()
    class AccountsLoaded(val snapshotEnabled: Boolean, val accounts: List<AccountToggleViewModel>) : SnapshotSettingsAccountsState()
    class AccountsError(val error: String) : SnapshotSettingsAccountsState()
}
