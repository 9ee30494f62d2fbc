/*
 * Turns one ActionableAlertType into display state for an alert card. The init block matches the
 * type's subclass once, posts title, icon, account and button values into LiveData fields, and
 * stores a left-button handler. The view observes those fields and forwards taps to clickCard,
 * clickLeftButton and clickRightButton. Card taps go to a listener lambda the owner assigns, while
 * button handlers post a widget route or a URL to the two navigation events. Fields that a given
 * alert type does not set keep no value at all.
 */
package com.nortaria.mobile.common.actionablealerts.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nymeocu.nymeocu.R
import java.text.NumberFormat
import java.util.Locale

/**
 * context is used only for resource strings during init. type is read in init and is also captured
 * by the button lambdas, which read it again at click time.
 */
class ActionableAlertViewModel(
    val context: Context,
    val type: ActionableAlertType) {

  /**
   * Posted only for PendingAlerts. Every other type leaves it without a value rather than false.
   */
  val cardClickableLiveData : MutableLiveData<Boolean> = MutableLiveData()
  val alertTitleLiveData : MutableLiveData<String> = MutableLiveData()
  val alertTitleColorLiveData : MutableLiveData<Int> = MutableLiveData()
  val alertSubtitleLiveData : MutableLiveData<String> = MutableLiveData()
  /**
   * Set only by the CreditScore branch, to 4 lines.
   */
  val alertSubtitleMaxLinesLiveData : MutableLiveData<Int> = MutableLiveData()
  val alertIconSrcLiveData : MutableLiveData<Int> = MutableLiveData()
  val alertIconColorLiveData : MutableLiveData<Int> = MutableLiveData()
  val accountColorLiveData : MutableLiveData<Int> = MutableLiveData()
  val accountNameLiveData : MutableLiveData<String> = MutableLiveData()
  val accountNumberLiveData : MutableLiveData<String> = MutableLiveData()
  val buttonLeftTextLiveData : MutableLiveData<String> = MutableLiveData()
  val buttonRightTextLiveData : MutableLiveData<String> = MutableLiveData()
  val creditScoreTextLiveData : MutableLiveData<String> = MutableLiveData()
  val creditScoreIconSrcLiveData : MutableLiveData<Int> = MutableLiveData()
  val creditScoreIconColorLiveData : MutableLiveData<Int> = MutableLiveData()
  /**
   * Posted true only for CreditScore. The three creditScore fields above are also filled only in
   * that branch.
   */
  val creditScoreViewsVisibleLiveData : MutableLiveData<Boolean> = MutableLiveData()

  /**
   * Carries a widget route string, such as "Transfer" or "SavvyMoney", for the observer to open.
   */
  val navigateToWidgetLiveData: SingleLiveEvent<String> = SingleLiveEvent()
  /**
   * Carries a payment alert's payNowUrl when it is non-empty.
   */
  val navigateToUrlLiveData: SingleLiveEvent<String> = SingleLiveEvent()

  /* Listeners */

  var cardDismissListener : () -> Unit = {}

  /**
   * Defaults to a no-op. clickCard calls whatever is assigned at the moment of the tap, so the
   * owner can set it after construction.
   */
  var cardClickListener : () -> Unit = {}

  // Declared before init so the type-specific handlers assigned there are not overwritten
  private var leftButtonClickFunction = {}
  private var rightButtonClickFunction = {}

  /**
   * postValue hands each value to the main thread, so construction may run on any thread. LiveData
   * keeps the latest value, so observers attached after construction still receive it.
   */
  init {
    when {
      // Only this branch marks the card clickable. type.count fills the placeholder in the title
      // string.
      type is PendingAlerts -> {
        cardClickableLiveData.postValue(true)
        alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_title_pending_alerts, type.count))
        alertIconSrcLiveData.postValue(R.drawable.ic_i_pending)
      }

      type is PaymentOverdue -> {
        // A missing amount or value picks the no-value title. Otherwise the value is formatted as
        // US currency, for example 1234.5 becomes "$1,234.50" inside the title.
        val formattedPaymentAmount = if (type.amount == null || type.amount.value == null) {
          context.getString(R.string.actionable_alert_title_payment_overdue_no_value)
        } else {
          context.getString(
              R.string.actionable_alert_title_payment_overdue,
              NumberFormat.getCurrencyInstance(Locale.US).format(type.amount.value))
        }
        alertTitleLiveData.postValue(formattedPaymentAmount)
        // Only PaymentOverdue posts title and icon colours, both red. PaymentDueSoon leaves them
        // unset.
        alertTitleColorLiveData.postValue(R.color.systemErrorRed)
        alertIconSrcLiveData.postValue(R.drawable.ic_payment_overdue)
        alertIconColorLiveData.postValue(R.color.systemErrorRed)
        accountColorLiveData.postValue(type.accountColor)
        accountNameLiveData.postValue(type.accountName)
        accountNumberLiveData.postValue(type.accountNumber)
        buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_button_pay_now))
        // The choice is made at click time. A null or empty payNowUrl, for example "", opens the
        // "Transfer" widget; any other string goes out as a URL.
        leftButtonClickFunction = {
          when {
            type.payNowUrl.isNullOrEmpty() -> navigateToWidgetLiveData.postValue("Transfer")
            else -> navigateToUrlLiveData.postValue(type.payNowUrl)
          }
        }
      }

      type is PaymentDueSoon -> {
        // Mirrors PaymentOverdue, with due-soon strings and icon and no colour overrides.
        val formattedPaymentDueSoonAmount = if (type.amount == null || type.amount.value == null) {
          context.getString(R.string.actionable_alert_title_payment_due_soon_no_value)
        } else {
          context.getString(
              R.string.actionable_alert_title_payment_due_soon,
              NumberFormat.getCurrencyInstance(Locale.US).format(type.amount.value))
        }
        alertTitleLiveData.postValue(formattedPaymentDueSoonAmount)
        alertIconSrcLiveData.postValue(R.drawable.ic_payment_due_soon)
        accountColorLiveData.postValue(type.accountColor)
        accountNameLiveData.postValue(type.accountName)
        accountNumberLiveData.postValue(type.accountNumber)
        buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_button_pay_now))
        leftButtonClickFunction = {
          when {
            type.payNowUrl.isNullOrEmpty() -> navigateToWidgetLiveData.postValue("Transfer")
            else -> navigateToUrlLiveData.postValue(type.payNowUrl)
          }
        }
      }

      type is TrialDeposit -> {
        alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_title_confirm_trial_deposits))
        alertSubtitleLiveData.postValue(context.getString(R.string.actionable_alert_title_confirm_trial_deposits_subtitle))
        alertIconSrcLiveData.postValue(R.drawable.ic_external)
        accountColorLiveData.postValue(type.accountColor)
        accountNameLiveData.postValue(type.accountName)
        accountNumberLiveData.postValue(type.accountNumber)
        buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_button_enter_deposit_amounts))
        // The route includes a query string that selects the Accounts tab of the Settings widget.
        leftButtonClickFunction = {
          navigateToWidgetLiveData.postValue("Settings?NativeTab=Accounts")
        }
      }

      type is BusinessAdmin -> {
        alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_title_business_admin_approvals_needed))
        alertSubtitleLiveData.postValue(context.getString(R.string.actionable_alert_title_business_admin_approval_subtitle))
        alertIconSrcLiveData.postValue(R.drawable.ic_i_pending)
        accountColorLiveData.postValue(type.accountColor)
        accountNameLiveData.postValue(type.accountName)
        accountNumberLiveData.postValue(type.accountNumber)
        buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_button_review_items))
        // Business approvals open the same "Transfer" widget as a payment with no URL.
        leftButtonClickFunction = {
          navigateToWidgetLiveData.postValue("Transfer")
        }
      }

      type is Estatement -> {
        // A status other than ENROLL or FINISH posts no title, subtitle or button text. The icon
        // and handler below are still set.
        when (type.status) {
          EstatementStatus.ENROLL -> {
            alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_estatement_enroll_title))
            alertSubtitleLiveData.postValue(context.getString(R.string.actionable_alert_estatement_enroll_subtitle))
            buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_estatement_enroll_left))
          }
          EstatementStatus.FINISH -> {
            alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_estatement_finish_title))
            alertSubtitleLiveData.postValue(context.getString(R.string.actionable_alert_estatement_finish_subtitle))
            buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_estatement_finish_left))
          }
          else -> {}
        }
        alertIconSrcLiveData.postValue(R.drawable.iris_edocs)
        // The route is resolved once, at construction. If the lookup returns null the handler
        // opens "EStatements"; otherwise it opens "eDocs".
        val navToWidget = when (DrawerUtils.getRouteByKeyword("eDocs")) {
          null -> "EStatements"
          else -> "eDocs"
        }
        leftButtonClickFunction = {
          navigateToWidgetLiveData.postValue(navToWidget)
        }
      }

      type is CreditScore -> {
        creditScoreViewsVisibleLiveData.postValue(true)
        // The icon colour comes from the iris library's R class, not the app's.
        alertIconColorLiveData.postValue(com.nortaria.iris.R.color.iris_black)
        alertIconSrcLiveData.postValue(R.drawable.ic_ficoscore)
        // Only a strictly positive change counts as "went up". Zero or a negative change takes the
        // "went down" path, and that subtitle has no number in it.
        if (type.creditScoreChange > 0) {
          alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_credit_score_went_up_title))
          alertSubtitleLiveData.postValue(context.getString(R.string.actionable_alert_credit_score_went_up_msg, type.creditScoreChange.toString()))
          creditScoreIconSrcLiveData.postValue(R.drawable.ic_arrow_up)
          creditScoreIconColorLiveData.postValue(R.color.irisSuccessGreen)
        } else {
          alertTitleLiveData.postValue(context.getString(R.string.actionable_alert_credit_score_went_down_title))
          alertSubtitleLiveData.postValue(context.getString(R.string.actionable_alert_credit_score_went_down_msg))
          creditScoreIconSrcLiveData.postValue(R.drawable.ic_arrow_down)
          creditScoreIconColorLiveData.postValue(R.color.irisErrorRed)
        }
        // The sign is carried by the arrow, so the text shows the magnitude. For example, -12
        // shows "12" with a red down arrow.
        creditScoreTextLiveData.postValue(Math.abs(type.creditScoreChange).toString())
        alertSubtitleMaxLinesLiveData.postValue(4)
        buttonLeftTextLiveData.postValue(context.getString(R.string.actionable_alert_credit_score_button))
        leftButtonClickFunction = {
          navigateToWidgetLiveData.postValue("SavvyMoney")
        }
      }
    }
  }

  /**
   * Invokes cardDismissListener as assigned when the call is made.
   */
  private fun dismissCard() {
    cardDismissListener()
  }

  fun clickCard() {
    cardClickListener()
  }

  /**
   * Runs the handler stored by init. PendingAlerts assigns none, so for it this call does nothing.
   */
  fun clickLeftButton() {
    leftButtonClickFunction()
  }

  /**
   * No init branch replaces rightButtonClickFunction, so it keeps its empty default for every type
   * handled above.
   */
  fun clickRightButton() {
    rightButtonClickFunction()
  }

}
