package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class QuickBillPayMfaBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText mfaCodeEditText;

  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel mViewModel;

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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static QuickBillPayMfaBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickBillPayMfaBottomSheetBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static QuickBillPayMfaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickBillPayMfaBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickBillPayMfaBottomSheetBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet, null, false, component);
  }

  public static QuickBillPayMfaBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickBillPayMfaBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickBillPayMfaBottomSheetBinding)bind(component, view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet);
  }
}
