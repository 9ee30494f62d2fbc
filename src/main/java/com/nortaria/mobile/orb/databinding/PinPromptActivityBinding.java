/*
 * Declares the typed view references and the view-model slot for the PIN prompt layout, plus the
 * static entry points that inflate or bind that layout. inflate turns the layout resource into
 * views and returns the concrete binding, whose constructor fills these final fields; bind does
 * the same for a view tree that already exists. The view model sits in a protected field that only
 * the subclass setter writes and getPinPromptActivityViewModel reads back. A view model must be
 * set before the screen shows data or reacts to taps, because the subclass reads every value and
 * click target through it.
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

/**
 * Abstract so that the layout-specific subclass supplies setPinPromptActivityViewModel and the
 * binding logic, while callers hold this type.
 */
public abstract class PinPromptActivityBinding extends ViewDataBinding {
  /**
   * Digit keys 0 to 9, one field per key; the subclass wires each key to onKeyPadButtonClick with
   * its own digit and enables or disables all ten together from one value.
   */
  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad0;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad1;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad2;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad3;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad4;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad5;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad6;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad7;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad8;

  @NonNull
  public final com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad9;

  @NonNull
  public final android.widget.LinearLayout pinDigits;

  /**
   * Four digit slots, each paired with the underline image of the same number; the subclass sets
   * each slot's visibility and each underline's image from its own LiveData.
   */
  @NonNull
  public final android.widget.TextView pinDisplay1;

  @NonNull
  public final android.widget.TextView pinDisplay2;

  @NonNull
  public final android.widget.TextView pinDisplay3;

  @NonNull
  public final android.widget.TextView pinDisplay4;

  @NonNull
  public final android.widget.LinearLayout pinKeypad;

  @NonNull
  public final android.widget.TextView pinKeypadCancel;

  @NonNull
  public final android.widget.TextView pinKeypadDelete;

  @Nullable
  public final com.airbnb.lottie.LottieAnimationView pinLockAnimation;

  @NonNull
  public final android.widget.ImageView pinPromptCloseButton;

  @NonNull
  public final android.widget.TextView pinPromptContinueButton;

  @NonNull
  public final android.widget.TextView pinPromptError;

  @NonNull
  public final android.widget.ImageView pinPromptHelpButton;

  @NonNull
  public final android.widget.TextView pinPromptTitle;

  @NonNull
  public final android.widget.ImageView pinUnderline1;

  @NonNull
  public final android.widget.ImageView pinUnderline2;

  @NonNull
  public final android.widget.ImageView pinUnderline3;

  @NonNull
  public final android.widget.ImageView pinUnderline4;

  /**
   * Written only by the subclass setter; null until a view model is set, and the getter below
   * returns it unchanged.
   */
  @Bindable
  protected com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel mPinPromptActivityViewModel;

  /**
   * Receives views already located in the inflated tree and stores each one in its final field;
   * _localFieldCount tells the base class how many observable slots to reserve, and the subclass
   * passes 14.
   */
  protected PinPromptActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad0, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad1, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad2, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad3, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad4, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad5, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad6, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad7, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad8, com.nortaria.mobile.widgets.authentication.ui.KeypadButton keypad9, android.widget.LinearLayout pinDigits, android.widget.TextView pinDisplay1, android.widget.TextView pinDisplay2, android.widget.TextView pinDisplay3, android.widget.TextView pinDisplay4, android.widget.LinearLayout pinKeypad, android.widget.TextView pinKeypadCancel, android.widget.TextView pinKeypadDelete, com.airbnb.lottie.LottieAnimationView pinLockAnimation, android.widget.ImageView pinPromptCloseButton, android.widget.TextView pinPromptContinueButton, android.widget.TextView pinPromptError, android.widget.ImageView pinPromptHelpButton, android.widget.TextView pinPromptTitle, android.widget.ImageView pinUnderline1, android.widget.ImageView pinUnderline2, android.widget.ImageView pinUnderline3, android.widget.ImageView pinUnderline4) {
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

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null leaves the
   * digit keys disabled and makes every tap do nothing.
   */
  public abstract void setPinPromptActivityViewModel(@Nullable com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel pinPromptActivityViewModel);

  @Nullable
  public com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel getPinPromptActivityViewModel() {
    return mPinPromptActivityViewModel;
  }

  /**
   * Inflates pin_prompt_activity and returns its binding; as with LayoutInflater, root only
   * supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static PinPromptActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PinPromptActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.pin_prompt_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static PinPromptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view tree already inflated from pin_prompt_activity, casting the base bind result to
   * this type.
   */
  public static PinPromptActivityBinding bind(@NonNull View view) {
    return (PinPromptActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.pin_prompt_activity);
  }
}
