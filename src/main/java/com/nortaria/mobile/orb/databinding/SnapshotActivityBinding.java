/*
 * Holds typed references to the views of the snapshot_activity layout, so callers reach them
 * through fields instead of repeated id lookups. An instance comes either from inflate, which
 * builds the layout from resources and then hands the root to bind, or from bind called directly
 * on an already inflated tree. bind resolves ten child views by id under the root and passes them
 * to the private constructor only once every lookup has succeeded, so each public field is
 * non-null on any instance. If a view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SnapshotActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind fills it by casting the view it was given, so it is
   * the same object callers passed in or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView snapshotAccountRecyclerView;

  @NonNull
  public final RecyclerView snapshotAccountsLoadingRecyclerView;

  @NonNull
  public final ShimmerFrameLayout snapshotAccountsLoadingShimmerViewContainer;

  @NonNull
  public final CustomFontTextView snapshotErrorMessage;

  @NonNull
  public final View snapshotLoadingOverlay;

  @NonNull
  public final CustomFontTextView snapshotLoginButton;

  @NonNull
  public final ConstraintLayout snapshotLoginButtonContainer;

  @NonNull
  public final LottieAnimationView snapshotLogoAnimation;

  @NonNull
  public final Toolbar snapshotToolbar;

  @NonNull
  public final ImageView toolbarTitle;

  /**
   * Reached only from bind after all lookups succeeded, so it stores the references without
   * checking them again.
   */
  private SnapshotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView snapshotAccountRecyclerView,
      @NonNull RecyclerView snapshotAccountsLoadingRecyclerView,
      @NonNull ShimmerFrameLayout snapshotAccountsLoadingShimmerViewContainer,
      @NonNull CustomFontTextView snapshotErrorMessage, @NonNull View snapshotLoadingOverlay,
      @NonNull CustomFontTextView snapshotLoginButton,
      @NonNull ConstraintLayout snapshotLoginButtonContainer,
      @NonNull LottieAnimationView snapshotLogoAnimation, @NonNull Toolbar snapshotToolbar,
      @NonNull ImageView toolbarTitle) {
    this.rootView = rootView;
    this.snapshotAccountRecyclerView = snapshotAccountRecyclerView;
    this.snapshotAccountsLoadingRecyclerView = snapshotAccountsLoadingRecyclerView;
    this.snapshotAccountsLoadingShimmerViewContainer = snapshotAccountsLoadingShimmerViewContainer;
    this.snapshotErrorMessage = snapshotErrorMessage;
    this.snapshotLoadingOverlay = snapshotLoadingOverlay;
    this.snapshotLoginButton = snapshotLoginButton;
    this.snapshotLoginButtonContainer = snapshotLoginButtonContainer;
    this.snapshotLogoAnimation = snapshotLogoAnimation;
    this.snapshotToolbar = snapshotToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent: no layout params are derived from a
   * parent and nothing is attached.
   */
  @NonNull
  public static SnapshotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so LayoutInflater returns the layout's own
   * root rather than the parent, while a non-null parent still supplies layout params. When
   * attachToParent is true, parent must be non-null because addView is then called on it, and the
   * view is added before bind runs.
   */
  @NonNull
  public static SnapshotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snapshot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that was not found. The success path returns from inside the block, so the code after it
    // runs only on failure. Lookups run in a fixed order, so when several views are missing, the
    // first one in this order is reported.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.snapshot_account_recycler_view;
      RecyclerView snapshotAccountRecyclerView = rootView.findViewById(id);
      if (snapshotAccountRecyclerView == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_accounts_loading_recycler_view;
      RecyclerView snapshotAccountsLoadingRecyclerView = rootView.findViewById(id);
      if (snapshotAccountsLoadingRecyclerView == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_accounts_loading_shimmer_view_container;
      ShimmerFrameLayout snapshotAccountsLoadingShimmerViewContainer = rootView.findViewById(id);
      if (snapshotAccountsLoadingShimmerViewContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_error_message;
      CustomFontTextView snapshotErrorMessage = rootView.findViewById(id);
      if (snapshotErrorMessage == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_loading_overlay;
      View snapshotLoadingOverlay = rootView.findViewById(id);
      if (snapshotLoadingOverlay == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_login_button;
      CustomFontTextView snapshotLoginButton = rootView.findViewById(id);
      if (snapshotLoginButton == null) {
        break missingId;
      }

      // This constant is read from this module's R class, while the surrounding ones come from
      // another R class. Either way, the value must match an id present in the inflated layout, or
      // findViewById returns null and bind throws.
      id = R.id.snapshot_login_button_container;
      ConstraintLayout snapshotLoginButtonContainer = rootView.findViewById(id);
      if (snapshotLoginButtonContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_logo_animation;
      LottieAnimationView snapshotLogoAnimation = rootView.findViewById(id);
      if (snapshotLogoAnimation == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_toolbar;
      Toolbar snapshotToolbar = rootView.findViewById(id);
      if (snapshotToolbar == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.toolbar_title;
      ImageView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after every lookup has already passed.
      return new SnapshotActivityBinding((ConstraintLayout) rootView, snapshotAccountRecyclerView,
          snapshotAccountsLoadingRecyclerView, snapshotAccountsLoadingShimmerViewContainer,
          snapshotErrorMessage, snapshotLoadingOverlay, snapshotLoginButton,
          snapshotLoginButtonContainer, snapshotLogoAnimation, snapshotToolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
