/*
 * Binds the snapshot_onboarding_activity layout to typed fields: a guideline, an image, title,
 * body and secondary texts, and two text views used as buttons. inflate creates the layout from
 * resources and passes its root to bind, which looks up each child by id and builds the instance
 * only when all of them are found. The root itself is exposed twice, through getRoot and through a
 * public field, because bind assigns the cast root to both. A missing child makes bind throw with
 * the resource name of the first id that failed.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class SnapshotOnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final CustomFontTextView snapshotOnboardingBody;

  @NonNull
  public final CustomFontTextView snapshotOnboardingEnableButton;

  @NonNull
  public final ImageView snapshotOnboardingImage;

  @NonNull
  public final CustomFontTextView snapshotOnboardingLaterButton;

  /**
   * The same object as rootView: bind fills it with the cast root instead of a lookup, so it
   * carries no separate view of its own.
   */
  @NonNull
  public final ConstraintLayout snapshotOnboardingRootView;

  @NonNull
  public final CustomFontTextView snapshotOnboardingSecondaryText;

  @NonNull
  public final CustomFontTextView snapshotOnboardingTitle;

  private SnapshotOnboardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline imageGuideline, @NonNull CustomFontTextView snapshotOnboardingBody,
      @NonNull CustomFontTextView snapshotOnboardingEnableButton,
      @NonNull ImageView snapshotOnboardingImage,
      @NonNull CustomFontTextView snapshotOnboardingLaterButton,
      @NonNull ConstraintLayout snapshotOnboardingRootView,
      @NonNull CustomFontTextView snapshotOnboardingSecondaryText,
      @NonNull CustomFontTextView snapshotOnboardingTitle) {
    this.rootView = rootView;
    this.imageGuideline = imageGuideline;
    this.snapshotOnboardingBody = snapshotOnboardingBody;
    this.snapshotOnboardingEnableButton = snapshotOnboardingEnableButton;
    this.snapshotOnboardingImage = snapshotOnboardingImage;
    this.snapshotOnboardingLaterButton = snapshotOnboardingLaterButton;
    this.snapshotOnboardingRootView = snapshotOnboardingRootView;
    this.snapshotOnboardingSecondaryText = snapshotOnboardingSecondaryText;
    this.snapshotOnboardingTitle = snapshotOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes LayoutInflater return the layout root itself; the
   * parent only provides layout params. When attachToParent is true, parent must be non-null,
   * because addView is called on it before bind runs.
   */
  @NonNull
  public static SnapshotOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snapshot_onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotOnboardingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the success path returns from
    // inside it, so that code runs only on failure.
    missingId: {
      // The guideline id comes from this module's R class, while the other ids here come from
      // another R class; each value must exist in the inflated layout for the lookup to succeed.
      id = R.id.image_guideline;
      Guideline imageGuideline = rootView.findViewById(id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_onboarding_body;
      CustomFontTextView snapshotOnboardingBody = rootView.findViewById(id);
      if (snapshotOnboardingBody == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_onboarding_enable_button;
      CustomFontTextView snapshotOnboardingEnableButton = rootView.findViewById(id);
      if (snapshotOnboardingEnableButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_onboarding_image;
      ImageView snapshotOnboardingImage = rootView.findViewById(id);
      if (snapshotOnboardingImage == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_onboarding_later_button;
      CustomFontTextView snapshotOnboardingLaterButton = rootView.findViewById(id);
      if (snapshotOnboardingLaterButton == null) {
        break missingId;
      }

      // No findViewById is needed because the root is the view passed in; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout. Since this step cannot
      // break out, id still holding the previous lookup's value does no harm.
      ConstraintLayout snapshotOnboardingRootView = (ConstraintLayout) rootView;

      id = com.nymeocu.nymeocu.R.id.snapshot_onboarding_secondary_text;
      CustomFontTextView snapshotOnboardingSecondaryText = rootView.findViewById(id);
      if (snapshotOnboardingSecondaryText == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_onboarding_title;
      CustomFontTextView snapshotOnboardingTitle = rootView.findViewById(id);
      if (snapshotOnboardingTitle == null) {
        break missingId;
      }

      return new SnapshotOnboardingActivityBinding((ConstraintLayout) rootView, imageGuideline,
          snapshotOnboardingBody, snapshotOnboardingEnableButton, snapshotOnboardingImage,
          snapshotOnboardingLaterButton, snapshotOnboardingRootView, snapshotOnboardingSecondaryText,
          snapshotOnboardingTitle);
    }
    // Reached only after a break, with id set to the lookup that returned null; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
