/*
 * Wraps one inflated copy of the digital_id_settings_enable_switch_item layout so callers get
 * typed references to its loading image, switch, help text and title instead of repeated lookups.
 * Both inflate methods build the view tree and then pass its root to bind. bind looks each child
 * up by id, stops at the first one that is absent and throws with that view's resource name. Once
 * built, the binding keeps these references for its whole life and never looks the views up again.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_settings_enable_switch_item.
 */
public final class DigitalIdSettingsEnableSwitchItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the public fields below cover its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView digitalIdSettingsEnableLoadingImg;

  @NonNull
  public final SwitchCompat digitalIdSettingsEnableSwitch;

  @NonNull
  public final TextView digitalIdSettingsEnableSwitchHelpButton;

  @NonNull
  public final TextView digitalIdSettingsEnableSwitchTitle;

  private DigitalIdSettingsEnableSwitchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView digitalIdSettingsEnableLoadingImg, @NonNull SwitchCompat digitalIdSettingsEnableSwitch, @NonNull TextView digitalIdSettingsEnableSwitchHelpButton, @NonNull TextView digitalIdSettingsEnableSwitchTitle) {
    this.rootView = rootView;
    this.digitalIdSettingsEnableLoadingImg = digitalIdSettingsEnableLoadingImg;
    this.digitalIdSettingsEnableSwitch = digitalIdSettingsEnableSwitch;
    this.digitalIdSettingsEnableSwitchHelpButton = digitalIdSettingsEnableSwitchHelpButton;
    this.digitalIdSettingsEnableSwitchTitle = digitalIdSettingsEnableSwitchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static DigitalIdSettingsEnableSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdSettingsEnableSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it. Attaching is done in the
    // next step, because inflating with attach set to true would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.digital_id_settings_enable_switch_item, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdSettingsEnableSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches, so a null result breaks out with id
    // naming exactly that view. The checks run in the order listed, so only the first absent view
    // is reported. For example, if the switch is missing, id holds
    // digital_id_settings_enable_switch when control reaches the throw.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_enable_loading_img;
      ImageView digitalIdSettingsEnableLoadingImg = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_enable_loading_img);
      if (digitalIdSettingsEnableLoadingImg == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_enable_switch;
      SwitchCompat digitalIdSettingsEnableSwitch = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_enable_switch);
      if (digitalIdSettingsEnableSwitch == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_enable_switch_help_button;
      TextView digitalIdSettingsEnableSwitchHelpButton = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_enable_switch_help_button);
      if (digitalIdSettingsEnableSwitchHelpButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_enable_switch_title;
      TextView digitalIdSettingsEnableSwitchTitle = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_enable_switch_title);
      if (digitalIdSettingsEnableSwitchTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast assumes rootView is a
      // LinearLayout; any other view type throws ClassCastException here.
      return new DigitalIdSettingsEnableSwitchItemBinding((LinearLayout) rootView, digitalIdSettingsEnableLoadingImg, digitalIdSettingsEnableSwitch, digitalIdSettingsEnableSwitchHelpButton, digitalIdSettingsEnableSwitchTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException instead if the id is not among the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
