/*
 * Binds the editable memo layout of a transaction's details: an error text, an input field and a
 * label under a ConstraintLayout root. inflate builds the tree, optionally adds it to the parent,
 * and passes the root to bind. bind looks the children up in order (error text, input field,
 * label) and stops at the first that is missing, throwing a NullPointerException with that child's
 * resource name. So if the error text and the label are both absent, only the error text's ID is
 * reported.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class WidgetAccountsTransactionDetailEditableMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionDetailsMemoCharacterLimitError;

  @NonNull
  public final EditText transactionDetailsMemoEditText;

  @NonNull
  public final TextView transactionDetailsMemoLabel;

  private WidgetAccountsTransactionDetailEditableMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transactionDetailsMemoCharacterLimitError,
      @NonNull EditText transactionDetailsMemoEditText,
      @NonNull TextView transactionDetailsMemoLabel) {
    this.rootView = rootView;
    this.transactionDetailsMemoCharacterLimitError = transactionDetailsMemoCharacterLimitError;
    this.transactionDetailsMemoEditText = transactionDetailsMemoEditText;
    this.transactionDetailsMemoLabel = transactionDetailsMemoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionDetailEditableMemoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailEditableMemoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root even when the caller wants it attached.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_editable_memo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailEditableMemoBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = com.nymeocu.nymeocu.R.id.transaction_details_memo_character_limit_error;
      TextView transactionDetailsMemoCharacterLimitError = rootView.findViewById(id);
      if (transactionDetailsMemoCharacterLimitError == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.transaction_details_memo_edit_text;
      // The found view is assigned to an EditText variable, so a view with this ID that is not an
      // EditText fails with ClassCastException, not with the missing-view error.
      EditText transactionDetailsMemoEditText = rootView.findViewById(id);
      if (transactionDetailsMemoEditText == null) {
        break missingId;
      }

      id = R.id.transaction_details_memo_label;
      TextView transactionDetailsMemoLabel = rootView.findViewById(id);
      if (transactionDetailsMemoLabel == null) {
        break missingId;
      }

      // Runs only when all three lookups found a view, which is what makes the public fields
      // non-null.
      return new WidgetAccountsTransactionDetailEditableMemoBinding((ConstraintLayout) rootView,
          transactionDetailsMemoCharacterLimitError, transactionDetailsMemoEditText,
          transactionDetailsMemoLabel);
    }
    // Reached only through a break; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
