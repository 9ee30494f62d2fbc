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

  @Bindable
  protected com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel mViewmodel;

  protected InterstitialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nortaria.mobile.common.ui.CustomFontTextView interstitialBody, android.widget.ImageButton interstitialCloseButton, android.widget.Button interstitialCtaButton, android.widget.ImageView interstitialImage, android.widget.TextView interstitialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interstitialBody = interstitialBody;
    this.interstitialCloseButton = interstitialCloseButton;
    this.interstitialCtaButton = interstitialCtaButton;
    this.interstitialImage = interstitialImage;
    this.interstitialTitle = interstitialTitle;
  }

  public abstract void setViewmodel(@Nullable com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel viewmodel);

  @Nullable
  public com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InterstitialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static InterstitialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterstitialActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.interstitial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterstitialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InterstitialActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.interstitial_activity, null, false, component);
  }

  public static InterstitialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterstitialActivityBinding)bind(component, view, com.nymeocu.nymeocu.R.layout.interstitial_activity);
  }
}
