/*
 * Binds the snapshot_settings layout to typed fields: two RecyclerViews, a shimmer container, a
 * switch and a tooltip text. inflate builds the layout without attaching it through the inflater,
 * optionally adds it to the parent, and then calls bind. bind checks the five children in a fixed
 * order and constructs the binding only when all are present; otherwise it throws naming the first
 * missing id. The root must be a ConstraintLayout, since bind casts it.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SnapshotSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView snapshotSettingsAccountToggleContainer;

  @NonNull
  public final RecyclerView snapshotSettingsLoadingRecyclerView;

  @NonNull
  public final ShimmerFrameLayout snapshotSettingsLoadingShimmerViewContainer;

  /**
   * Typed as the platform android.widget.Switch, so the view declared in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch snapshotSettingsSnapshotSwitch;

  @NonNull
  public final TextView snapshotSettingsTooltip;

  private SnapshotSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView snapshotSettingsAccountToggleContainer,
      @NonNull RecyclerView snapshotSettingsLoadingRecyclerView,
      @NonNull ShimmerFrameLayout snapshotSettingsLoadingShimmerViewContainer,
      @NonNull Switch snapshotSettingsSnapshotSwitch, @NonNull TextView snapshotSettingsTooltip) {
    this.rootView = rootView;
    this.snapshotSettingsAccountToggleContainer = snapshotSettingsAccountToggleContainer;
    this.snapshotSettingsLoadingRecyclerView = snapshotSettingsLoadingRecyclerView;
    this.snapshotSettingsLoadingShimmerViewContainer = snapshotSettingsLoadingShimmerViewContainer;
    this.snapshotSettingsSnapshotSwitch = snapshotSettingsSnapshotSwitch;
    this.snapshotSettingsTooltip = snapshotSettingsTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent in place of the inflated root;
    // attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.snapshot_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump: each null lookup breaks out to the throw, and only
    // when all five succeed does the return inside the block run.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.snapshot_settings_account_toggle_container;
      RecyclerView snapshotSettingsAccountToggleContainer = rootView.findViewById(id);
      if (snapshotSettingsAccountToggleContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_settings_loading_recycler_view;
      RecyclerView snapshotSettingsLoadingRecyclerView = rootView.findViewById(id);
      if (snapshotSettingsLoadingRecyclerView == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_settings_loading_shimmer_view_container;
      ShimmerFrameLayout snapshotSettingsLoadingShimmerViewContainer = rootView.findViewById(id);
      if (snapshotSettingsLoadingShimmerViewContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_settings_snapshot_switch;
      Switch snapshotSettingsSnapshotSwitch = rootView.findViewById(id);
      if (snapshotSettingsSnapshotSwitch == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_settings_tooltip;
      TextView snapshotSettingsTooltip = rootView.findViewById(id);
      if (snapshotSettingsTooltip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type fails
      // with ClassCastException even when every child was found.
      return new SnapshotSettingsBinding((ConstraintLayout) rootView,
          snapshotSettingsAccountToggleContainer, snapshotSettingsLoadingRecyclerView,
          snapshotSettingsLoadingShimmerViewContainer, snapshotSettingsSnapshotSwitch,
          snapshotSettingsTooltip);
    }
    // id still holds the failing lookup's value at this point; the exception carries its
    // package:type/entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
