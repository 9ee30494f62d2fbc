/*
 * Wraps the account_common layout: inflate turns the layout resource into a view tree, and bind
 * walks that tree once, finding twelve child views by id and passing them, with the
 * ConstraintLayout root, to the private constructor. Callers then read the public final fields
 * instead of calling findViewById themselves, and getRoot returns the root so it can be added to a
 * screen or list. Both inflate overloads end in bind, so a layout that lacks any of the ids fails
 * at once with a NullPointerException naming that id, and no half-filled object is built.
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

/**
 * Holds only view references fixed at construction, since every field is final, so one instance
 * stays tied to one inflated tree.
 */
public final class AccountCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so that view must itself
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView accountCdMaturityDate;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View accountColor;

  @NonNull
  public final FontIconTextView accountIcons;

  @NonNull
  public final CustomFontTextView accountLoanDueDate;

  @NonNull
  public final CustomFontTextView accountName;

  @NonNull
  public final CustomFontTextView accountNumber;

  @NonNull
  public final CustomFontTextView accountValuePrimary;

  @NonNull
  public final CustomFontTextView accountValueSecondary;

  @NonNull
  public final CustomFontTextView aggregatedAccountLastUpdatedDate;

  @NonNull
  public final FontIconTextView aggregatedAccountStatusIcon;

  @NonNull
  public final CustomFontTextView availableBalanceIndicatorPrimary;

  @NonNull
  public final CustomFontTextView availableBalanceIndicatorSecondary;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AccountCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView accountCdMaturityDate, @NonNull View accountColor,
      @NonNull FontIconTextView accountIcons, @NonNull CustomFontTextView accountLoanDueDate,
      @NonNull CustomFontTextView accountName, @NonNull CustomFontTextView accountNumber,
      @NonNull CustomFontTextView accountValuePrimary,
      @NonNull CustomFontTextView accountValueSecondary,
      @NonNull CustomFontTextView aggregatedAccountLastUpdatedDate,
      @NonNull FontIconTextView aggregatedAccountStatusIcon,
      @NonNull CustomFontTextView availableBalanceIndicatorPrimary,
      @NonNull CustomFontTextView availableBalanceIndicatorSecondary) {
    this.rootView = rootView;
    this.accountCdMaturityDate = accountCdMaturityDate;
    this.accountColor = accountColor;
    this.accountIcons = accountIcons;
    this.accountLoanDueDate = accountLoanDueDate;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountValuePrimary = accountValuePrimary;
    this.accountValueSecondary = accountValueSecondary;
    this.aggregatedAccountLastUpdatedDate = aggregatedAccountLastUpdatedDate;
    this.aggregatedAccountStatusIcon = aggregatedAccountStatusIcon;
    this.availableBalanceIndicatorPrimary = availableBalanceIndicatorPrimary;
    this.availableBalanceIndicatorSecondary = availableBalanceIndicatorSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent still supplies
    // LayoutParams for the root's layout attributes, and inflate returns the inflated root rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.account_common, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.account_cd_maturity_date;
      CustomFontTextView accountCdMaturityDate = rootView.findViewById(R.id.account_cd_maturity_date);
      if (accountCdMaturityDate == null) {
        break missingId;
      }

      // Ids come from two different R classes; both must resolve to views inside this tree, and
      // findViewById searches the root and all its descendants.
      id = com.nymeocu.nymeocu.R.id.account_color;
      View accountColor = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_color);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.account_icons;
      FontIconTextView accountIcons = rootView.findViewById(R.id.account_icons);
      if (accountIcons == null) {
        break missingId;
      }

      id = R.id.account_loan_due_date;
      CustomFontTextView accountLoanDueDate = rootView.findViewById(R.id.account_loan_due_date);
      if (accountLoanDueDate == null) {
        break missingId;
      }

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

      id = R.id.account_value_secondary;
      CustomFontTextView accountValueSecondary = rootView.findViewById(R.id.account_value_secondary);
      if (accountValueSecondary == null) {
        break missingId;
      }

      id = R.id.aggregated_account_last_updated_date;
      CustomFontTextView aggregatedAccountLastUpdatedDate = rootView.findViewById(R.id.aggregated_account_last_updated_date);
      if (aggregatedAccountLastUpdatedDate == null) {
        break missingId;
      }

      id = R.id.aggregated_account_status_icon;
      FontIconTextView aggregatedAccountStatusIcon = rootView.findViewById(R.id.aggregated_account_status_icon);
      if (aggregatedAccountStatusIcon == null) {
        break missingId;
      }

      id = R.id.available_balance_indicator_primary;
      CustomFontTextView availableBalanceIndicatorPrimary = rootView.findViewById(R.id.available_balance_indicator_primary);
      if (availableBalanceIndicatorPrimary == null) {
        break missingId;
      }

      id = R.id.available_balance_indicator_secondary;
      CustomFontTextView availableBalanceIndicatorSecondary = rootView.findViewById(R.id.available_balance_indicator_secondary);
      if (availableBalanceIndicatorSecondary == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AccountCommonBinding((ConstraintLayout) rootView, accountCdMaturityDate,
          accountColor, accountIcons, accountLoanDueDate, accountName, accountNumber,
          accountValuePrimary, accountValueSecondary, aggregatedAccountLastUpdatedDate,
          aggregatedAccountStatusIcon, availableBalanceIndicatorPrimary,
          availableBalanceIndicatorSecondary);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/account_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
