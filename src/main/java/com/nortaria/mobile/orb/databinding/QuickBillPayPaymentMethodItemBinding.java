/*
 * Declares the binding for the payment method list item. It holds two text views, one for the
 * method's name and one for its fee, plus the bindable item view model that a generated subclass
 * pushes into them. Instances come from inflate, which builds a new view tree, or from bind, which
 * wraps a view already inflated from the same layout; both go through the default binding
 * component.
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

public abstract class QuickBillPayPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paymentMethodFee;

  @NonNull
  public final android.widget.TextView paymentMethodName;

  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.PaymentMethodItemViewModel mViewModel;

  /**
   * The local field count is how many observable values the subclass tracks. The views arrive
   * already found, so this class only stores them.
   */
  protected QuickBillPayPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView paymentMethodFee, android.widget.TextView paymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodFee = paymentMethodFee;
    this.paymentMethodName = paymentMethodName;
  }

  public abstract void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.PaymentMethodItemViewModel viewModel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.PaymentMethodItemViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static QuickBillPayPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<QuickBillPayPaymentMethodItemBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_payment_method_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPayPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from a parent are not applied and the tree comes
    // back detached.
    return inflate(inflater, null, false);
  }

  public static QuickBillPayPaymentMethodItemBinding bind(@NonNull View view) {
    return (QuickBillPayPaymentMethodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_payment_method_item);
  }
}
