/*
 * Binds the account_detail_account_number layout: bind finds an ImageView, two CustomFontTextViews
 * and a plain View by id under a ConstraintLayout root and stores them in public final fields, and
 * both inflate overloads lead into bind. A missing id stops construction with a
 * NullPointerException that names it.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class AccountDetailAccountNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final CustomFontTextView detailLabel;

  @NonNull
  public final CustomFontTextView detailValue;

  /**
   * Exposed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  private AccountDetailAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailIcon, @NonNull CustomFontTextView detailLabel,
      @NonNull CustomFontTextView detailValue, @NonNull View view) {
    this.rootView = rootView;
    this.detailIcon = detailIcon;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not the parent, and bind then searches
    // that root; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.account_detail_account_number, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailAccountNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available once the block is left by
      // break.
      id = com.nymeocu.nymeocu.R.id.detail_icon;
      ImageView detailIcon = rootView.findViewById(com.nymeocu.nymeocu.R.id.detail_icon);
      if (detailIcon == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.detail_label;
      CustomFontTextView detailLabel = rootView.findViewById(com.nymeocu.nymeocu.R.id.detail_label);
      if (detailLabel == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.detail_value;
      CustomFontTextView detailValue = rootView.findViewById(com.nymeocu.nymeocu.R.id.detail_value);
      if (detailValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new AccountDetailAccountNumberBinding((ConstraintLayout) rootView, detailIcon,
          detailLabel, detailValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
