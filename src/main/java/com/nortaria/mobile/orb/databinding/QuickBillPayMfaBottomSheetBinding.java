/*
 * Gives typed access to the MFA bottom-sheet layout: the code entry field and the view model slot
 * that a subclass fills in. Callers get an instance by inflating quick_bill_pay_mfa_bottom_sheet
 * or by binding an already inflated root. They then hand over a view model through setViewModel,
 * whose subclass implementation schedules a rebind.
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

public abstract class QuickBillPayMfaBottomSheetBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach the code field directly, for example to read its text or
   * request focus.
   */
  @NonNull
  public final android.widget.EditText mfaCodeEditText;

  /**
   * Stays null until setViewModel runs; the subclass reads it on every rebind and on every
   * forwarded event.
   */
  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel mViewModel;

  /**
   * The code field arrives already located in the inflated hierarchy; _localFieldCount is how many
   * LiveData sources the subclass observes by index.
   */
  protected QuickBillPayMfaBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText mfaCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mfaCodeEditText = mfaCodeEditText;
  }

  public abstract void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel viewModel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickBillPayMfaBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<QuickBillPayMfaBottomSheetBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPayMfaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static QuickBillPayMfaBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the cast assumes the lookup returns this binding
    // type.
    return (QuickBillPayMfaBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet);
  }
}
