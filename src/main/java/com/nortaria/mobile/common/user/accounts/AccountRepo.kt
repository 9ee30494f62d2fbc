package com.nortaria.mobile.common.user.accounts

import android.content.Context
import com.nortaria.api.DataResult
import com.nortaria.api.cufx.CufxApiService
import com.nortaria.api.cufx.CufxService
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Accounts.AccountFilter
import com.nortaria.api.cufx.data.v3.Accounts.AccountMessage
import com.nortaria.api.data.AccountDetailsResponse
import com.nortaria.api.data.OrbTransactionResponse
import com.nortaria.api.orbfx.AccountListPaymentInfoAccountTypesUseCase
import com.nortaria.api.services.OrbfxApiService
import com.nortaria.api.services.OrbfxService
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.service.ServicesProvider
import io.reactivex.Observable
import timber.log.Timber

/**
 * The member's accounts and their recent transactions. A full load also refreshes AccountManager's
 * shared list, and notes which accounts take payments (the bank's payment-info account types).
 */
class AccountRepo(
    private val cufxService: CufxService,
    private val cufxApiService: CufxApiService,
    private val orbfxService: OrbfxService,
    private val orbfxApiService: OrbfxApiService,
    private val accountListPaymentInfoAccountTypesUseCase: AccountListPaymentInfoAccountTypesUseCase
) {
    /** The accounts with these ids (all of them when the list is empty). */
    fun loadAccounts(context: Context, accountIds: List<String>): Observable<List<Account>> =
        cufxService.accounts(accountMessage(context, accountIds))

    fun loadTransactionsForAccount(accountId: String, max: Int): Observable<OrbTransactionResponse> =
        orbfxService.getTransactions(accountId, max)

    suspend fun loadAccountsAsync(context: Context): DataResult<List<Account>> {
        val accounts = try {
            cufxApiService.accounts(accountMessage(context, emptyList()))
        } catch (e: Exception) {
            Timber.e(e, "Error loading accounts")
            return DataResult.Error(e)
        }
        val paymentTypes = accountListPaymentInfoAccountTypesUseCase().dataOrNull.orEmpty().map { it.trim() }
        payableAccountIds = accounts.filter { it.type?.value() in paymentTypes }.map { it.accountId }.toSet()
        AccountManager.getInstance().setAccounts(accounts) { loadAccountsAsync(context.applicationContext) }
        return DataResult.Success(accounts)
    }

    suspend fun loadAccountDetailsAsync(accountId: String): DataResult<AccountDetailsResponse> = try {
        DataResult.Success(orbfxApiService.getAccountDetailsAsync(accountId))
    } catch (e: Exception) {
        DataResult.Error(e)
    }

    /**
     * The page that pays this account (a transfer into it), or null when the account does not
     * take payments or the accounts were not loaded yet.
     */
    fun getPayNowUrl(context: Context, accountId: String): String? {
        if (accountId !in payableAccountIds) return null
        return ConfigHelper.getInstance(context).platformBaseUrl + "/Transfers?toAccountId=" + accountId
    }

    private fun accountMessage(context: Context, accountIds: List<String>) = AccountMessage().apply {
        messageContext = ServicesProvider.createMessageContext(context)
        accountFilter = AccountFilter().apply { accountIdList = accountIds }
    }

    private companion object {
        @Volatile
        var payableAccountIds: Set<String> = emptySet()
    }
}
