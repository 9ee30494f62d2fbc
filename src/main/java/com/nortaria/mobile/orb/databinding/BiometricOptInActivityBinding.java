/*
 * Binds the four views of the biometric_opt_in_activity layout, under a ConstraintLayout root, to
 * final fields. Both inflate overloads end in bind. bind looks up each required view by ID in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first ID not found. The fields are set once in the private constructor, so a binding never
 * points at a view outside the tree it was bound from.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * View binding of biometric_opt_in_activity.
 */
public final class BiometricOptInActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button biometricOptInEnableButton;

  @NonNull
  public final TextView biometricOptInMessage;

  @NonNull
  public final Button biometricOptInSkipButton;

  @NonNull
  public final TextView biometricOptInTitle;

  private BiometricOptInActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button biometricOptInEnableButton, @NonNull TextView biometricOptInMessage,
      @NonNull Button biometricOptInSkipButton, @NonNull TextView biometricOptInTitle) {
    this.rootView = rootView;
    this.biometricOptInEnableButton = biometricOptInEnableButton;
    this.biometricOptInMessage = biometricOptInMessage;
    this.biometricOptInSkipButton = biometricOptInSkipButton;
    this.biometricOptInTitle = biometricOptInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricOptInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricOptInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout root, and bind would search the wrong view. A given
    // parent still supplies the layout params. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.biometric_opt_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricOptInActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block leaves it on the missing
    // view. For example, if the enable button and the message are found but the skip button is
    // not, id is the skip button's ID.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.biometric_opt_in_enable_button;
      Button biometricOptInEnableButton = rootView.findViewById(id);
      if (biometricOptInEnableButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.biometric_opt_in_message;
      TextView biometricOptInMessage = rootView.findViewById(id);
      if (biometricOptInMessage == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.biometric_opt_in_skip_button;
      Button biometricOptInSkipButton = rootView.findViewById(id);
      if (biometricOptInSkipButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.biometric_opt_in_title;
      TextView biometricOptInTitle = rootView.findViewById(id);
      if (biometricOptInTitle == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BiometricOptInActivityBinding((ConstraintLayout) rootView,
          biometricOptInEnableButton, biometricOptInMessage, biometricOptInSkipButton,
          biometricOptInTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the error message point
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
