/*
 * Binds the onboarding layout's heading, body, Lottie hero animation and two IrisButtons to final
 * fields under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * checks the five IDs in order and stops at the first one that is absent, so a partial binding is
 * never returned. Callers get the views through the public fields and getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nortaria.iris.button.IrisButton;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_onboarding_activity.
 */
public final class DigitalIdOnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LottieAnimationView heroAnimation;

  @NonNull
  public final IrisButton primaryButton;

  @NonNull
  public final IrisButton secondaryButton;

  private DigitalIdOnboardingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView body, @NonNull TextView heading, @NonNull LottieAnimationView heroAnimation, @NonNull IrisButton primaryButton, @NonNull IrisButton secondaryButton) {
    this.rootView = rootView;
    this.body = body;
    this.heading = heading;
    this.heroAnimation = heroAnimation;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind to search. The
    // root is then added to the parent by hand, and only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.digital_id_onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdOnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so the throw after this block can name
    // the view that was missing.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.body;
      TextView body = rootView.findViewById(com.nymeocu.nymeocu.R.id.body);
      if (body == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.heading;
      TextView heading = rootView.findViewById(com.nymeocu.nymeocu.R.id.heading);
      if (heading == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.hero_animation;
      // findViewById is generic, so a view of another type at this ID fails with
      // ClassCastException at this assignment rather than returning null.
      LottieAnimationView heroAnimation = rootView.findViewById(com.nymeocu.nymeocu.R.id.hero_animation);
      if (heroAnimation == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.primary_button;
      IrisButton primaryButton = rootView.findViewById(com.nymeocu.nymeocu.R.id.primary_button);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.secondary_button;
      IrisButton secondaryButton = rootView.findViewById(com.nymeocu.nymeocu.R.id.secondary_button);
      if (secondaryButton == null) {
        break missingId;
      }

      // This is reached only after all five lookups return non-null. The root must be a
      // LinearLayout for the cast to hold.
      return new DigitalIdOnboardingActivityBinding((LinearLayout) rootView, body, heading, heroAnimation, primaryButton, secondaryButton);
    }
    // With body present and heading absent, id still holds heading's ID here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
