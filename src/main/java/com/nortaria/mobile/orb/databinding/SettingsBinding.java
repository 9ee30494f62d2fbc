/*
 * Holds typed references to the views of the settings screen layout: an error icon and message,
 * the item list RecyclerView, and a shimmer container with its own RecyclerView. inflate inflates
 * the layout and hands the root to bind, or callers pass an already inflated root to bind
 * directly. bind looks up each required child by id and builds the holder only when all five are
 * found. Otherwise it throws an exception naming the first id that is missing.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsErrorIcon;

  @NonNull
  public final CustomFontTextView settingsErrorMessage;

  @NonNull
  public final RecyclerView settingsItemListContainer;

  @NonNull
  public final ShimmerFrameLayout settingsShimmerContainer;

  @NonNull
  public final RecyclerView settingsShimmerContainerRecyclerview;

  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView settingsErrorIcon,
      @NonNull CustomFontTextView settingsErrorMessage,
      @NonNull RecyclerView settingsItemListContainer,
      @NonNull ShimmerFrameLayout settingsShimmerContainer,
      @NonNull RecyclerView settingsShimmerContainerRecyclerview) {
    this.rootView = rootView;
    this.settingsErrorIcon = settingsErrorIcon;
    this.settingsErrorMessage = settingsErrorMessage;
    this.settingsItemListContainer = settingsItemListContainer;
    this.settingsShimmerContainer = settingsShimmerContainer;
    this.settingsShimmerContainerRecyclerview = settingsShimmerContainerRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. The
    // parent, if given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and later views are not checked. Example: if settings_error_icon exists but
    // settings_error_message does not, the second check breaks with id set to
    // settings_error_message.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.settings_error_icon;
      ImageView settingsErrorIcon = rootView.findViewById(id);
      if (settingsErrorIcon == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.settings_error_message;
      CustomFontTextView settingsErrorMessage = rootView.findViewById(id);
      if (settingsErrorMessage == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.settings_item_list_container;
      RecyclerView settingsItemListContainer = rootView.findViewById(id);
      if (settingsItemListContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.settings_shimmer_container;
      ShimmerFrameLayout settingsShimmerContainer = rootView.findViewById(id);
      if (settingsShimmerContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.settings_shimmer_container_recyclerview;
      RecyclerView settingsShimmerContainerRecyclerview = rootView.findViewById(id);
      if (settingsShimmerContainerRecyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SettingsBinding((ConstraintLayout) rootView, settingsErrorIcon,
          settingsErrorMessage, settingsItemListContainer, settingsShimmerContainer,
          settingsShimmerContainerRecyclerview);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
