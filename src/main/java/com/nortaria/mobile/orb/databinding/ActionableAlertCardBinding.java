/*
 * Holds direct references to the thirteen child views of the actionable alert card layout, so
 * callers can set text, icons and click handlers without repeated lookups. Instances come only
 * from bind, which finds each view by ID under a given root and throws if any one is absent.
 * inflate first attaches the layout into a caller-supplied parent and then binds against that
 * parent. Because the constructor is private and bind checks every view before calling it, a
 * binding either has all its views or is never created.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

import java.util.Objects;

public final class ActionableAlertCardBinding implements ViewBinding {
  /**
   * The view that all lookups started from. For a binding made by inflate this is the parent
   * passed in, because bind is called on the parent rather than on the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionableAlertAccountColor;

  @NonNull
  public final Group actionableAlertAccountGroup;

  @NonNull
  public final TextView actionableAlertAccountName;

  @NonNull
  public final TextView actionableAlertAccountNumber;

  @NonNull
  public final Barrier actionableAlertButtonBarrier;

  @NonNull
  public final Button actionableAlertButtonLeft;

  @NonNull
  public final Button actionableAlertButtonRight;

  @NonNull
  public final ImageView actionableAlertCreditScoreArrowIcon;

  @NonNull
  public final Space actionableAlertCreditScoreSpacer;

  @NonNull
  public final TextView actionableAlertCreditScoreValue;

  @NonNull
  public final ImageView actionableAlertIcon;

  @NonNull
  public final TextView actionableAlertSubtitle;

  @NonNull
  public final TextView actionableAlertTitle;

  private ActionableAlertCardBinding(@NonNull View rootView,
      @NonNull View actionableAlertAccountColor, @NonNull Group actionableAlertAccountGroup,
      @NonNull TextView actionableAlertAccountName, @NonNull TextView actionableAlertAccountNumber,
      @NonNull Barrier actionableAlertButtonBarrier, @NonNull Button actionableAlertButtonLeft,
      @NonNull Button actionableAlertButtonRight,
      @NonNull ImageView actionableAlertCreditScoreArrowIcon,
      @NonNull Space actionableAlertCreditScoreSpacer,
      @NonNull TextView actionableAlertCreditScoreValue, @NonNull ImageView actionableAlertIcon,
      @NonNull TextView actionableAlertSubtitle, @NonNull TextView actionableAlertTitle) {
    this.rootView = rootView;
    this.actionableAlertAccountColor = actionableAlertAccountColor;
    this.actionableAlertAccountGroup = actionableAlertAccountGroup;
    this.actionableAlertAccountName = actionableAlertAccountName;
    this.actionableAlertAccountNumber = actionableAlertAccountNumber;
    this.actionableAlertButtonBarrier = actionableAlertButtonBarrier;
    this.actionableAlertButtonLeft = actionableAlertButtonLeft;
    this.actionableAlertButtonRight = actionableAlertButtonRight;
    this.actionableAlertCreditScoreArrowIcon = actionableAlertCreditScoreArrowIcon;
    this.actionableAlertCreditScoreSpacer = actionableAlertCreditScoreSpacer;
    this.actionableAlertCreditScoreValue = actionableAlertCreditScoreValue;
    this.actionableAlertIcon = actionableAlertIcon;
    this.actionableAlertSubtitle = actionableAlertSubtitle;
    this.actionableAlertTitle = actionableAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionableAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached into it and then searched;
    // requireNonNull fails early with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, and its return value is ignored
    // because bind works from parent itself.
    inflater.inflate(R.layout.actionable_alert_card, parent);
    return bind(parent);
  }

  /**
   * findViewById matches rootView itself as well as its descendants. Views are looked up in field
   * order, and the first one that is missing ends the labeled block so the method throws instead
   * of returning.
   */
  @NonNull
  public static ActionableAlertCardBinding bind(@NonNull View rootView) {
    // Set to each ID just before it is searched, so after a break it still holds the ID that was
    // not found. For example, if only the subtitle is missing, id equals the subtitle ID when the
    // throw is reached.
    int id;
    missingId: {
      // Most IDs come from com.nymeocu.nymeocu.R, while the barrier ID comes from this module's R.
      // Each must equal the ID on the view in the inflated layout, or the lookup returns null.
      id = com.nymeocu.nymeocu.R.id.actionable_alert_account_color;
      View actionableAlertAccountColor = rootView.findViewById(id);
      if (actionableAlertAccountColor == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_account_group;
      Group actionableAlertAccountGroup = rootView.findViewById(id);
      if (actionableAlertAccountGroup == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_account_name;
      TextView actionableAlertAccountName = rootView.findViewById(id);
      if (actionableAlertAccountName == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_account_number;
      TextView actionableAlertAccountNumber = rootView.findViewById(id);
      if (actionableAlertAccountNumber == null) {
        break missingId;
      }

      id = R.id.actionable_alert_button_barrier;
      Barrier actionableAlertButtonBarrier = rootView.findViewById(id);
      if (actionableAlertButtonBarrier == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_button_left;
      Button actionableAlertButtonLeft = rootView.findViewById(id);
      if (actionableAlertButtonLeft == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_button_right;
      Button actionableAlertButtonRight = rootView.findViewById(id);
      if (actionableAlertButtonRight == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_credit_score_arrow_icon;
      ImageView actionableAlertCreditScoreArrowIcon = rootView.findViewById(id);
      if (actionableAlertCreditScoreArrowIcon == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_credit_score_spacer;
      Space actionableAlertCreditScoreSpacer = rootView.findViewById(id);
      if (actionableAlertCreditScoreSpacer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_credit_score_value;
      TextView actionableAlertCreditScoreValue = rootView.findViewById(id);
      if (actionableAlertCreditScoreValue == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_icon;
      ImageView actionableAlertIcon = rootView.findViewById(id);
      if (actionableAlertIcon == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_subtitle;
      TextView actionableAlertSubtitle = rootView.findViewById(id);
      if (actionableAlertSubtitle == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.actionable_alert_title;
      TextView actionableAlertTitle = rootView.findViewById(id);
      if (actionableAlertTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new ActionableAlertCardBinding(rootView, actionableAlertAccountColor,
          actionableAlertAccountGroup, actionableAlertAccountName, actionableAlertAccountNumber,
          actionableAlertButtonBarrier, actionableAlertButtonLeft, actionableAlertButtonRight,
          actionableAlertCreditScoreArrowIcon, actionableAlertCreditScoreSpacer,
          actionableAlertCreditScoreValue, actionableAlertIcon, actionableAlertSubtitle,
          actionableAlertTitle);
    }
    // Turns the failing numeric ID into its full resource name for the message; getResourceName
    // itself throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding makes a layout that lacks any of these
    // views fail at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
