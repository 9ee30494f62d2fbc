/*
 * Holds direct references to the views of the check-image transaction detail layout, so callers
 * read fields instead of searching the tree again. Both inflate overloads build the view tree and
 * hand its root to bind, which finds each required child by ID and throws on the first one that is
 * absent, naming it. The frame field and getRoot return the same ConstraintLayout object, because
 * bind uses the root itself as the frame instead of looking it up.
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

public final class WidgetAccountsTransactionDetailCheckImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout transactionDetailsCheckFrame;

  @NonNull
  public final ImageView transactionDetailsCheckImage;

  @NonNull
  public final View transactionDetailsCheckImageBottomSpacer;

  @NonNull
  public final View transactionDetailsCheckImageTopSpacer;

  private WidgetAccountsTransactionDetailCheckImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout transactionDetailsCheckFrame,
      @NonNull ImageView transactionDetailsCheckImage,
      @NonNull View transactionDetailsCheckImageBottomSpacer,
      @NonNull View transactionDetailsCheckImageTopSpacer) {
    this.rootView = rootView;
    this.transactionDetailsCheckFrame = transactionDetailsCheckFrame;
    this.transactionDetailsCheckImage = transactionDetailsCheckImage;
    this.transactionDetailsCheckImageBottomSpacer = transactionDetailsCheckImageBottomSpacer;
    this.transactionDetailsCheckImageTopSpacer = transactionDetailsCheckImageTopSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionDetailCheckImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent and gets only
    // the layout params that inflation assigns without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailCheckImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with attachToParent true would return
    // the parent rather than the layout's own root, and bind needs the layout root; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_check_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailCheckImageBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // The root doubles as the frame, so this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout transactionDetailsCheckFrame = (ConstraintLayout) rootView;

      id = com.nymeocu.nymeocu.R.id.transaction_details_check_image;
      ImageView transactionDetailsCheckImage = rootView.findViewById(id);
      if (transactionDetailsCheckImage == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.transaction_details_check_image_bottom_spacer;
      View transactionDetailsCheckImageBottomSpacer = rootView.findViewById(id);
      if (transactionDetailsCheckImageBottomSpacer == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.transaction_details_check_image_top_spacer;
      View transactionDetailsCheckImageTopSpacer = rootView.findViewById(id);
      if (transactionDetailsCheckImageTopSpacer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every public field is non-null.
      return new WidgetAccountsTransactionDetailCheckImageBinding((ConstraintLayout) rootView,
          transactionDetailsCheckFrame, transactionDetailsCheckImage,
          transactionDetailsCheckImageBottomSpacer, transactionDetailsCheckImageTopSpacer);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null; if
    // the image is found but the bottom spacer is not, the message names the bottom spacer's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
