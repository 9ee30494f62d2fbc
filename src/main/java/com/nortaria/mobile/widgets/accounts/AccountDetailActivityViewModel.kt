/*
 * Backs an account detail screen with account data, per-account messages and widget availability
 * checks. The constructor injects dependencies through the application's component, then launches
 * a coroutine that loads accounts and posts them to accountsLiveData. Injection must come first,
 * because loadAccounts reads the injected accountRepo. Callers can reload through
 * loadAccountsAsync and await the result.
 */
package com.nortaria.mobile.widgets.accounts

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nortaria.android.widget.WidgetInfo
import com.nortaria.android.widget.includes
import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.orbfx.GetAccountMessageUseCase
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel
import com.nortaria.mobile.common.user.accounts.AccountManager
import com.nortaria.mobile.common.user.accounts.AccountRepo
import com.nortaria.mobile.common.util.getCoreName
import com.nortaria.mobile.orb.MainApplication

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AccountDetailActivityViewModel(application: Application) : ContentActivityViewModel(application) {

    val accountsLiveData = MutableLiveData<List<Account>>()

    init {
        (getApp() as MainApplication).component.inject(this)
        viewModelScope.launch {
            loadAccounts()
        }
    }

    override fun getContentAreaParams() = arrayOf(Pair(ContentArea.FOOTER_CUSTOM, 1))

    fun getAccountMessage(accountId: String, cb: ResultCallback<DataResult<String>>) {
        // coreName is null when the live account has no value or no custom data, and it is still
        // passed to the use case.
        val coreName = AccountManager.getInstance().getLiveAccount(accountId).value?.customData?.getCoreName()
        getAccountMessageUseCase.async(coreName, cb)
    }

    suspend fun loadAccounts() {
        val result = accountRepo.loadAccountsAsync(getApp())
        // A non-success result leaves accountsLiveData holding its previous list.
        if (result is DataResult.Success) {
            // postValue hands the list to the main thread, so this works from any dispatcher.
            accountsLiveData.postValue(result.dataOrNull)
        }
    }

    /**
     * Returns a Deferred so a caller can await completion of a reload.
     */
    fun loadAccountsAsync(): Deferred<Unit> = viewModelScope.async { loadAccounts() }

    fun includeCardlessCash() = supportedWidgets.includes(CARDLESS_CASH)

    fun includeVertifi() = supportedWidgets.includes(VERTIFI)

    @Inject
    lateinit var getAccountMessageUseCase: GetAccountMessageUseCase

    @Inject
    lateinit var accountRepo: AccountRepo

    @Inject
    lateinit var supportedWidgets: Set<WidgetInfo>

    companion object {
        const val CARDLESS_CASH = "CardlessCash"
        const val VERTIFI = "Vertifi"
    }
}
