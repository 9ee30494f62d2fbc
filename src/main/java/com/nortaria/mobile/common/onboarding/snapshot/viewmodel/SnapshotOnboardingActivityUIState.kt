package com.nortaria.mobile.common.onboarding.snapshot.viewmodel

/**
 * Prompt: Snapshot is offered. Confirmation: Snapshot was turned on.
 */
sealed class SnapshotOnboardingActivityUIState {
    object Prompt : SnapshotOnboardingActivityUIState()
    object Confirmation : SnapshotOnboardingActivityUIState()
}
