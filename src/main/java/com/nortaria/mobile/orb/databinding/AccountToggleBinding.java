/*
 * Binds the account_toggle layout: bind takes the ConstraintLayout root as accountToggle and finds
 * a bar image, a CheckBox and two TextViews beneath it, and both inflate overloads call bind.
 * getRoot and the accountToggle field return the same object. Any absent child ends binding with a
 * NullPointerException that names its id.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class AccountToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no lookup.
   */
  @NonNull
  public final ConstraintLayout accountToggle;

  @NonNull
  public final ImageView accountToggleBar;

  @NonNull
  public final CheckBox accountToggleCheckbox;

  @NonNull
  public final TextView accountToggleName;

  @NonNull
  public final TextView accountToggleNumber;

  private AccountToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountToggle, @NonNull ImageView accountToggleBar,
      @NonNull CheckBox accountToggleCheckbox, @NonNull TextView accountToggleName,
      @NonNull TextView accountToggleNumber) {
    this.rootView = rootView;
    this.accountToggle = accountToggle;
    this.accountToggleBar = accountToggleBar;
    this.accountToggleCheckbox = accountToggleCheckbox;
    this.accountToggleName = accountToggleName;
    this.accountToggleNumber = accountToggleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view comes back from inflate and reaches bind; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.account_toggle, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup; id is still unassigned here, which Java's definite-assignment rules allow
      // because every break comes after id is set.
      ConstraintLayout accountToggle = (ConstraintLayout) rootView;

      id = com.nymeocu.nymeocu.R.id.account_toggle_bar;
      ImageView accountToggleBar = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_toggle_bar);
      if (accountToggleBar == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_toggle_checkbox;
      CheckBox accountToggleCheckbox = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_toggle_checkbox);
      if (accountToggleCheckbox == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_toggle_name;
      TextView accountToggleName = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_toggle_name);
      if (accountToggleName == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_toggle_number;
      TextView accountToggleNumber = rootView.findViewById(com.nymeocu.nymeocu.R.id.account_toggle_number);
      if (accountToggleNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new AccountToggleBinding((ConstraintLayout) rootView, accountToggle, accountToggleBar,
          accountToggleCheckbox, accountToggleName, accountToggleNumber);
    }
    // Reached by break; id then names whichever of the bar, checkbox, name or number views was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
