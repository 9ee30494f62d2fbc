/*
 * Holds typed references to the views of one remote deposit history list row. Both inflate
 * overloads end in bind, which looks up the thirteen required views by id in field order. bind
 * then passes them, with the LinearLayout root, to the private constructor. All fields are final,
 * so callers change what the views show but never which views the binding points at. A missing
 * view makes bind throw an exception naming the first id not found.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

/**
 * Only bind creates instances, since the constructor is private, so every instance holds thirteen
 * non-null views plus its root.
 */
public final class WidgetRemotedepositHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final CustomFontTextView accountName;

  @NonNull
  public final CustomFontTextView accountNumber;

  /**
   * In this row, amount is a CustomFontTextView, not an editable field, so it shows a value rather
   * than taking one.
   */
  @NonNull
  public final CustomFontTextView amount;

  @NonNull
  public final ImageView checkBackImage;

  @NonNull
  public final ImageView checkFrontImage;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final CustomFontTextView dateMonthDay;

  @NonNull
  public final CustomFontTextView dateYear;

  @NonNull
  public final ImageView loadingIndicator;

  @NonNull
  public final CustomFontTextView status;

  @NonNull
  public final TextView statusDescription;

  /**
   * Stores the views found by bind and checks nothing itself, so the non-null promise of each
   * field relies on bind.
   */
  private WidgetRemotedepositHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View accountColor, @NonNull LinearLayout accountLayout,
      @NonNull CustomFontTextView accountName, @NonNull CustomFontTextView accountNumber,
      @NonNull CustomFontTextView amount, @NonNull ImageView checkBackImage,
      @NonNull ImageView checkFrontImage, @NonNull LinearLayout checkLayout,
      @NonNull CustomFontTextView dateMonthDay, @NonNull CustomFontTextView dateYear,
      @NonNull ImageView loadingIndicator, @NonNull CustomFontTextView status,
      @NonNull TextView statusDescription) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.accountLayout = accountLayout;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.checkBackImage = checkBackImage;
    this.checkFrontImage = checkFrontImage;
    this.checkLayout = checkLayout;
    this.dateMonthDay = dateMonthDay;
    this.dateYear = dateYear;
    this.loadingIndicator = loadingIndicator;
    this.status = status;
    this.statusDescription = statusDescription;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the layout's own type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemotedepositHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout params are not resolved, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemotedepositHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row's own root and not the parent.
    // Attaching happens separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_remotedeposit_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the row ids, such as a row view inflated elsewhere,
   * provided the view itself is a LinearLayout.
   */
  @NonNull
  public static WidgetRemotedepositHistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Each failed lookup leaves the block with id still set to the failing id. For example, if
    // both loading_indicator and status are absent, lookups stop at loading_indicator, and only it
    // is reported.
    missingId: {
      // account_color, account_name, account_number and loading_indicator come from another
      // package's R class, and the other ids come from this module's R. Matching is by integer
      // value only.
      id = com.nymeocu.nymeocu.R.id.account_color;
      View accountColor = rootView.findViewById(id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_name;
      CustomFontTextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_number;
      CustomFontTextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      // The generic findViewById casts at assignment, so a non-CustomFontTextView under this id
      // throws ClassCastException before the null check.
      CustomFontTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.check_back_image;
      ImageView checkBackImage = rootView.findViewById(id);
      if (checkBackImage == null) {
        break missingId;
      }

      id = R.id.check_front_image;
      ImageView checkFrontImage = rootView.findViewById(id);
      if (checkFrontImage == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.date_month_day;
      CustomFontTextView dateMonthDay = rootView.findViewById(id);
      if (dateMonthDay == null) {
        break missingId;
      }

      id = R.id.date_year;
      CustomFontTextView dateYear = rootView.findViewById(id);
      if (dateYear == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.loading_indicator;
      ImageView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.status;
      CustomFontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a LinearLayout fails here
      // even though every child was found.
      return new WidgetRemotedepositHistoryListItemBinding((LinearLayout) rootView, accountColor,
          accountLayout, accountName, accountNumber, amount, checkBackImage, checkFrontImage,
          checkLayout, dateMonthDay, dateYear, loadingIndicator, status, statusDescription);
    }
    // The integer id is converted back to its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
