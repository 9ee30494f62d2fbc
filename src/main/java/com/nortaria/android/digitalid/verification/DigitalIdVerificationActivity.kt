package com.nortaria.android.digitalid.verification

import android.os.Bundle
import com.nortaria.mobile.common.activity.BaseOrbActivity

/**
 * Shows DigitalIdVerificationFragment, the bottom sheet for the request named by the intent's
 * payload, over the screen it was opened from; closes with it.
 */
class DigitalIdVerificationActivity : BaseOrbActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setDelaySystemAlert(true)
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            DigitalIdVerificationFragment().show(supportFragmentManager, DigitalIdVerificationFragment.TAG)
        }
    }
}
