/*
 * Binds the account_detail_top layout: bind finds five child views by id and stores them in public
 * final fields beside the ConstraintLayout root, and both inflate overloads end in bind. The root
 * also serves as accountImageBackground, so that field and getRoot return the same object. A
 * missing child stops binding with a NullPointerException that names the id.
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
import com.nortaria.mobile.common.ui.FontIconTextView;
import com.nortaria.mobile.orb.R;

public final class AccountDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView accountIcons;

  /**
   * Same object as rootView; bind assigns the root here without any lookup.
   */
  @NonNull
  public final ConstraintLayout accountImageBackground;

  @NonNull
  public final CustomFontTextView accountName;

  @NonNull
  public final CustomFontTextView accountNumber;

  @NonNull
  public final CustomFontTextView accountValuePrimary;

  @NonNull
  public final CustomFontTextView availableBalanceIndicatorPrimary;

  private AccountDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView accountIcons,
      @NonNull ConstraintLayout accountImageBackground, @NonNull CustomFontTextView accountName,
      @NonNull CustomFontTextView accountNumber,
      @NonNull CustomFontTextView accountValuePrimary,
      @NonNull CustomFontTextView availableBalanceIndicatorPrimary) {
    this.rootView = rootView;
    this.accountIcons = accountIcons;
    this.accountImageBackground = accountImageBackground;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountValuePrimary = accountValuePrimary;
    this.availableBalanceIndicatorPrimary = availableBalanceIndicatorPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind casts and
    // searches; the parent only lends layout params here.
    View root = inflater.inflate(R.layout.account_detail_top, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailTopBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.account_icons;
      FontIconTextView accountIcons = rootView.findViewById(R.id.account_icons);
      if (accountIcons == null) {
        break missingId;
      }

      // No findViewById and no null check here: the root itself is taken, so id is not updated,
      // and this step can fail only through a ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout accountImageBackground = (ConstraintLayout) rootView;

      // account_name and account_number come from a different R class than the other ids; both
      // must still exist under this root.
      id = com.nymeocu.nymeocu.R.id.account_name;
      CustomFontTextView accountName = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_name);
      if (accountName == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_number;
      CustomFontTextView accountNumber = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_number);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_value_primary;
      CustomFontTextView accountValuePrimary = rootView.findViewById(R.id.account_value_primary);
      if (accountValuePrimary == null) {
        break missingId;
      }

      id = R.id.available_balance_indicator_primary;
      CustomFontTextView availableBalanceIndicatorPrimary = rootView.findViewById(R.id.available_balance_indicator_primary);
      if (availableBalanceIndicatorPrimary == null) {
        break missingId;
      }

      return new AccountDetailTopBinding((ConstraintLayout) rootView, accountIcons,
          accountImageBackground, accountName, accountNumber, accountValuePrimary,
          availableBalanceIndicatorPrimary);
    }
    // Reached only by break; id then names one of the five looked-up views, never the background,
    // for example package:id/account_name when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
