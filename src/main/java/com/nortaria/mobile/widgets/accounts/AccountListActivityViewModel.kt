package com.nortaria.mobile.widgets.accounts

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.nortaria.api.orbfx.FetchAccountSettingsUseCase
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Content of the account list screen: its top ribbon. The account settings are fetched as the
 * screen opens, so the account details opened from it find them ready.
 */
class AccountListActivityViewModel(application: Application) : ContentActivityViewModel(application) {
    @Inject
    lateinit var fetchAccountSettings: FetchAccountSettingsUseCase

    init {
        (app as MainApplication).component.inject(this)
        viewModelScope.launch {
            fetchAccountSettings()
        }
    }

    override fun getContentAreaParams(): Array<Pair<ContentArea, Int>> = arrayOf(
        Pair(ContentArea.TOP_RIBBON, 1)
    )
}
