/*
 * Binds the account_detail_message_footer layout, whose one required child is a TextView; inflate
 * creates the tree, and bind checks that child and wraps it together with the ConstraintLayout
 * root.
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

public final class AccountDetailMessageFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountDetailMessageFooter;

  private AccountDetailMessageFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountDetailMessageFooter) {
    this.rootView = rootView;
    this.accountDetailMessageFooter = accountDetailMessageFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailMessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailMessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root view itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.account_detail_message_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailMessageFooterBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: the id is read once and used both for the
    // search and for the error message.
    int id = com.nymeocu.nymeocu.R.id.account_detail_message_footer;
    TextView accountDetailMessageFooter = rootView.findViewById(id);
    if (accountDetailMessageFooter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException even though the
    // child was found.
    return new AccountDetailMessageFooterBinding((ConstraintLayout) rootView,
        accountDetailMessageFooter);
  }
}
