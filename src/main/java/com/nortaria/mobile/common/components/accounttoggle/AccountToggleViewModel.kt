package com.nortaria.mobile.common.components.accounttoggle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortaria.api.cufx.data.v3.Accounts.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One account row with a check box: whether the account is chosen, and whether it can be changed.
 */
class AccountToggleViewModel(
    account: Account,
    checked: Boolean,
    enabled: Boolean,
    private val scope: CoroutineScope
) {
    val accountId: String = account.accountId

    private val mutableAccount = MutableLiveData<Account?>(account)
    private val mutableChecked = MutableLiveData<Boolean?>(checked)
    private val mutableEnabled = MutableLiveData<Boolean?>(enabled)

    val account: LiveData<Account?> = mutableAccount

    @get:JvmName("getCheckedLiveData")
    val checked: LiveData<Boolean?> = mutableChecked

    val enabled: LiveData<Boolean?> = mutableEnabled

    fun getChecked(): Boolean = mutableChecked.value == true

    /**
     * Flips the check at once (on the main thread), so the caller can count the checked rows
     * right after; a row that cannot be changed stays as it is.
     */
    fun toggleAccount() {
        if (mutableEnabled.value == true) {
            mutableChecked.value = !getChecked()
        }
    }

    fun postChecked(checked: Boolean) {
        scope.launch(Dispatchers.Main) { mutableChecked.value = checked }
    }

    fun postEnabled(enabled: Boolean) {
        scope.launch(Dispatchers.Main) { mutableEnabled.value = enabled }
    }
}
