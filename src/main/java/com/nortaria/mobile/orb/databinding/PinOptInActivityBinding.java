/*
 * Declares the data-bound view set for the pin_opt_in_activity layout: a lock animation, enroll
 * and skip buttons, message and title text, plus one bindable PinOptInActivityViewModel slot.
 * inflate and bind go through ViewDataBinding with the default component, which supplies the
 * registered concrete binding for this layout. The subclass implements
 * setPinOptInActivityViewModel and decides how that view model drives the views.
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

public abstract class PinOptInActivityBinding extends ViewDataBinding {
  /**
   * The only nullable view in this binding, so callers must null-check it before use.
   */
  @Nullable
  public final com.airbnb.lottie.LottieAnimationView pinLockAnimation;

  @NonNull
  public final android.widget.Button pinOptInEnrollButton;

  @NonNull
  public final android.widget.TextView pinOptInMessage;

  @NonNull
  public final android.widget.Button pinOptInSkipButton;

  @NonNull
  public final android.widget.TextView pinOptInTitle;

  /**
   * Set only through the subclass's setter; the getter returns null until then.
   */
  @Bindable
  protected com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel mPinOptInActivityViewModel;

  /**
   * Views are stored in the order given. The subclass maps its binding array indices onto these
   * parameters, and _localFieldCount tells the base how many observable slots to keep.
   */
  protected PinOptInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView pinLockAnimation, android.widget.Button pinOptInEnrollButton, android.widget.TextView pinOptInMessage, android.widget.Button pinOptInSkipButton, android.widget.TextView pinOptInTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinLockAnimation = pinLockAnimation;
    this.pinOptInEnrollButton = pinOptInEnrollButton;
    this.pinOptInMessage = pinOptInMessage;
    this.pinOptInSkipButton = pinOptInSkipButton;
    this.pinOptInTitle = pinOptInTitle;
  }

  /**
   * Implementations store the value, mark the view model's data stale and schedule a rebind; null
   * is allowed.
   */
  public abstract void setPinOptInActivityViewModel(@Nullable com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel pinOptInActivityViewModel);

  @Nullable
  public com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel getPinOptInActivityViewModel() {
    return mPinOptInActivityViewModel;
  }

  @NonNull
  public static PinOptInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot goes directly to the framework; a true value needs a non-null root.
    return ViewDataBinding.<PinOptInActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.pin_opt_in_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinOptInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of a pin_opt_in_activity layout inflated with data binding.
   */
  public static PinOptInActivityBinding bind(@NonNull View view) {
    return (PinOptInActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.pin_opt_in_activity);
  }
}
