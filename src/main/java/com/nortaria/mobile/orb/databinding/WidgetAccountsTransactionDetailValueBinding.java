/*
 * Binds the value row of the transaction detail screen: a label, a value and a plain view under a
 * ConstraintLayout root, found with the same IDs and order as the description row but from its own
 * layout resource. inflate builds the tree and passes its root to bind, which fails fast on the
 * first child that cannot be found, naming its resource ID in a NullPointerException.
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

public final class WidgetAccountsTransactionDetailValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView detailLabel;

  @NonNull
  public final CustomFontTextView detailValue;

  @NonNull
  public final View view;

  private WidgetAccountsTransactionDetailValueBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetAccountsTransactionDetailValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_value, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailValueBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = com.nymeocu.nymeocu.R.id.detail_label;
      CustomFontTextView detailLabel = rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.detail_value;
      CustomFontTextView detailValue = rootView.findViewById(id);
      if (detailValue == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the label and value were both found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Built after all three lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new WidgetAccountsTransactionDetailValueBinding((ConstraintLayout) rootView,
          detailLabel, detailValue, view);
    }
    // id still holds the ID of the lookup that returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
