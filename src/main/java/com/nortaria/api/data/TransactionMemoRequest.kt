package com.nortaria.api.data

/**
 * The member's memo for one transaction; null or "" removes it.
 */
data class TransactionMemoRequest(val memo: String?)
