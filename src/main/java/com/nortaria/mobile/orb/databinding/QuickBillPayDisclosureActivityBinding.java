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

public abstract class QuickBillPayDisclosureActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView disclosureText;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar quickBillPayDisclosureToolbar;

  protected QuickBillPayDisclosureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView disclosureText, androidx.core.widget.ContentLoadingProgressBar loadingIndicator, androidx.appcompat.widget.Toolbar quickBillPayDisclosureToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclosureText = disclosureText;
    this.loadingIndicator = loadingIndicator;
    this.quickBillPayDisclosureToolbar = quickBillPayDisclosureToolbar;
  }

  @NonNull
  public static QuickBillPayDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static QuickBillPayDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickBillPayDisclosureActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuickBillPayDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickBillPayDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickBillPayDisclosureActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity, null, false, component);
  }

  public static QuickBillPayDisclosureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickBillPayDisclosureActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickBillPayDisclosureActivityBinding)bind(component, view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity);
  }
}
