/*
 * Holds typed references to the views of the digital_id_settings_help_fragment layout: a
 * LinearLayout root with body text, contact text, a dismiss Button and an IrisTextView title. Both
 * inflate paths end in bind, which is also the entry point for a view tree that has already been
 * inflated. bind resolves the four children in a fixed order and throws on the first one that is
 * absent, so a returned binding always has every field set.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.iris.textview.IrisTextView;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_settings_help_fragment.
 */
public final class DigitalIdSettingsHelpFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalIdSettingsHelpBody;

  @NonNull
  public final TextView digitalIdSettingsHelpContactUs;

  @NonNull
  public final Button digitalIdSettingsHelpDismissButton;

  @NonNull
  public final IrisTextView digitalIdSettingsHelpTitle;

  private DigitalIdSettingsHelpFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView digitalIdSettingsHelpBody, @NonNull TextView digitalIdSettingsHelpContactUs, @NonNull Button digitalIdSettingsHelpDismissButton, @NonNull IrisTextView digitalIdSettingsHelpTitle) {
    this.rootView = rootView;
    this.digitalIdSettingsHelpBody = digitalIdSettingsHelpBody;
    this.digitalIdSettingsHelpContactUs = digitalIdSettingsHelpContactUs;
    this.digitalIdSettingsHelpDismissButton = digitalIdSettingsHelpDismissButton;
    this.digitalIdSettingsHelpTitle = digitalIdSettingsHelpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdSettingsHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdSettingsHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.digital_id_settings_help_fragment, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdSettingsHelpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being looked up, so breaking out of the block carries the
    // failing id to the throw. Lookups go body, contact, dismiss, title; if both body and title
    // are absent, only body is reported.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_help_body;
      TextView digitalIdSettingsHelpBody = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_help_body);
      if (digitalIdSettingsHelpBody == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_help_contact_us;
      TextView digitalIdSettingsHelpContactUs = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_help_contact_us);
      if (digitalIdSettingsHelpContactUs == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_help_dismiss_button;
      Button digitalIdSettingsHelpDismissButton = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_help_dismiss_button);
      if (digitalIdSettingsHelpDismissButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_help_title;
      // The title is found as an IrisTextView; a view of another type under this id fails with
      // ClassCastException at this assignment.
      IrisTextView digitalIdSettingsHelpTitle = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_help_title);
      if (digitalIdSettingsHelpTitle == null) {
        break missingId;
      }

      return new DigitalIdSettingsHelpFragmentBinding((LinearLayout) rootView, digitalIdSettingsHelpBody, digitalIdSettingsHelpContactUs, digitalIdSettingsHelpDismissButton, digitalIdSettingsHelpTitle);
    }
    // The message is built from the resource name, not the raw int, so it shows which layout id
    // went unmatched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
