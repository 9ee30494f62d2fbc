/*
 * Holds the disclosure screen layout's views: a WebView for the disclosure text, a loading
 * progress bar and a toolbar. There are no data variables, so callers inflate or bind it and then
 * work with the views directly.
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

public abstract class QuickBillPayDisclosureActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView disclosureText;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar quickBillPayDisclosureToolbar;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  protected QuickBillPayDisclosureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView disclosureText, androidx.core.widget.ContentLoadingProgressBar loadingIndicator, androidx.appcompat.widget.Toolbar quickBillPayDisclosureToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclosureText = disclosureText;
    this.loadingIndicator = loadingIndicator;
    this.quickBillPayDisclosureToolbar = quickBillPayDisclosureToolbar;
  }

  @NonNull
  public static QuickBillPayDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the disclosure layout and returns it typed as this binding.
    return ViewDataBinding.<QuickBillPayDisclosureActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPayDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root in a container.
    return inflate(inflater, null, false);
  }

  public static QuickBillPayDisclosureActivityBinding bind(@NonNull View view) {
    // The cast assumes view is the root of the disclosure layout.
    return (QuickBillPayDisclosureActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity);
  }
}
