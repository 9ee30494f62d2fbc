/*
 * Binds the check-image SSO layout, whose only required child is one button under a FrameLayout
 * root. inflate builds the view tree without attaching it and optionally adds it to the parent
 * afterwards, then bind looks the button up by ID and wraps it together with the root. A missing
 * button ends in a NullPointerException that names its resource ID.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class WidgetAccountsTransactionDetailCheckImageSsoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView transactionDetailsCheckImageSsoButton;

  private WidgetAccountsTransactionDetailCheckImageSsoBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView transactionDetailsCheckImageSsoButton) {
    this.rootView = rootView;
    this.transactionDetailsCheckImageSsoButton = transactionDetailsCheckImageSsoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionDetailCheckImageSsoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailCheckImageSsoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the root handed to bind is always this
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail_check_image_sso, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailCheckImageSsoBinding bind(@NonNull View rootView) {
    // With a single lookup, id always holds the button's ID if the error path is reached.
    int id;
    missingId: {
      id = com.nymeocu.nymeocu.R.id.transaction_details_check_image_sso_button;
      CustomFontTextView transactionDetailsCheckImageSsoButton = rootView.findViewById(id);
      if (transactionDetailsCheckImageSsoButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the button is found, and the cast throws
      // ClassCastException if the layout root has another type.
      return new WidgetAccountsTransactionDetailCheckImageSsoBinding((FrameLayout) rootView,
          transactionDetailsCheckImageSsoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
