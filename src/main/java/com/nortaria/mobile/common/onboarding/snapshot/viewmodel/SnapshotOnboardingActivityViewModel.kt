/*
 * Holds the onboarding screen's state and its one-shot close signal, and writes the user's choice
 * into the stored Snapshot settings. The repo is filled during construction, before any click
 * method can read it.
 */
package com.nortaria.mobile.common.onboarding.snapshot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject

/**
 * Offers Snapshot once. Enabling stores EnabledNotConfigured, so the Snapshot screen selects every
 * shown account on its first load; "maybe later" stores Disabled and closes the screen.
 */
class SnapshotOnboardingActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var snapshotSettingsRepo: SnapshotSettingsRepo

    /**
     * Starts at Prompt, so an observer gets the offer screen before any tap.
     */
    private val mutableUIState = MutableLiveData<SnapshotOnboardingActivityUIState>(SnapshotOnboardingActivityUIState.Prompt)

    val snapshotOnboardingActivityUIState: LiveData<SnapshotOnboardingActivityUIState> = mutableUIState

    /**
     * Signals the activity to close. Only clickMaybeLaterButton fires it.
     */
    val dismissAction = SingleLiveEvent<Unit?>()

    /**
     * Casts the application to MainApplication, so any other Application type throws here. The
     * injection fills snapshotSettingsRepo before the click methods use it.
     */
    init {
        (application as MainApplication).component.inject(this)
    }

    fun clickMaybeLaterButton() {
        storeEnabledState(SnapshotEnabledState.Disabled)
        dismissAction.call()
    }

    /**
     * The state is written before the screen switches to Confirmation, so Confirmation shows only
     * after setSnapshotSettings has returned.
     */
    fun clickEnableSnapshotButton() {
        storeEnabledState(SnapshotEnabledState.EnabledNotConfigured)
        mutableUIState.value = SnapshotOnboardingActivityUIState.Confirmation
    }

    /**
     * Reads the current settings and writes back a copy that changes only snapshotEnabledState, so
     * the other stored fields keep their values.
     */
    private fun storeEnabledState(state: SnapshotEnabledState) {
        val settings = snapshotSettingsRepo.getSnapshotSettings(getApplication())
        snapshotSettingsRepo.setSnapshotSettings(getApplication(), settings.copy(snapshotEnabledState = state))
    }
}
