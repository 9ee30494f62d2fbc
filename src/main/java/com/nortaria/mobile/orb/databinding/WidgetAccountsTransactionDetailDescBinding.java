/*
 * Binds the description row of the transaction detail screen: a label, a value and a plain view,
 * all found under a ConstraintLayout root. inflate creates the tree and passes its root to bind,
 * which looks the three children up in a fixed order. The lookup stops at the first missing child
 * and reports that child's resource name in a NullPointerException, so a layout missing two of
 * them reports only the first.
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

public final class WidgetAccountsTransactionDetailDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView detailLabel;

  @NonNull
  public final CustomFontTextView detailValue;

  @NonNull
  public final View view;

  private WidgetAccountsTransactionDetailDescBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetAccountsTransactionDetailDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attachment, if asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_desc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailDescBinding bind(@NonNull View rootView) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Built only after every lookup succeeds, and the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new WidgetAccountsTransactionDetailDescBinding((ConstraintLayout) rootView,
          detailLabel, detailValue, view);
    }
    // id is still the ID last assigned before the break; if the label and value exist but the view
    // does not, the message names the view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
