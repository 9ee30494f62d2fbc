package com.nortaria.mobile.common.settings.snapshot

/**
 * Disabled: Snapshot is off. EnabledNotConfigured: turned on, no accounts chosen yet (the first
 * load then selects every shown account). EnabledConfigured: turned on with chosen accounts.
 */
enum class SnapshotEnabledState {
    Disabled,
    EnabledNotConfigured,
    EnabledConfigured
}
