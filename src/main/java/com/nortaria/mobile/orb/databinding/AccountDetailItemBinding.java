/*
 * Binds the account_detail_item layout: a label, a value and a plain View under a ConstraintLayout
 * root. inflate creates the tree and bind fills the public final fields, throwing a
 * NullPointerException named after the first id it cannot find.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class AccountDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView detailLabel;

  @NonNull
  public final CustomFontTextView detailValue;

  @NonNull
  public final View view;

  private AccountDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView detailLabel, @NonNull CustomFontTextView detailValue,
      @NonNull View view) {
    this.rootView = rootView;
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
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; attaching,
    // if requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // detail_label and detail_value come from a different R class than view; the lookups run
      // label, then value, then view, and id always ends up holding the last one tried.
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

      return new AccountDetailItemBinding((ConstraintLayout) rootView, detailLabel, detailValue,
          view);
    }
    // Reached only by break, so id names the view that was null; getResourceName gives it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
