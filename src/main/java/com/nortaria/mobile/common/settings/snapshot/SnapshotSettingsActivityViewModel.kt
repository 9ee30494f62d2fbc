/*
 * Drives a snapshot settings screen: it reads the stored snapshot settings and the user's
 * accounts, exposes them as LiveData, and writes back whether the feature is on and which accounts
 * are included. Every state change goes through one actor running on the main thread, so the
 * public methods only enqueue messages and the process functions handle them one at a time in send
 * order. Init is enqueued from the constructor after injection. Enable and toggle messages act
 * only when the accounts state is Loaded, and save acts only when it is Loaded or Error, so these
 * messages are dropped while still Loading.
 */
package com.nortaria.mobile.common.settings.snapshot

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.nortaria.api.DataResult
import com.nortaria.mobile.common.components.accounttoggle.AccountToggleHandler
import com.nortaria.mobile.common.components.accounttoggle.AccountToggleViewModel
import com.nortaria.mobile.common.user.accounts.AccountRepo
import com.nortaria.mobile.common.util.NonNullMutableLiveData
import com.nortaria.mobile.common.util.displayAccountBalance
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

class SnapshotSettingsActivityViewModel(application: Application) :
    AndroidViewModel(application),
    AccountToggleHandler {

    private sealed class SnapshotSettingsMsg {
        class Init() : SnapshotSettingsMsg()
        class SetSnapshotEnabled(val isEnabled: Boolean) : SnapshotSettingsMsg()
        class ToggleAccount(val accountId: String) : SnapshotSettingsMsg()
        class SaveSnapshotSettings() : SnapshotSettingsMsg()
    }

    @Inject
    lateinit var accountRepo: AccountRepo

    @Inject
    lateinit var snapshotSettingsRepo: SnapshotSettingsRepo

    /**
     * Holds a Loading state with snapshot off until processInit replaces it with the stored
     * values.
     */
    private val mutableAccounts = NonNullMutableLiveData<SnapshotSettingsAccountsState>(
        SnapshotSettingsAccountsState.AccountsLoading(false, 3)
    )
    private val mutableSnapshotEnabled = NonNullMutableLiveData<Boolean>(false)

    val accounts: LiveData<SnapshotSettingsAccountsState> = mutableAccounts
    val snapshotEnabled: LiveData<Boolean> = mutableSnapshotEnabled

    // Serializes all state changes on the main thread, one message at a time.
    private val actor: SendChannel<SnapshotSettingsMsg> = viewModelScope.actor(Dispatchers.Main) {
        consumeEach {
            when (it) {
                is SnapshotSettingsMsg.Init -> processInit()
                is SnapshotSettingsMsg.SetSnapshotEnabled -> {
                    // In Loading or Error state there are no toggles to update, so the message is
                    // ignored.
                    val value = accounts.value
                    if (value is SnapshotSettingsAccountsState.AccountsLoaded) {
                        processSetEnabled(it.isEnabled, value.accounts)
                    }
                }
                is SnapshotSettingsMsg.ToggleAccount -> {
                    val value = accounts.value
                    if (value is SnapshotSettingsAccountsState.AccountsLoaded) {
                        processToggleAccount(it.accountId, value.accounts)
                    }
                }
                is SnapshotSettingsMsg.SaveSnapshotSettings -> {
                    val value = accounts.value
                    if (value is SnapshotSettingsAccountsState.AccountsLoaded) {
                        // The LiveData type is nullable even though the backing holder is not,
                        // hence the fallback.
                        val snapshotValue = snapshotEnabled.value ?: false
                        processSaveSettings(snapshotValue, value.accounts)
                    } else if (value is SnapshotSettingsAccountsState.AccountsError) {
                        processSaveSettings(false, listOf())
                    }
                }
            }
        }
    }

    init {
        (application as MainApplication).component.inject(this)

        viewModelScope.launch { actor.send(SnapshotSettingsMsg.Init()) }
    }

    private suspend fun processInit() {
        try {
            var snapshotSettings = snapshotSettingsRepo.getSnapshotSettings(getApplication())

            // Shows the stored enabled flag and stored account count while the account list is
            // still loading.
            mutableAccounts.value = SnapshotSettingsAccountsState.AccountsLoading(
                snapshotSettings.snapshotEnabledState != SnapshotEnabledState.Disabled,
                snapshotSettings.numberOfAccounts
            )
            mutableSnapshotEnabled.value =
                snapshotSettings.snapshotEnabledState != SnapshotEnabledState.Disabled

            val accountsResult = accountRepo.loadAccountsAsync(getApplication())
            // Any non-success result becomes an exception, so the catch below shows the loading
            // error.
            if (accountsResult !is DataResult.Success) {
                throw Exception("Error retrieving accounts!")
            }

            var needToSave = false

            // Only accounts for which displayAccountBalance() is true are offered as toggles or
            // auto-selected.
            val accounts = accountsResult
                .data
                .filter { it.displayAccountBalance() }

            // Enabled but never configured: every displayed account is selected. For example, 4
            // visible accounts give 4 enabled ids, a count of 4 and EnabledConfigured, and
            // needToSave makes this persistent.
            if (snapshotSettings.snapshotEnabledState == SnapshotEnabledState.EnabledNotConfigured &&
                accounts.isNotEmpty()
            ) {
                needToSave = true
                snapshotSettings =
                    SnapshotSettings(
                        accounts.map { it.accountId },
                        SnapshotEnabledState.EnabledConfigured,
                        accounts.size
                    )
            }

            val accountsToggleViewModels = accounts.map {
                AccountToggleViewModel(
                    it,
                    snapshotSettings.enabledAccountIds.contains(it.accountId),
                    snapshotSettings.snapshotEnabledState != SnapshotEnabledState.Disabled,
                    viewModelScope
                )
            }

            // With nothing to show, the Error state set here makes the later save message store
            // Disabled, whatever was stored before.
            if (accountsToggleViewModels.isEmpty()) {
                mutableAccounts.value = SnapshotSettingsAccountsState.AccountsError(
                    getApplication<MainApplication>().getString(
                        R.string.snapshot_settings_hidden_accounts
                    )
                )
                mutableSnapshotEnabled.value = false
                // Persist the disabled state when no account can be shown
                needToSave = true
            } else {
                mutableAccounts.value = SnapshotSettingsAccountsState.AccountsLoaded(
                    snapshotSettings.snapshotEnabledState != SnapshotEnabledState.Disabled,
                    accountsToggleViewModels
                )
                mutableSnapshotEnabled.value =
                    snapshotSettings.snapshotEnabledState != SnapshotEnabledState.Disabled
            }

            // saveSettings only enqueues a message, so the actor runs the save after processInit
            // returns and reads the state set above.
            if (needToSave) {
                saveSettings()
            }
        } catch (e: Exception) {
            // The catch replaces the accounts state but leaves snapshotEnabled at whatever value
            // was set before the failure.
            Timber.e(e.localizedMessage)
            mutableAccounts.value = SnapshotSettingsAccountsState.AccountsError(
                getApplication<MainApplication>().getString(
                    R.string.snapshot_account_loading_error
                )
            )
        }
    }

    fun postEnabled(isEnabled: Boolean) {
        // The dispatcher only decides where send runs; the message is still handled on the main
        // thread by the actor.
        viewModelScope.launch(Dispatchers.IO) {
            actor.send(SnapshotSettingsMsg.SetSnapshotEnabled(isEnabled))
        }
    }

    fun saveSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            actor.send(SnapshotSettingsMsg.SaveSnapshotSettings())
        }
    }

    /**
     * Called by the account toggles through AccountToggleHandler with the clicked account's id.
     */
    override fun click(accountId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            actor.send(SnapshotSettingsMsg.ToggleAccount(accountId))
        }
    }

    private suspend fun processToggleAccount(
        accountId: String,
        accounts: List<AccountToggleViewModel>
    ) {
        // Toggles every view model whose id matches; an unknown id changes nothing.
        accounts
            .filter { it.accountId == accountId }
            .map {
                it.toggleAccount()
            }

        // Counts checked toggles after the toggle above. If the user has just unchecked the last
        // one while snapshot is on, the first account is checked again and a save is enqueued, so
        // at least one account stays selected.
        viewModelScope.launch {
            var numChecked = 0
            accounts.map {
                if (it.checked.value == true) numChecked++
            }

            if (accounts.isEmpty() && snapshotEnabled.value == true) {
                mutableAccounts.postValue(
                    SnapshotSettingsAccountsState.AccountsError(
                        getApplication<MainApplication>().getString(
                            R.string.snapshot_settings_no_available_accounts
                        )
                    )
                )
            } else if (numChecked == 0 && snapshotEnabled.value == true) {
                accounts[0].postChecked(true)
                saveSettings()
            }
        }
    }

    private suspend fun processSetEnabled(
        isEnabled: Boolean,
        accounts: List<AccountToggleViewModel>
    ) = viewModelScope.launch {
        mutableSnapshotEnabled.value = isEnabled
        accounts.map {
            // Propagates the switch to every toggle so their enabled state follows the master
            // setting.
            it.postEnabled(isEnabled)
        }

        var numChecked = 0
        accounts.map {
            if (it.checked.value == true) numChecked++
        }

        if (accounts.isEmpty() && isEnabled) {
            mutableAccounts.value =
                SnapshotSettingsAccountsState.AccountsError(
                    getApplication<MainApplication>().getString(
                        R.string.snapshot_settings_no_available_accounts
                    )
                )
        } else if (numChecked == 0 && isEnabled) {
            accounts[0].postChecked(true)
        }
        // Saves on both enabling and disabling. The save runs as a later actor message, after the
        // changes above.
        saveSettings()
    }

    private suspend fun processSaveSettings(
        snapshotEnabled: Boolean,
        accounts: List<AccountToggleViewModel>
    ) {
        // The stored id list is built fresh from the toggles' current checked state, not from the
        // earlier settings.
        val checkedAccountIds = accounts
            .filter { it.getChecked() }
            .map { it.accountId }

        snapshotSettingsRepo.setSnapshotSettings(
            getApplication(),
            SnapshotSettings(
                checkedAccountIds,
                when {
                    // EnabledConfigured needs both the switch on and at least one checked account.
                    // For example, on with 2 of 3 checked stores 2 ids, EnabledConfigured and
                    // count 3, while on with 0 checked stores Disabled.
                    snapshotEnabled && checkedAccountIds.isNotEmpty() ->
                        SnapshotEnabledState.EnabledConfigured
                    else -> SnapshotEnabledState.Disabled
                },
                accounts.size
            )
        )
    }
}
