/*
 * Binds the settings list's empty view layout, which holds one required message TextView under a
 * LinearLayout root, to a final field. inflate produces the view tree and hands it to bind. bind
 * either finds the message view and returns the binding, or throws a NullPointerException naming
 * the missing ID. There is no state beyond the two references set in the constructor.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_settings_activity_empty_view.
 */
public final class DigitalIdSettingsActivityEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalIdSettingsActivityEmptyViewMsg;

  private DigitalIdSettingsActivityEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView digitalIdSettingsActivityEmptyViewMsg) {
    this.rootView = rootView;
    this.digitalIdSettingsActivityEmptyViewMsg = digitalIdSettingsActivityEmptyViewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdSettingsActivityEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdSettingsActivityEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value. Attachment follows by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.digital_id_settings_activity_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdSettingsActivityEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw, with id already set to
    // the message view's ID.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_activity_empty_view_msg;
      TextView digitalIdSettingsActivityEmptyViewMsg = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_activity_empty_view_msg);
      if (digitalIdSettingsActivityEmptyViewMsg == null) {
        break missingId;
      }

      // Reached only if the message view exists. The root must be a LinearLayout or the cast
      // throws.
      return new DigitalIdSettingsActivityEmptyViewBinding((LinearLayout) rootView, digitalIdSettingsActivityEmptyViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
