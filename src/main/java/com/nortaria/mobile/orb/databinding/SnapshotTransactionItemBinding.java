/*
 * Binds the snapshot_transaction_item layout, which holds a confirmed and a pending
 * amount/description pair, each with a ConstraintLayout Group. inflate takes an optional parent
 * and hands the root it builds to bind. bind finds six children by id, reuses the root itself as
 * transactionLayout, and builds the binding only once each child lookup succeeds. If any child is
 * missing, it throws with that id's resource name, so a returned instance never holds a null
 * field.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class SnapshotTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView snapshotConfirmedTransactionAmount;

  @NonNull
  public final CustomFontTextView snapshotConfirmedTransactionDescription;

  /**
   * A ConstraintLayout Group sets visibility for every view it references together, so callers can
   * show or hide the confirmed pair in one call.
   */
  @NonNull
  public final Group snapshotConfirmedTransactionGroup;

  @NonNull
  public final CustomFontTextView snapshotPendingTransactionAmount;

  @NonNull
  public final CustomFontTextView snapshotPendingTransactionDescription;

  /**
   * The pending counterpart of the confirmed group; which group is shown is left to callers, as
   * nothing here changes visibility.
   */
  @NonNull
  public final Group snapshotPendingTransactionGroup;

  /**
   * Same object as rootView; bind assigns the cast root to it instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout transactionLayout;

  private SnapshotTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView snapshotConfirmedTransactionAmount,
      @NonNull CustomFontTextView snapshotConfirmedTransactionDescription,
      @NonNull Group snapshotConfirmedTransactionGroup,
      @NonNull CustomFontTextView snapshotPendingTransactionAmount,
      @NonNull CustomFontTextView snapshotPendingTransactionDescription,
      @NonNull Group snapshotPendingTransactionGroup,
      @NonNull ConstraintLayout transactionLayout) {
    this.rootView = rootView;
    this.snapshotConfirmedTransactionAmount = snapshotConfirmedTransactionAmount;
    this.snapshotConfirmedTransactionDescription = snapshotConfirmedTransactionDescription;
    this.snapshotConfirmedTransactionGroup = snapshotConfirmedTransactionGroup;
    this.snapshotPendingTransactionAmount = snapshotPendingTransactionAmount;
    this.snapshotPendingTransactionDescription = snapshotPendingTransactionDescription;
    this.snapshotPendingTransactionGroup = snapshotPendingTransactionGroup;
    this.transactionLayout = transactionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the item's own root rather than the parent, which
   * keeps the binding's fields scoped to this item's layout. attachToParent true requires a
   * non-null parent because addView is then called on it.
   */
  @NonNull
  public static SnapshotTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snapshot_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block with id naming that view; reaching the
    // return means all six lookups succeeded.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.snapshot_confirmed_transaction_amount;
      CustomFontTextView snapshotConfirmedTransactionAmount = rootView.findViewById(id);
      if (snapshotConfirmedTransactionAmount == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_confirmed_transaction_description;
      CustomFontTextView snapshotConfirmedTransactionDescription = rootView.findViewById(id);
      if (snapshotConfirmedTransactionDescription == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_confirmed_transaction_group;
      Group snapshotConfirmedTransactionGroup = rootView.findViewById(id);
      if (snapshotConfirmedTransactionGroup == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_pending_transaction_amount;
      CustomFontTextView snapshotPendingTransactionAmount = rootView.findViewById(id);
      if (snapshotPendingTransactionAmount == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_pending_transaction_description;
      CustomFontTextView snapshotPendingTransactionDescription = rootView.findViewById(id);
      if (snapshotPendingTransactionDescription == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_pending_transaction_group;
      Group snapshotPendingTransactionGroup = rootView.findViewById(id);
      if (snapshotPendingTransactionGroup == null) {
        break missingId;
      }

      // No lookup is needed because the root is the view being bound; a root that is not a
      // ConstraintLayout raises ClassCastException here.
      ConstraintLayout transactionLayout = (ConstraintLayout) rootView;

      // The same cast root is passed twice, as rootView and as transactionLayout, so both fields
      // refer to one view.
      return new SnapshotTransactionItemBinding((ConstraintLayout) rootView,
          snapshotConfirmedTransactionAmount, snapshotConfirmedTransactionDescription,
          snapshotConfirmedTransactionGroup, snapshotPendingTransactionAmount,
          snapshotPendingTransactionDescription, snapshotPendingTransactionGroup, transactionLayout);
    }
    // Runs only after a break; getResourceName converts the failing id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
