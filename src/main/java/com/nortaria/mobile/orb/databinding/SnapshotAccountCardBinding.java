/*
 * Holds typed references to every required view of an account snapshot card. These are the name,
 * number, balance, status, and bar image; a name table; a transaction list with its loading
 * shimmer; the no-transactions and see-all buttons with a barrier and spacer; and an error group
 * with its image and message. inflate inflates the card layout and delegates to bind. bind looks
 * up fifteen children in a fixed order and builds the holder only when all are present, so each
 * public field is non-null afterwards. A missing child stops the lookups and raises a
 * NullPointerException naming its id.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SnapshotAccountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView accountStatus;

  @NonNull
  public final CustomFontTextView noTransactionsButton;

  /**
   * A ConstraintLayout Barrier positions against the outer edge of the views it references. It is
   * looked up like any other view and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier seeAllTransactionsBarrier;

  @NonNull
  public final CustomFontTextView seeAllTransactionsButton;

  @NonNull
  public final CustomFontTextView snapshotAccountBalance;

  @NonNull
  public final ImageView snapshotAccountBar;

  @NonNull
  public final CustomFontTextView snapshotAccountName;

  @NonNull
  public final TableLayout snapshotAccountNameTable;

  @NonNull
  public final CustomFontTextView snapshotAccountNumber;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting
   * visibility on this one field affects all views in the group together.
   */
  @NonNull
  public final Group snapshotErrorGroup;

  @NonNull
  public final ImageView snapshotTransactionsErrorImg;

  @NonNull
  public final CustomFontTextView snapshotTransactionsErrorMessage;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final Space transactionPreSpacer;

  @NonNull
  public final ShimmerFrameLayout transactionsLoadingShimmerViewContainer;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private SnapshotAccountCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView accountStatus, @NonNull CustomFontTextView noTransactionsButton,
      @NonNull Barrier seeAllTransactionsBarrier,
      @NonNull CustomFontTextView seeAllTransactionsButton,
      @NonNull CustomFontTextView snapshotAccountBalance, @NonNull ImageView snapshotAccountBar,
      @NonNull CustomFontTextView snapshotAccountName,
      @NonNull TableLayout snapshotAccountNameTable,
      @NonNull CustomFontTextView snapshotAccountNumber, @NonNull Group snapshotErrorGroup,
      @NonNull ImageView snapshotTransactionsErrorImg,
      @NonNull CustomFontTextView snapshotTransactionsErrorMessage,
      @NonNull RecyclerView transactionList, @NonNull Space transactionPreSpacer,
      @NonNull ShimmerFrameLayout transactionsLoadingShimmerViewContainer) {
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.noTransactionsButton = noTransactionsButton;
    this.seeAllTransactionsBarrier = seeAllTransactionsBarrier;
    this.seeAllTransactionsButton = seeAllTransactionsButton;
    this.snapshotAccountBalance = snapshotAccountBalance;
    this.snapshotAccountBar = snapshotAccountBar;
    this.snapshotAccountName = snapshotAccountName;
    this.snapshotAccountNameTable = snapshotAccountNameTable;
    this.snapshotAccountNumber = snapshotAccountNumber;
    this.snapshotErrorGroup = snapshotErrorGroup;
    this.snapshotTransactionsErrorImg = snapshotTransactionsErrorImg;
    this.snapshotTransactionsErrorMessage = snapshotTransactionsErrorMessage;
    this.transactionList = transactionList;
    this.transactionPreSpacer = transactionPreSpacer;
    this.transactionsLoadingShimmerViewContainer = transactionsLoadingShimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card root itself. The parent, if
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.snapshot_account_card, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotAccountCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and each assigns id first, so a break leaves id at the first
    // missing view. Example: if see_all_transactions_barrier is absent, the first two lookups
    // succeed and the third breaks. The exception names the barrier even if later views are also
    // missing.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.account_status;
      CustomFontTextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.no_transactions_button;
      CustomFontTextView noTransactionsButton = rootView.findViewById(id);
      if (noTransactionsButton == null) {
        break missingId;
      }

      // This id, like name_table, error_img and pre_spacer below, is read from
      // com.nortaria.mobile.orb.R, while the rest come from com.nymeocu.nymeocu.R. When renaming a
      // view, change the reference in the class it is read from here.
      id = R.id.see_all_transactions_barrier;
      Barrier seeAllTransactionsBarrier = rootView.findViewById(id);
      if (seeAllTransactionsBarrier == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.see_all_transactions_button;
      CustomFontTextView seeAllTransactionsButton = rootView.findViewById(id);
      if (seeAllTransactionsButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_account_balance;
      CustomFontTextView snapshotAccountBalance = rootView.findViewById(id);
      if (snapshotAccountBalance == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_account_bar;
      ImageView snapshotAccountBar = rootView.findViewById(id);
      if (snapshotAccountBar == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_account_name;
      CustomFontTextView snapshotAccountName = rootView.findViewById(id);
      if (snapshotAccountName == null) {
        break missingId;
      }

      id = R.id.snapshot_account_name_table;
      TableLayout snapshotAccountNameTable = rootView.findViewById(id);
      if (snapshotAccountNameTable == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_account_number;
      CustomFontTextView snapshotAccountNumber = rootView.findViewById(id);
      if (snapshotAccountNumber == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_error_group;
      Group snapshotErrorGroup = rootView.findViewById(id);
      if (snapshotErrorGroup == null) {
        break missingId;
      }

      id = R.id.snapshot_transactions_error_img;
      ImageView snapshotTransactionsErrorImg = rootView.findViewById(id);
      if (snapshotTransactionsErrorImg == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.snapshot_transactions_error_message;
      CustomFontTextView snapshotTransactionsErrorMessage = rootView.findViewById(id);
      if (snapshotTransactionsErrorMessage == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants and returns the first match, so
      // each id must be unique within the card for the right view to be bound.
      id = com.nymeocu.nymeocu.R.id.transaction_list;
      RecyclerView transactionList = rootView.findViewById(id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.transaction_pre_spacer;
      Space transactionPreSpacer = rootView.findViewById(id);
      if (transactionPreSpacer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.transactions_loading_shimmer_view_container;
      ShimmerFrameLayout transactionsLoadingShimmerViewContainer = rootView.findViewById(id);
      if (transactionsLoadingShimmerViewContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view. The root cast throws
      // ClassCastException if the card root is not a ConstraintLayout.
      return new SnapshotAccountCardBinding((ConstraintLayout) rootView, accountStatus,
          noTransactionsButton, seeAllTransactionsBarrier, seeAllTransactionsButton,
          snapshotAccountBalance, snapshotAccountBar, snapshotAccountName,
          snapshotAccountNameTable, snapshotAccountNumber, snapshotErrorGroup,
          snapshotTransactionsErrorImg, snapshotTransactionsErrorMessage, transactionList,
          transactionPreSpacer, transactionsLoadingShimmerViewContainer);
    }
    // id still holds the failed lookup's id, and getResourceName resolves it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
