/*
 * Binds the digital_id_verification_fragment layout: a LinearLayout holding two Lottie animations
 * (loading and status icon), a logo, primary and secondary IrisButtons, and body and title text.
 * Both inflate overloads funnel into bind, which resolves the seven children one by one and either
 * returns a fully populated binding or throws with the name of the first missing id. The binding
 * has no state beyond these final references, so it can be kept for as long as its view tree is
 * alive.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nortaria.iris.button.IrisButton;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_verification_fragment.
 */
public final class DigitalIdVerificationFragmentBinding implements ViewBinding {
  /**
   * The root the layout inflates to; bind casts the given view to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * loadingAnimation and statusIconAnimation are two separate LottieAnimationView instances with
   * their own ids.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final IrisButton primaryButton;

  @NonNull
  public final IrisButton secondaryButton;

  @NonNull
  public final LottieAnimationView statusIconAnimation;

  @NonNull
  public final TextView verificationBody;

  @NonNull
  public final TextView verificationTitle;

  private DigitalIdVerificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView logo, @NonNull IrisButton primaryButton, @NonNull IrisButton secondaryButton, @NonNull LottieAnimationView statusIconAnimation, @NonNull TextView verificationBody, @NonNull TextView verificationTitle) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusIconAnimation = statusIconAnimation;
    this.verificationBody = verificationBody;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params while inflate
    // still returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.digital_id_verification_fragment, parent, false);
    // addView is called only when asked to, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared exit: any null result jumps to the code
    // after the block with id already set to that lookup. The order is loading animation, logo,
    // primary, secondary, status icon, body, title. For example, if both buttons are absent, id
    // holds primary_button at the throw.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(com.nymeocu.nymeocu.R.id.loading_animation);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.logo;
      ImageView logo = rootView.findViewById(com.nymeocu.nymeocu.R.id.logo);
      if (logo == null) {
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

      id = com.nymeocu.nymeocu.R.id.status_icon_animation;
      LottieAnimationView statusIconAnimation = rootView.findViewById(com.nymeocu.nymeocu.R.id.status_icon_animation);
      if (statusIconAnimation == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.verification_body;
      TextView verificationBody = rootView.findViewById(com.nymeocu.nymeocu.R.id.verification_body);
      if (verificationBody == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.verification_title;
      TextView verificationTitle = rootView.findViewById(com.nymeocu.nymeocu.R.id.verification_title);
      if (verificationTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed; argument order must match the constructor,
      // which differs from the lookup order only in naming, not in position.
      return new DigitalIdVerificationFragmentBinding((LinearLayout) rootView, loadingAnimation, logo, primaryButton, secondaryButton, statusIconAnimation, verificationBody, verificationTitle);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource
    // of the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
