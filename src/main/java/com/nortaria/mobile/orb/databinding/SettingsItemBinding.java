/*
 * Holds typed references for a single settings row: the row's ConstraintLayout root and its text
 * view. inflate inflates the row layout and hands the root to bind. bind checks for the one
 * required child and throws with that child's resource name if it is absent.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout settingsItem;

  @NonNull
  public final TextView settingsItemTextview;

  private SettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsItem, @NonNull TextView settingsItemTextview) {
    this.rootView = rootView;
    this.settingsItem = settingsItem;
    this.settingsItemTextview = settingsItemTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root. The parent only supplies layout
    // params, and attaching is done below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // settingsItem is the root itself rather than a child lookup, so it and rootView refer to the
    // same object. The cast fails with ClassCastException unless the root is a ConstraintLayout.
    ConstraintLayout settingsItem = (ConstraintLayout) rootView;

    TextView settingsItemTextview = rootView.findViewById(com.nymeocu.nymeocu.R.id.settings_item_textview);
    // With only one required child, there is no labeled block. The id is resolved to its resource
    // name on this failure path alone.
    if (settingsItemTextview == null) {
      String missingId = rootView.getResources().getResourceName(com.nymeocu.nymeocu.R.id.settings_item_textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SettingsItemBinding((ConstraintLayout) rootView, settingsItem, settingsItemTextview);
    }
}
