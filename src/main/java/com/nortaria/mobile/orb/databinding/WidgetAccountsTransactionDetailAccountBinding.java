/*
 * Binds the widget_accounts_transaction_detail_account layout to five typed fields: a color view,
 * three texts and a plain view. inflate builds the layout from resources and passes its root to
 * bind, which resolves each child by id in a fixed order. The binding is constructed only when all
 * five are found; otherwise bind throws with the name of the first missing id.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class WidgetAccountsTransactionDetailAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountTitle;

  /**
   * Looked up by the id named view and typed only as View, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  private WidgetAccountsTransactionDetailAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountColor, @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull TextView accountTitle, @NonNull View view) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountTitle = accountTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionDetailAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false so it returns this layout's root; if
   * attaching is requested, parent must be non-null for addView.
   */
  @NonNull
  public static WidgetAccountsTransactionDetailAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw, with id set to
    // the lookup that returned null.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.account_color;
      View accountColor = rootView.findViewById(id);
      if (accountColor == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      // The last two ids come from this module's R class, the first three from another R class;
      // each value must exist in the inflated layout for its lookup to succeed.
      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails with
      // ClassCastException after all lookups pass.
      return new WidgetAccountsTransactionDetailAccountBinding((ConstraintLayout) rootView,
          accountColor, accountName, accountNumber, accountTitle, view);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
