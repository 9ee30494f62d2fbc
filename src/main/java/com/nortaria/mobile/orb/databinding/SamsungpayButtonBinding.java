/*
 * Creates and wraps the button layout. inflate builds the view and optionally adds it to a parent,
 * bind wraps it, and getRoot hands back that same button.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * Holds the views of samsungpay_button: its root is the button itself, with no ids inside.
 */
public final class SamsungpayButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private SamsungpayButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SamsungpayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the button itself rather than the parent, which bind
    // needs; addView then attaches it by hand.
    View root = inflater.inflate(R.layout.samsungpay_button, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamsungpayButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a Button.
    return new SamsungpayButtonBinding((Button) rootView);
  }
}
