package com.nortaria.mobile.common.user.accounts

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import com.nortaria.api.cufx.data.v3.Accounts.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The member's accounts as the screens share them. AccountRepo fills it on each full load and
 * leaves the way to load again, which [refreshIfStale] takes after [markCacheAsStale].
 */
class AccountManager private constructor() {
    private val accounts = MutableLiveData<List<Account>>()
    private var reload: (suspend () -> Unit)? = null
    private var stale = false

    fun getLiveAccounts(): LiveData<List<Account>> = accounts

    /** Its value is always the current account with this id, observed or not. */
    fun getLiveAccount(accountId: String): LiveData<Account?> = object : MediatorLiveData<Account?>() {
        override fun getValue(): Account? = find(accounts.value)

        private fun find(list: List<Account>?) = list?.firstOrNull { it.accountId == accountId }

        init {
            addSource(accounts) { setValue(find(it)) }
        }
    }

    fun markCacheAsStale() {
        stale = true
    }

    fun refreshIfStale() {
        val load = reload
        if (stale && load != null) {
            stale = false
            GlobalScope.launch(Dispatchers.Main) { load() }
        }
    }

    fun clearAccountData() {
        reload = null
        stale = false
        publish(emptyList())
    }

    internal fun setAccounts(list: List<Account>, reload: suspend () -> Unit) {
        this.reload = reload
        stale = false
        publish(list)
    }

    private fun publish(list: List<Account>) {
        if (Looper.myLooper() == Looper.getMainLooper()) accounts.value = list else accounts.postValue(list)
    }

    companion object {
        private val instance = AccountManager()

        @JvmStatic
        fun getInstance(): AccountManager = instance
    }
}
