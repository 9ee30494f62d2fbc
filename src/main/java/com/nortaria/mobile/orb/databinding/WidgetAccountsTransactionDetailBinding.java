/*
 * Binds the widget_accounts_transaction_detail layout, whose LinearLayout root holds one
 * RecyclerView. inflate creates the layout and passes it to bind, which looks up that single child
 * and throws, naming the id, if it is absent.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class WidgetAccountsTransactionDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to it; getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView transactionDetails;

  private WidgetAccountsTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView transactionDetails) {
    this.rootView = rootView;
    this.transactionDetails = transactionDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of the parent; attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the break path always reports transaction_details.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.transaction_details;
      RecyclerView transactionDetails = rootView.findViewById(id);
      if (transactionDetails == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when the
      // child was found.
      return new WidgetAccountsTransactionDetailBinding((LinearLayout) rootView,
          transactionDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
