/*
 * Gives typed access to the payee card layout's views that outside code may need, plus a slot for
 * the payee view model. Instances come from inflating quick_bill_pay_payee_card or from binding an
 * already inflated root. A subclass locates the views, observes the view model's LiveData and
 * implements setViewModel. Every view field is final and is filled once in the constructor from
 * views found in the inflated hierarchy, so they stay valid for the binding's lifetime.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class QuickBillPayPayeeCardBinding extends ViewDataBinding {
  /**
   * The subclass sets its text from the account-number LiveData.
   */
  @NonNull
  public final android.widget.TextView payeeCardAccountNumber;

  /**
   * The subclass binds both its text and its text color, the color coming from a resource id.
   */
  @NonNull
  public final android.widget.TextView payeeCardAmount;

  /**
   * Clicking it calls onEditAmountButtonClick through the subclass's listener 2.
   */
  @NonNull
  public final android.widget.LinearLayout payeeCardAmountAction;

  @NonNull
  public final android.widget.TextView payeeCardAmountActionText;

  @NonNull
  public final android.widget.TextView payeeCardDateActionText;

  /**
   * Its visibility follows the card-expanded LiveData, so it shows or hides the whole editing
   * section.
   */
  @NonNull
  public final android.widget.FrameLayout payeeCardExpandedView;

  /**
   * Clicking the header calls onCardClick.
   */
  @NonNull
  public final android.widget.LinearLayout payeeCardHeader;

  /**
   * Visible while the view model's loading LiveData is true.
   */
  @NonNull
  public final android.widget.FrameLayout payeeCardLoadingView;

  /**
   * The one two-way field: the subclass copies each edit back into the view model's memo LiveData
   * and applies a length limit from it.
   */
  @NonNull
  public final android.widget.EditText payeeCardMemo;

  @NonNull
  public final android.widget.TextView payeeCardMethodActionText;

  /**
   * Clicking it calls onEditMethodAndDateButtonClick.
   */
  @NonNull
  public final android.widget.LinearLayout payeeCardMethodAndDateAction;

  @NonNull
  public final android.widget.TextView payeeCardName;

  /**
   * No value or listener is bound to it; the subclass finds it by id instead of by binding tag.
   */
  @NonNull
  public final android.widget.LinearLayout payeeCardNewPaymentView;

  /**
   * Its text, visibility and click action are all bound; the click opens the card like the header
   * does.
   */
  @NonNull
  public final android.widget.TextView payeeCardNoPaymentMethodsView;

  @NonNull
  public final android.widget.TextView payeeCardResultMessage;

  @NonNull
  public final android.widget.TextView payeeCardResultTitle;

  /**
   * Visible when the success LiveData is true, and clickable through onSuccessViewClick.
   */
  @NonNull
  public final android.widget.LinearLayout payeeCardResultView;

  @NonNull
  public final android.widget.Button payeeCardScheduleAnotherPaymentButton;

  @NonNull
  public final android.widget.LinearLayout payeeCardScheduledPaymentOptions;

  @NonNull
  public final android.widget.TextView payeeCardSubText;

  /**
   * Image, tint and visibility come from three separate LiveData values.
   */
  @NonNull
  public final android.widget.ImageView payeeCardSubTextIcon;

  /**
   * Enabled state comes from the view model; a click calls onSubmitPaymentButtonClick.
   */
  @NonNull
  public final android.widget.Button payeeCardSubmitPaymentButton;

  @NonNull
  public final android.widget.Button payeeCardViewActivityButton;

  /**
   * Stays null until setViewModel runs; the subclass reads it on every rebind and on every click,
   * and ignores clicks while it is null.
   */
  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel mViewModel;

  /**
   * Parameters follow the field names alphabetically, not layout order; each view is cast by the
   * subclass from a fixed slot of its bindings array.
   */
  protected QuickBillPayPayeeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView payeeCardAccountNumber, android.widget.TextView payeeCardAmount, android.widget.LinearLayout payeeCardAmountAction, android.widget.TextView payeeCardAmountActionText, android.widget.TextView payeeCardDateActionText, android.widget.FrameLayout payeeCardExpandedView, android.widget.LinearLayout payeeCardHeader, android.widget.FrameLayout payeeCardLoadingView, android.widget.EditText payeeCardMemo, android.widget.TextView payeeCardMethodActionText, android.widget.LinearLayout payeeCardMethodAndDateAction, android.widget.TextView payeeCardName, android.widget.LinearLayout payeeCardNewPaymentView, android.widget.TextView payeeCardNoPaymentMethodsView, android.widget.TextView payeeCardResultMessage, android.widget.TextView payeeCardResultTitle, android.widget.LinearLayout payeeCardResultView, android.widget.Button payeeCardScheduleAnotherPaymentButton, android.widget.LinearLayout payeeCardScheduledPaymentOptions, android.widget.TextView payeeCardSubText, android.widget.ImageView payeeCardSubTextIcon, android.widget.Button payeeCardSubmitPaymentButton, android.widget.Button payeeCardViewActivityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payeeCardAccountNumber = payeeCardAccountNumber;
    this.payeeCardAmount = payeeCardAmount;
    this.payeeCardAmountAction = payeeCardAmountAction;
    this.payeeCardAmountActionText = payeeCardAmountActionText;
    this.payeeCardDateActionText = payeeCardDateActionText;
    this.payeeCardExpandedView = payeeCardExpandedView;
    this.payeeCardHeader = payeeCardHeader;
    this.payeeCardLoadingView = payeeCardLoadingView;
    this.payeeCardMemo = payeeCardMemo;
    this.payeeCardMethodActionText = payeeCardMethodActionText;
    this.payeeCardMethodAndDateAction = payeeCardMethodAndDateAction;
    this.payeeCardName = payeeCardName;
    this.payeeCardNewPaymentView = payeeCardNewPaymentView;
    this.payeeCardNoPaymentMethodsView = payeeCardNoPaymentMethodsView;
    this.payeeCardResultMessage = payeeCardResultMessage;
    this.payeeCardResultTitle = payeeCardResultTitle;
    this.payeeCardResultView = payeeCardResultView;
    this.payeeCardScheduleAnotherPaymentButton = payeeCardScheduleAnotherPaymentButton;
    this.payeeCardScheduledPaymentOptions = payeeCardScheduledPaymentOptions;
    this.payeeCardSubText = payeeCardSubText;
    this.payeeCardSubTextIcon = payeeCardSubTextIcon;
    this.payeeCardSubmitPaymentButton = payeeCardSubmitPaymentButton;
    this.payeeCardViewActivityButton = payeeCardViewActivityButton;
  }

  public abstract void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickBillPayPayeeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated card is not added
    // to it.
    return ViewDataBinding.<QuickBillPayPayeeCardBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_payee_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPayPayeeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static QuickBillPayPayeeCardBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the cast assumes the lookup returns this binding
    // type.
    return (QuickBillPayPayeeCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_payee_card);
  }
}
