/*
 * Declares the data-bound view set for the interstitial_activity layout: five typed child views
 * plus one bindable view model slot. Inflation and binding are handed to ViewDataBinding with the
 * default binding component, which returns whichever concrete binding is registered for this
 * layout. The subclass supplies setViewmodel and all refresh logic, so a caller inflates, then
 * sets a view model, and the views follow it from the next binding pass.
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

public abstract class InterstitialActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.nortaria.mobile.common.ui.CustomFontTextView interstitialBody;

  @NonNull
  public final android.widget.ImageButton interstitialCloseButton;

  @NonNull
  public final android.widget.Button interstitialCtaButton;

  @NonNull
  public final android.widget.ImageView interstitialImage;

  @NonNull
  public final android.widget.TextView interstitialTitle;

  /**
   * Written only by the subclass's setViewmodel. getViewmodel returns null until that has been
   * called.
   */
  @Bindable
  protected com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * as given, so the subclass must pass them already cast from its binding array.
   */
  protected InterstitialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nortaria.mobile.common.ui.CustomFontTextView interstitialBody, android.widget.ImageButton interstitialCloseButton, android.widget.Button interstitialCtaButton, android.widget.ImageView interstitialImage, android.widget.TextView interstitialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interstitialBody = interstitialBody;
    this.interstitialCloseButton = interstitialCloseButton;
    this.interstitialCtaButton = interstitialCtaButton;
    this.interstitialImage = interstitialImage;
    this.interstitialTitle = interstitialTitle;
  }

  /**
   * Implementations must store the value, mark the view model's data stale and request a rebind;
   * null is accepted.
   */
  public abstract void setViewmodel(@Nullable com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel viewmodel);

  @Nullable
  public com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InterstitialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed straight to the framework here rather than handled with a separate
    // addView call.
    return ViewDataBinding.<InterstitialActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.interstitial_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterstitialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of an interstitial_activity layout inflated with data
   * binding.
   */
  public static InterstitialActivityBinding bind(@NonNull View view) {
    return (InterstitialActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.interstitial_activity);
  }
}
