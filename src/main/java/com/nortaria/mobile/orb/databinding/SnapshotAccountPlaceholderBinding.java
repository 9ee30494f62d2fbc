/*
 * Holds typed references for a placeholder form of the account card: generic placeholder views for
 * the balance and the name, plus an account bar image. inflate inflates the layout and delegates
 * to bind. bind requires all three children and throws naming the first one missing.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class SnapshotAccountPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind. Callers can rely only on
   * View methods.
   */
  @NonNull
  public final View accountBalancePlaceholder;

  @NonNull
  public final View accountNamePlaceholder;

  @NonNull
  public final ImageView snapshotPlaceholderAccountBar;

  private SnapshotAccountPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountBalancePlaceholder, @NonNull View accountNamePlaceholder,
      @NonNull ImageView snapshotPlaceholderAccountBar) {
    this.rootView = rootView;
    this.accountBalancePlaceholder = accountBalancePlaceholder;
    this.accountNamePlaceholder = accountNamePlaceholder;
    this.snapshotPlaceholderAccountBar = snapshotPlaceholderAccountBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotAccountPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotAccountPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens below only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.snapshot_account_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotAccountPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is balance, name, then bar. The first null breaks out with id still set to that
    // view's id.
    missingId: {
      // The two placeholder ids are read from com.nortaria.mobile.orb.R, and the bar id from
      // com.nymeocu.nymeocu.R.
      id = R.id.account_balance_placeholder;
      View accountBalancePlaceholder = rootView.findViewById(id);
      if (accountBalancePlaceholder == null) {
        break missingId;
      }

      id = R.id.account_name_placeholder;
      View accountNamePlaceholder = rootView.findViewById(id);
      if (accountNamePlaceholder == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_placeholder_account_bar;
      ImageView snapshotPlaceholderAccountBar = rootView.findViewById(id);
      if (snapshotPlaceholderAccountBar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SnapshotAccountPlaceholderBinding((ConstraintLayout) rootView,
          accountBalancePlaceholder, accountNamePlaceholder, snapshotPlaceholderAccountBar);
    }
    // Resolves the id left by the break into a resource name, so the message identifies the
    // missing placeholder view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
