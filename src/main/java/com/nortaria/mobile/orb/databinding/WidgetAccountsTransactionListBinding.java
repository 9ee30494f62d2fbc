/*
 * Binds the transaction list layout, whose LinearLayout root holds eight required children: a
 * filter button, a loading indicator, a search view inside its own search layout, an error view,
 * the list, a retry control and an SSO control. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first missing
 * ID. Because the list field is a RecyclerView, its adapter and layout manager must be set
 * elsewhere before it shows rows.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.common.ui.ErrorView;
import com.nortaria.mobile.orb.R;

/**
 * Every public field is final and non-null once constructed, since the only constructor is private
 * and called from bind after all lookups pass.
 */
public final class WidgetAccountsTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ErrorView transactionErrorView;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final CustomFontTextView transactionRetry;

  @NonNull
  public final CustomFontTextView transactionSsoButton;

  private WidgetAccountsTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterButton, @NonNull ContentLoadingProgressBar loadingIndicator,
      @NonNull SearchView searchBar, @NonNull LinearLayout searchLayout,
      @NonNull ErrorView transactionErrorView, @NonNull RecyclerView transactionList,
      @NonNull CustomFontTextView transactionRetry,
      @NonNull CustomFontTextView transactionSsoButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.loadingIndicator = loadingIndicator;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.transactionErrorView = transactionErrorView;
    this.transactionList = transactionList;
    this.transactionRetry = transactionRetry;
    this.transactionSsoButton = transactionSsoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountsTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAccountsTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the inflated LinearLayout root, which bind relies on;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.widget_accounts_transaction_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAccountsTransactionListBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so the error can name the first missing one.
    int id;
    // The lookups run in declaration order, and the first null result leaves the block, so the
    // later views are never searched.
    missingId: {
      id = R.id.filter_button;
      ImageView filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.loading_indicator;
      // The variable's type decides the cast: a view with this ID that is not a
      // ContentLoadingProgressBar throws ClassCastException instead of the missing-view error.
      ContentLoadingProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // searchLayout is looked up as a separate child; it is not the root, even though both are
      // LinearLayouts.
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.transaction_error_view;
      ErrorView transactionErrorView = rootView.findViewById(id);
      if (transactionErrorView == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.transaction_list;
      RecyclerView transactionList = rootView.findViewById(id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.transaction_retry;
      CustomFontTextView transactionRetry = rootView.findViewById(id);
      if (transactionRetry == null) {
        break missingId;
      }

      id = R.id.transaction_sso_button;
      CustomFontTextView transactionSsoButton = rootView.findViewById(id);
      if (transactionSsoButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new WidgetAccountsTransactionListBinding((LinearLayout) rootView, filterButton,
          loadingIndicator, searchBar, searchLayout, transactionErrorView, transactionList,
          transactionRetry, transactionSsoButton);
    }
    // id keeps the ID assigned just before the failing lookup; if everything up to the retry
    // control exists but the SSO control does not, the message names the SSO control's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
