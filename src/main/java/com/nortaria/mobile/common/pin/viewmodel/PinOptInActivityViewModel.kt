package com.nortaria.mobile.common.pin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.nortaria.android.user.data.UserRepository
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject

/**
 * Backs the PIN opt-in offer: "set up a PIN" starts enrolment, "not now" closes the offer. A tap
 * disables both buttons until the activity calls [enableButtons] (enrolment was not completed).
 */
class PinOptInActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject lateinit var userRepository: UserRepository

    val buttonsEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val pinOptInEnrollAction = SingleLiveEvent<Unit?>()
    val pinOptInSkipAction = SingleLiveEvent<Unit?>()

    init {
        (application as MainApplication).component.inject(this)
    }

    fun onEnrollButtonClick() {
        buttonsEnabled.value = false
        pinOptInEnrollAction.call()
    }

    fun onSkipButtonClick() {
        buttonsEnabled.value = false
        pinOptInSkipAction.call()
    }

    fun enableButtons() {
        buttonsEnabled.value = true
    }
}
