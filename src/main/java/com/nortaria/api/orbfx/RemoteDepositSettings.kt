/*
 * The remote-deposit setting that says whether a deposit takes a memo.
 */
package com.nortaria.api.orbfx

data class RemoteDepositSettings(
    val rdc_memo_enabled: Boolean = false
)
