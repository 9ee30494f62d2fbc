package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel;
import com.nortaria.mobile.orb.R;
import com.nortaria.mobile.widgets.authentication.ui.KeypadButton;

/**
 * Data binding of pin_prompt_activity (variable pinPromptActivityViewModel). The bound views and
 * the variable are set by PinPromptActivityBindingImpl.
 */
public abstract class PinPromptActivityBinding extends ViewDataBinding {
  @NonNull
  public final KeypadButton keypad0;

  @NonNull
  public final KeypadButton keypad1;

  @NonNull
  public final KeypadButton keypad2;

  @NonNull
  public final KeypadButton keypad3;

  @NonNull
  public final KeypadButton keypad4;

  @NonNull
  public final KeypadButton keypad5;

  @NonNull
  public final KeypadButton keypad6;

  @NonNull
  public final KeypadButton keypad7;

  @NonNull
  public final KeypadButton keypad8;

  @NonNull
  public final KeypadButton keypad9;

  @NonNull
  public final LinearLayout pinDigits;

  @NonNull
  public final TextView pinDisplay1;

  @NonNull
  public final TextView pinDisplay2;

  @NonNull
  public final TextView pinDisplay3;

  @NonNull
  public final TextView pinDisplay4;

  @NonNull
  public final LinearLayout pinKeypad;

  @NonNull
  public final TextView pinKeypadCancel;

  @NonNull
  public final TextView pinKeypadDelete;

  @Nullable
  public final LottieAnimationView pinLockAnimation;

  @NonNull
  public final ImageView pinPromptCloseButton;

  @NonNull
  public final TextView pinPromptContinueButton;

  @NonNull
  public final TextView pinPromptError;

  @NonNull
  public final ImageView pinPromptHelpButton;

  @NonNull
  public final TextView pinPromptTitle;

  @NonNull
  public final ImageView pinUnderline1;

  @NonNull
  public final ImageView pinUnderline2;

  @NonNull
  public final ImageView pinUnderline3;

  @NonNull
  public final ImageView pinUnderline4;

  @Bindable
  protected PinPromptActivityViewModel mPinPromptActivityViewModel;

  protected PinPromptActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeypadButton keypad0,
      KeypadButton keypad1,
      KeypadButton keypad2,
      KeypadButton keypad3,
      KeypadButton keypad4,
      KeypadButton keypad5,
      KeypadButton keypad6,
      KeypadButton keypad7,
      KeypadButton keypad8,
      KeypadButton keypad9,
      LinearLayout pinDigits,
      TextView pinDisplay1,
      TextView pinDisplay2,
      TextView pinDisplay3,
      TextView pinDisplay4,
      LinearLayout pinKeypad,
      TextView pinKeypadCancel,
      TextView pinKeypadDelete,
      LottieAnimationView pinLockAnimation,
      ImageView pinPromptCloseButton,
      TextView pinPromptContinueButton,
      TextView pinPromptError,
      ImageView pinPromptHelpButton,
      TextView pinPromptTitle,
      ImageView pinUnderline1,
      ImageView pinUnderline2,
      ImageView pinUnderline3,
      ImageView pinUnderline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keypad0 = keypad0;
    this.keypad1 = keypad1;
    this.keypad2 = keypad2;
    this.keypad3 = keypad3;
    this.keypad4 = keypad4;
    this.keypad5 = keypad5;
    this.keypad6 = keypad6;
    this.keypad7 = keypad7;
    this.keypad8 = keypad8;
    this.keypad9 = keypad9;
    this.pinDigits = pinDigits;
    this.pinDisplay1 = pinDisplay1;
    this.pinDisplay2 = pinDisplay2;
    this.pinDisplay3 = pinDisplay3;
    this.pinDisplay4 = pinDisplay4;
    this.pinKeypad = pinKeypad;
    this.pinKeypadCancel = pinKeypadCancel;
    this.pinKeypadDelete = pinKeypadDelete;
    this.pinLockAnimation = pinLockAnimation;
    this.pinPromptCloseButton = pinPromptCloseButton;
    this.pinPromptContinueButton = pinPromptContinueButton;
    this.pinPromptError = pinPromptError;
    this.pinPromptHelpButton = pinPromptHelpButton;
    this.pinPromptTitle = pinPromptTitle;
    this.pinUnderline1 = pinUnderline1;
    this.pinUnderline2 = pinUnderline2;
    this.pinUnderline3 = pinUnderline3;
    this.pinUnderline4 = pinUnderline4;
  }

  public abstract void setPinPromptActivityViewModel(
      @Nullable PinPromptActivityViewModel pinPromptActivityViewModel);

  @Nullable
  public PinPromptActivityViewModel getPinPromptActivityViewModel() {
    return mPinPromptActivityViewModel;
  }

  @NonNull
  public static PinPromptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinPromptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinPromptActivityBinding>inflateInternal(inflater, R.layout.pin_prompt_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PinPromptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinPromptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinPromptActivityBinding>inflateInternal(inflater, R.layout.pin_prompt_activity, null, false, component);
  }

  public static PinPromptActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinPromptActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinPromptActivityBinding)bind(component, view, R.layout.pin_prompt_activity);
  }
}
