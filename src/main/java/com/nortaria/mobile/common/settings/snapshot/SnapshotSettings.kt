package com.nortaria.mobile.common.settings.snapshot

/**
 * What Snapshot shows before sign-in: the chosen account ids, whether it is on, and how many
 * accounts were offered (the number of placeholder rows while they load).
 */
data class SnapshotSettings(
    val enabledAccountIds: List<String>,
    val snapshotEnabledState: SnapshotEnabledState,
    val numberOfAccounts: Int
)
