/*
 * Holds typed references for the profile row of the settings screen: the row root, an avatar
 * image, and text views for the full name and username. inflate inflates the layout and delegates
 * to bind. bind checks the three children in order and either returns the holder or throws naming
 * the first missing id. The root serves as both rootView and settingsItem.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class SettingsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout settingsItem;

  @NonNull
  public final ImageView settingsProfileAvatar;

  @NonNull
  public final TextView settingsProfileFullname;

  @NonNull
  public final TextView settingsProfileUsername;

  private SettingsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsItem, @NonNull ImageView settingsProfileAvatar,
      @NonNull TextView settingsProfileFullname, @NonNull TextView settingsProfileUsername) {
    this.rootView = rootView;
    this.settingsItem = settingsItem;
    this.settingsProfileAvatar = settingsProfileAvatar;
    this.settingsProfileFullname = settingsProfileFullname;
    this.settingsProfileUsername = settingsProfileUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_profile, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout settingsItem = (ConstraintLayout) rootView;
    int id;
    // Checks run avatar, full name, then username, and each sets id first. If both avatar and
    // username are missing, the break on the avatar leaves id there, so only the avatar is
    // reported.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.settings_profile_avatar;
      ImageView settingsProfileAvatar = rootView.findViewById(id);
      if (settingsProfileAvatar == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.settings_profile_fullname;
      TextView settingsProfileFullname = rootView.findViewById(id);
      if (settingsProfileFullname == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.settings_profile_username;
      TextView settingsProfileUsername = rootView.findViewById(id);
      if (settingsProfileUsername == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SettingsProfileBinding((ConstraintLayout) rootView, settingsItem,
          settingsProfileAvatar, settingsProfileFullname, settingsProfileUsername);
    }
    // Resolves the failing id to its resource name, so the exception carries a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
