/*
 * Loads the user's accounts into LiveData as soon as the view model is created, and on request
 * builds a list of alert view models from repository activities, each matched to one of those
 * accounts. Dependencies are injected in the init block before the first load, since the
 * repositories are lateinit. loadActionableAlerts works out which wallet prompts to show through
 * setShowAndroidPay, which sets the shared hasGooglePay and hasSamsungPay flags. It reads those
 * flags after its alert loop and adds the wallet prompts at the end of the posted list.
 */
package com.nortaria.mobile.widgets.accounts

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortaria.api.DataResult
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository
import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Activity.ActivityCufx
import com.nortaria.api.cufx.data.v3.Activity.ActivityType
import com.nortaria.mobile.common.actionablealerts.ActionableAlertRepository
import com.nortaria.mobile.common.actionablealerts.viewmodel.ActionableAlertViewModel
import com.nortaria.mobile.common.actionablealerts.viewmodel.AndroidPay
import com.nortaria.mobile.common.actionablealerts.viewmodel.BusinessAdmin
import com.nortaria.mobile.common.actionablealerts.viewmodel.CreditScore
import com.nortaria.mobile.common.actionablealerts.viewmodel.Estatement
import com.nortaria.mobile.common.actionablealerts.viewmodel.EstatementStatus
import com.nortaria.mobile.common.actionablealerts.viewmodel.PaymentDueSoon
import com.nortaria.mobile.common.actionablealerts.viewmodel.PaymentOverdue
import com.nortaria.mobile.common.actionablealerts.viewmodel.TrialDeposit
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard
import com.nortaria.mobile.common.user.accounts.AccountRepo
import com.nortaria.mobile.common.util.PackageUtils
import com.nortaria.mobile.common.util.SharedPreferencesHelper
import com.nortaria.mobile.common.util.getColor
import com.nortaria.mobile.common.util.showAndroidPay
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountListFragmentViewModel(application : Application) : AndroidViewModel(application)
{
    @Inject
    lateinit var accountRepo : AccountRepo

    @Inject
    lateinit var actionableAlertRepo : ActionableAlertRepository

    @Inject
    lateinit var mAppSettingsRepository: AppSettingsRepository

    /**
     * Kept as a field so the coroutines and helpers can reach the context and resources.
     */
    private val app = application

    /**
     * Every entry added in this class is an ActionableAlertViewModel, even though the list type is
     * Any.
     */
    val actionableAlertsLiveData = MutableLiveData<List<Any>>()
    /**
     * Set to null when loading fails, so observers can tell a failure apart from an empty account
     * list.
     */
    val accountsLiveData = MutableLiveData<List<Account>>()

    private var hasCheckingOrCreditCardAccounts = false
    private var hasGooglePay = false
    private var hasSamsungPay = false

    init {
        (application as MainApplication).component.inject(this)
        loadAccounts()
    }

    fun loadAccounts()
    {
        // viewModelScope runs on the main dispatcher, so the LiveData value can be set directly
        // instead of posted.
        viewModelScope.launch {
            val dataResult = accountRepo.loadAccountsAsync(app.applicationContext)

            if (dataResult is DataResult.Success)
            {
                accountsLiveData.value = dataResult.data
            }
            else
            {
                accountsLiveData.value = null
            }
        }
    }

    /**
     * Called with the accounts already loaded; a null list still shows activity alerts, but none
     * of them can be matched to an account.
     */
    fun loadActionableAlerts(accounts : List<Account>?) {
        viewModelScope.launch {
            val toReturnList: ArrayList<Any> = arrayListOf()
            val alerts = actionableAlertRepo.getAlerts()

            val accountList = arrayListOf<Account>()
            // When accounts is null, setShowAndroidPay is skipped, so the wallet flags keep their
            // earlier values, which are false if it has never run.
            if(accounts != null) {
                accountList.addAll(accounts)
                // True when at least one account passes showAndroidPay; the result is stored so it
                // is available after this call.
                hasCheckingOrCreditCardAccounts = accountList.firstOrNull { it.showAndroidPay() } != null
                setShowAndroidPay(hasCheckingOrCreditCardAccounts)
            }

            for(alert: ActivityCufx in alerts)
            {
                /*
                The related account is looked up once here, before the activity type is handled.
                A missing related account id, or an empty list of them, is compared as "".
                 */
                val relatedAccount = accountList.lastOrNull { it.accountId == (alert.activityRelatedTo?.accountIdList?.firstOrNull() ?: "")}
                // These defaults are used for alerts with no matching account: null names and a
                // transparent card color.
                var nickname: String? = null
                var maskedAccountNum: String? = null
                var cardColor : Int = ContextCompat.getColor(app,R.color.transparent)
                var relatedActionLink: String? = null
                if(relatedAccount != null) {
                    cardColor = relatedAccount.getColor(app.resources)
                    nickname = relatedAccount.accountNickName
                    maskedAccountNum = CustomDataUtil.getString(relatedAccount.customData, "MaskedAccountNumber")
                }

                // Activities with no type are skipped entirely; types not listed below add no
                // entry.
                when (alert.activityType ?: continue) {
                  ActivityType.CreditScore -> {
                      //check to make sure we have a value
                      val score = alert.activityCustomData?.firstOrNull()?.value
                      // A credit score alert is added only when the first custom data entry has a
                      // non-null value.
                      score?.let {
                          //add if value is present
                          val viewModel = ActionableAlertViewModel(app.applicationContext, CreditScore(score))
                          toReturnList.add(viewModel)
                      }
                  }
                  ActivityType.TrialDeposit -> toReturnList.add(ActionableAlertViewModel(app.applicationContext, TrialDeposit(nickname, maskedAccountNum,cardColor)))

                  ActivityType.Estatement -> {
                      //check to make sure we have a valid eStatement
                      alert.activityStatus?.let{

                          // A status of "InProgressActive" means enrollment was started, so the
                          // card offers FINISH; any other non-null status offers ENROLL. A null
                          // status adds no card.
                          val eStatementStatus =
                              if (alert.activityStatus == "InProgressActive") {
                                  EstatementStatus.FINISH
                              } else {
                                  EstatementStatus.ENROLL
                              }

                          val viewModel = ActionableAlertViewModel(app.applicationContext,Estatement(eStatementStatus))
                          toReturnList.add(viewModel)
                      }
                  }
                  ActivityType.PaymentOverdue -> {
                    relatedAccount?.let {
                        // The pay-now link is set only when an account was matched; otherwise it
                        // stays null.
                        relatedActionLink = accountRepo.getPayNowUrl(app, it.accountId)
                    }
                      toReturnList.add(ActionableAlertViewModel(app.applicationContext, PaymentOverdue(alert.activityAmount,  nickname, maskedAccountNum,cardColor, relatedActionLink)))
                  }
                  ActivityType.PaymentDueSoon -> {
                    relatedAccount?.let {
                        relatedActionLink = accountRepo.getPayNowUrl(app, it.accountId)
                    }
                      toReturnList.add(ActionableAlertViewModel(app.applicationContext, PaymentDueSoon(alert.activityAmount, nickname, maskedAccountNum,cardColor, relatedActionLink)))
                  }
                  // ACH template activities are shown as a business admin alert for the related
                  // account.
                  ActivityType.AchTemplate -> toReturnList.add(ActionableAlertViewModel(app.applicationContext, BusinessAdmin(nickname, maskedAccountNum,cardColor)))
                }
            }
            // Wallet prompts always come after all activity alerts, with Google Pay ahead of
            // Samsung Pay.
            if (hasGooglePay) {
                toReturnList.add(ActionableAlertViewModel(app.applicationContext, AndroidPay(AndroidPayCard.AndroidPayEnum.GOOGLE_PAY)))
            }
            if (hasSamsungPay) {
                toReturnList.add(ActionableAlertViewModel(app.applicationContext, AndroidPay(AndroidPayCard.AndroidPayEnum.SAMSUNG_PAY)))
            }
            // postValue hands the list to the main thread, so observers see it on a later frame
            // rather than at once.
            actionableAlertsLiveData.postValue(toReturnList)
        }
    }

    /**
     * Each wallet flag needs four things: the app setting is enabled, an eligible account exists,
     * the user preference is true, and the wallet app is installed. The preferences default to
     * true when never stored. For example, with an eligible account, the setting on, and the
     * preference unset but no wallet installed, the flag is false.
     */
    private fun setShowAndroidPay(hasAccount: Boolean) {
        val googlePayAlertPref = SharedPreferencesHelper.getBooleanPreference(app, "SHOW_GOOGLE_PAY", true)
        val samsungPayAlertPref = SharedPreferencesHelper.getBooleanPreference(app, "SHOW_SAMSUNG_PAY", true)
        val googlePayAlertEnabled = mAppSettingsRepository.isGooglePayAlertEnabled()
        val samsungPayAlertEnabled = mAppSettingsRepository.isSamsungPayAlertEnabled()
        hasGooglePay = googlePayAlertEnabled && hasAccount && googlePayAlertPref && PackageUtils.isAppInstalled(app.applicationContext, "com.google.android.apps.walletnfcrel")
        hasSamsungPay = samsungPayAlertEnabled && hasAccount && samsungPayAlertPref && PackageUtils.isAppInstalled(app.applicationContext, "com.samsung.android.spay")
    }
}
