/*
 * Binds the account_single_line layout, a color View and a name text view under a LinearLayout
 * root. inflate builds the tree and bind finds both children, failing with a NullPointerException
 * that names the first absent id.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class AccountSingleLineBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root must be one or binding throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final CustomFontTextView accountName;

  private AccountSingleLineBinding(@NonNull LinearLayout rootView, @NonNull View accountColor,
      @NonNull CustomFontTextView accountName) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.accountName = accountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root, not the parent, comes back for bind; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSingleLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run color, then name; id tracks the current one, so a break leaves it naming the
      // missing view.
      id = com.nymeocu.nymeocu.R.id.account_color;
      View accountColor = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_color);
      if (accountColor == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_name;
      CustomFontTextView accountName = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_name);
      if (accountName == null) {
        break missingId;
      }

      return new AccountSingleLineBinding((LinearLayout) rootView, accountColor, accountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
