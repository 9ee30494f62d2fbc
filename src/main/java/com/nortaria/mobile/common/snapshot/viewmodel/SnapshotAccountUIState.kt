/*
 * Each state passes the same five card fields up unchanged, so moving a card to another state
 * means building a new object of that class with the fields copied across. The states are plain
 * classes without their own equals, so two built from equal values still compare unequal.
 */
package com.nortaria.mobile.common.snapshot.viewmodel

/**
 * One account card: its name, masked number, balance and balance status, and what its
 * transactions part shows (collapsed, loading, none, the list, or an error).
 */
abstract class SnapshotAccountUIState(
    val accountId: String,
    val accountName: String?,
    val accountNumber: String,
    val status: String,
    val balance: String
) {
    /**
     * Collapsed, loading and none add no field, so only their class tells them apart.
     */
    class TransactionsCollapsed(
        accountId: String,
        accountName: String?,
        accountNumber: String,
        status: String,
        balance: String
    ) : SnapshotAccountUIState(accountId, accountName, accountNumber, status, balance)

    class TransactionsLoading(
        accountId: String,
        accountName: String?,
        accountNumber: String,
        status: String,
        balance: String
    ) : SnapshotAccountUIState(accountId, accountName, accountNumber, status, balance)

    class TransactionsNone(
        accountId: String,
        accountName: String?,
        accountNumber: String,
        status: String,
        balance: String
    ) : SnapshotAccountUIState(accountId, accountName, accountNumber, status, balance)

    /**
     * The one state that holds transaction rows; nothing here keeps the list from being empty.
     */
    class TransactionsExpanded(
        accountId: String,
        accountName: String?,
        accountNumber: String,
        status: String,
        balance: String,
        val transactions: List<SnapshotTransactionViewModel>
    ) : SnapshotAccountUIState(accountId, accountName, accountNumber, status, balance)

    class TransactionsError(
        accountId: String,
        accountName: String?,
        accountNumber: String,
        status: String,
        balance: String,
        val errorMsg: String
    ) : SnapshotAccountUIState(accountId, accountName, accountNumber, status, balance)
}
