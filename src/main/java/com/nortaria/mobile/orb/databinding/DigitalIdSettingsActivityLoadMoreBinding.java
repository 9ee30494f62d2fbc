/*
 * Binds the load more row layout, which holds one required Button under a FrameLayout root, to a
 * final field. inflate builds the view tree and calls bind. bind returns the binding only when the
 * button is found, and otherwise throws with the button's full resource name. The binding keeps
 * the root and the button for as long as the caller holds it.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_settings_activity_load_more.
 */
public final class DigitalIdSettingsActivityLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button digitalIdSettingsLoadMoreButton;

  private DigitalIdSettingsActivityLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull Button digitalIdSettingsLoadMoreButton) {
    this.rootView = rootView;
    this.digitalIdSettingsLoadMoreButton = digitalIdSettingsLoadMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdSettingsActivityLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdSettingsActivityLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the FrameLayout root for bind. Adding it to the
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.digital_id_settings_activity_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdSettingsActivityLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // If the button lookup fails, the break skips the constructor call and leaves id on the
    // button's ID for the error message.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_load_more_button;
      Button digitalIdSettingsLoadMoreButton = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_load_more_button);
      if (digitalIdSettingsLoadMoreButton == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new DigitalIdSettingsActivityLoadMoreBinding((FrameLayout) rootView, digitalIdSettingsLoadMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
