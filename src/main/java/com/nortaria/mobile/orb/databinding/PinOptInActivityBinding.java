package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel;
import com.nortaria.mobile.orb.R;

/**
 * Data binding of pin_opt_in_activity (variable pinOptInActivityViewModel). The bound views and
 * the variable are set by PinOptInActivityBindingImpl.
 */
public abstract class PinOptInActivityBinding extends ViewDataBinding {
  @Nullable
  public final LottieAnimationView pinLockAnimation;

  @NonNull
  public final Button pinOptInEnrollButton;

  @NonNull
  public final TextView pinOptInMessage;

  @NonNull
  public final Button pinOptInSkipButton;

  @NonNull
  public final TextView pinOptInTitle;

  @Bindable
  protected PinOptInActivityViewModel mPinOptInActivityViewModel;

  protected PinOptInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView pinLockAnimation, Button pinOptInEnrollButton, TextView pinOptInMessage,
      Button pinOptInSkipButton, TextView pinOptInTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinLockAnimation = pinLockAnimation;
    this.pinOptInEnrollButton = pinOptInEnrollButton;
    this.pinOptInMessage = pinOptInMessage;
    this.pinOptInSkipButton = pinOptInSkipButton;
    this.pinOptInTitle = pinOptInTitle;
  }

  public abstract void setPinOptInActivityViewModel(
      @Nullable PinOptInActivityViewModel pinOptInActivityViewModel);

  @Nullable
  public PinOptInActivityViewModel getPinOptInActivityViewModel() {
    return mPinOptInActivityViewModel;
  }

  @NonNull
  public static PinOptInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinOptInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinOptInActivityBinding>inflateInternal(inflater, R.layout.pin_opt_in_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PinOptInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinOptInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinOptInActivityBinding>inflateInternal(inflater, R.layout.pin_opt_in_activity, null, false, component);
  }

  public static PinOptInActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinOptInActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinOptInActivityBinding)bind(component, view, R.layout.pin_opt_in_activity);
  }
}
