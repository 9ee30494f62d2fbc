package com.nortaria.mobile.common.androidpay.viewmodel

import android.content.Context
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard
import com.nortaria.mobile.common.util.SharedPreferencesHelper
import com.nortaria.mobile.common.util.SingleLiveEvent

/**
 * The Google Pay / Samsung Pay offer card. A wallet button asks the host to open that wallet app
 * (the action carries its package name); "no thanks" stores that the offer is not to be shown
 * again (the action carries the preference key) so the host can remove the card.
 */
class AndroidPayViewModel(private val context: Context) {

    val googlePayButtonAction = SingleLiveEvent<String>()
    val samsungPayButtonAction = SingleLiveEvent<String>()
    val noThanksButtonAction = SingleLiveEvent<String>()

    fun onGooglePayButtonClick() {
        googlePayButtonAction.value = AndroidPayCard.GOOGLE_PAY_APP_PACKAGE_NAME
    }

    fun onSamsungPayButtonClick() {
        samsungPayButtonAction.value = AndroidPayCard.SAMSUNG_PAY_APP_PACKAGE_NAME
    }

    /**
     * key is the preference that lets the account list show the offer, "SHOW_GOOGLE_PAY" or
     * "SHOW_SAMSUNG_PAY".
     */
    fun onNoThanksButtonClick(key: String) {
        SharedPreferencesHelper.addPreference(context, key, false)
        noThanksButtonAction.value = key
    }
}
