package com.nortaria.mobile.common.snapshot.viewmodel

/**
 * AccountsLoading: placeholders for the chosen accounts. ShowAccounts: the accounts' cards.
 * Error: the accounts could not be loaded.
 */
sealed class SnapshotActivityUIState {
    class AccountsLoading(val accountIds: List<String>) : SnapshotActivityUIState()
    class ShowAccounts(val accounts: List<SnapshotAccountViewModel>) : SnapshotActivityUIState()
    class Error(val errorMsg: String) : SnapshotActivityUIState()
}
