/*
 * Binds the biometric settings layout, whose root must be a ConstraintLayout, to its modify button
 * text, switch and tooltip. Unlike the parent-based bindings, inflate creates a standalone view
 * tree, optionally adds it to a parent, and binds against the new root.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class BiometricSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biometricSettingsModifyButton;

  @NonNull
  public final Switch biometricSettingsSwitch;

  @NonNull
  public final TextView biometricSettingsTooltip;

  private BiometricSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biometricSettingsModifyButton, @NonNull Switch biometricSettingsSwitch,
      @NonNull TextView biometricSettingsTooltip) {
    this.rootView = rootView;
    this.biometricSettingsModifyButton = biometricSettingsModifyButton;
    this.biometricSettingsSwitch = biometricSettingsSwitch;
    this.biometricSettingsTooltip = biometricSettingsTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters. This keeps
    // the inflated root, not the parent, as the value handed to bind; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.biometric_settings, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.nymeocu.nymeocu.R.id.biometric_settings_modify_button;
      TextView biometricSettingsModifyButton = rootView.findViewById(id);
      if (biometricSettingsModifyButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.biometric_settings_switch;
      Switch biometricSettingsSwitch = rootView.findViewById(id);
      if (biometricSettingsSwitch == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.biometric_settings_tooltip;
      TextView biometricSettingsTooltip = rootView.findViewById(id);
      if (biometricSettingsTooltip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is given a child view instead of the layout root.
      return new BiometricSettingsBinding((ConstraintLayout) rootView,
          biometricSettingsModifyButton, biometricSettingsSwitch, biometricSettingsTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
