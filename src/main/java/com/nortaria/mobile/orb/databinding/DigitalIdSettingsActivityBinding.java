/*
 * Binds the digital ID settings screen layout to final fields. The layout has a toolbar, a loading
 * container with its image, a RecyclerView, and an error container with its message, all under a
 * LinearLayout root. inflate produces the view tree and calls bind. bind resolves the six IDs in a
 * fixed order and gives up at the first one that is missing, so either every field is non-null or
 * no binding exists. Which containers show at a given moment is left to the caller; the binding
 * only holds the references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_settings_activity.
 */
public final class DigitalIdSettingsActivityBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout digitalIdSettingsLoadingContainer;

  @NonNull
  public final ImageView digitalIdSettingsLoadingImage;

  @NonNull
  public final RecyclerView digitalIdSettingsRecyclerView;

  @NonNull
  public final LinearLayout digitalIdSettingsStatusErrorContainer;

  @NonNull
  public final TextView digitalIdSettingsStatusErrorMsg;

  @NonNull
  public final Toolbar digitalIdSettingsToolbar;

  private DigitalIdSettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout digitalIdSettingsLoadingContainer, @NonNull ImageView digitalIdSettingsLoadingImage, @NonNull RecyclerView digitalIdSettingsRecyclerView, @NonNull LinearLayout digitalIdSettingsStatusErrorContainer, @NonNull TextView digitalIdSettingsStatusErrorMsg, @NonNull Toolbar digitalIdSettingsToolbar) {
    this.rootView = rootView;
    this.digitalIdSettingsLoadingContainer = digitalIdSettingsLoadingContainer;
    this.digitalIdSettingsLoadingImage = digitalIdSettingsLoadingImage;
    this.digitalIdSettingsRecyclerView = digitalIdSettingsRecyclerView;
    this.digitalIdSettingsStatusErrorContainer = digitalIdSettingsStatusErrorContainer;
    this.digitalIdSettingsStatusErrorMsg = digitalIdSettingsStatusErrorMsg;
    this.digitalIdSettingsToolbar = digitalIdSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because with attachToRoot true it returns the parent and
    // bind would look for the IDs from the wrong view. The manual addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.digital_id_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break it holds the ID that was not found, even
    // when earlier lookups succeeded.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_loading_container;
      LinearLayout digitalIdSettingsLoadingContainer = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_loading_container);
      if (digitalIdSettingsLoadingContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_loading_image;
      ImageView digitalIdSettingsLoadingImage = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_loading_image);
      if (digitalIdSettingsLoadingImage == null) {
        break missingId;
      }

      // Every field is required, so a layout variant without the RecyclerView makes bind throw
      // rather than return a binding with a null list.
      id = com.nymeocu.nymeocu.R.id.digital_id_settings_recycler_view;
      RecyclerView digitalIdSettingsRecyclerView = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_recycler_view);
      if (digitalIdSettingsRecyclerView == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_status_error_container;
      LinearLayout digitalIdSettingsStatusErrorContainer = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_status_error_container);
      if (digitalIdSettingsStatusErrorContainer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_status_error_msg;
      TextView digitalIdSettingsStatusErrorMsg = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_status_error_msg);
      if (digitalIdSettingsStatusErrorMsg == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.digital_id_settings_toolbar;
      Toolbar digitalIdSettingsToolbar = rootView.findViewById(com.nymeocu.nymeocu.R.id.digital_id_settings_toolbar);
      if (digitalIdSettingsToolbar == null) {
        break missingId;
      }

      // This is reached only when all six views are found. It casts the root to LinearLayout,
      // which throws if the layout's top element is another type.
      return new DigitalIdSettingsActivityBinding((LinearLayout) rootView, digitalIdSettingsLoadingContainer, digitalIdSettingsLoadingImage, digitalIdSettingsRecyclerView, digitalIdSettingsStatusErrorContainer, digitalIdSettingsStatusErrorMsg, digitalIdSettingsToolbar);
    }
    // For example, if only the error message view is missing, id holds its ID here and the
    // exception names it by its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
