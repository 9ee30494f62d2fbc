/*
 * Binds one list row of the settings activity to final fields: the requestor, date, status and
 * call-to-action chip texts plus an icon, under a LinearLayout root. inflate builds the row and
 * passes it to bind. bind looks up the five IDs in a fixed order and either returns a full binding
 * or throws, naming the first ID that was missing. Each binding is tied to the single row view it
 * was built from, so several rows need one binding each.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_settings_activity_item.
 */
public final class DigitalIdSettingsActivityItemBinding implements ViewBinding {
  /**
   * Fixed for the binding's life and returned by getRoot, this is the row view that the lookups in
   * bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalIdSettingsActivityCtaChip;

  @NonNull
  public final TextView digitalIdSettingsActivityDate;

  @NonNull
  public final ImageView digitalIdSettingsActivityIcon;

  @NonNull
  public final TextView digitalIdSettingsActivityRequestor;

  @NonNull
  public final TextView digitalIdSettingsActivityStatus;

  private DigitalIdSettingsActivityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView digitalIdSettingsActivityCtaChip, @NonNull TextView digitalIdSettingsActivityDate, @NonNull ImageView digitalIdSettingsActivityIcon, @NonNull TextView digitalIdSettingsActivityRequestor, @NonNull TextView digitalIdSettingsActivityStatus) {
    this.rootView = rootView;
    this.digitalIdSettingsActivityCtaChip = digitalIdSettingsActivityCtaChip;
    this.digitalIdSettingsActivityDate = digitalIdSettingsActivityDate;
    this.digitalIdSettingsActivityIcon = digitalIdSettingsActivityIcon;
    this.digitalIdSettingsActivityRequestor = digitalIdSettingsActivityRequestor;
    this.digitalIdSettingsActivityStatus = digitalIdSettingsActivityStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdSettingsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdSettingsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root instead of the parent, which bind
    // needs. A non-null parent still provides the layout params. Manual attachment below requires
    // that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.digital_id_settings_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdSettingsActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to that view's ID, so when a lookup fails the throw below
    // reports exactly the view that was not found.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_activity_cta_chip;
      TextView digitalIdSettingsActivityCtaChip = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_activity_cta_chip);
      if (digitalIdSettingsActivityCtaChip == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_activity_date;
      TextView digitalIdSettingsActivityDate = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_activity_date);
      if (digitalIdSettingsActivityDate == null) {
        break missingId;
      }

      // The icon is the only ImageView among the five. findViewById's generic return makes a
      // mismatched view type fail with ClassCastException at this assignment, not with null.
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_activity_icon;
      ImageView digitalIdSettingsActivityIcon = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_activity_icon);
      if (digitalIdSettingsActivityIcon == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_activity_requestor;
      TextView digitalIdSettingsActivityRequestor = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_activity_requestor);
      if (digitalIdSettingsActivityRequestor == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_activity_status;
      TextView digitalIdSettingsActivityStatus = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_activity_status);
      if (digitalIdSettingsActivityStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The row's root element must be a LinearLayout
      // for this cast.
      return new DigitalIdSettingsActivityItemBinding((LinearLayout) rootView, digitalIdSettingsActivityCtaChip, digitalIdSettingsActivityDate, digitalIdSettingsActivityIcon, digitalIdSettingsActivityRequestor, digitalIdSettingsActivityStatus);
    }
    // With the chip, date and icon found but the requestor missing, id holds the requestor's ID,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
