/*
 * Binds the dispute layout, whose one required child is a button under a ConstraintLayout root.
 * inflate builds the tree without letting the inflater attach it, adds it to the parent only on
 * request, and passes the root to bind. bind finds the button by ID and throws a
 * NullPointerException naming that ID if it is absent.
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

public final class WidgetAccountsTransactionDetailDisputeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView mobileDisputeButton;

  private WidgetAccountsTransactionDetailDisputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView mobileDisputeButton) {
    this.rootView = rootView;
    this.mobileDisputeButton = mobileDisputeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionDetailDisputeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailDisputeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root given to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_dispute, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailDisputeBinding bind(@NonNull View rootView) {
    // With one lookup, the error path always reports the dispute button's ID.
    int id;
    missingId: {
      id = com.nymeocu.nymeocu.R.id.mobile_dispute_button;
      CustomFontTextView mobileDisputeButton = rootView.findViewById(id);
      if (mobileDisputeButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the lookup and throws ClassCastException for any
      // other root type.
      return new WidgetAccountsTransactionDetailDisputeBinding((ConstraintLayout) rootView,
          mobileDisputeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
