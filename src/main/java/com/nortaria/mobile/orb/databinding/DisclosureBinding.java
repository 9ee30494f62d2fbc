/*
 * Binds the disclosure layout, which has a LinearLayout root, to an account bar image, a WebView
 * for the disclosure text and a loading indicator. inflate builds a standalone tree, optionally
 * adds it to a parent, and then binds the new root. bind throws if any of the three views is
 * missing.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

public final class DisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountBar;

  @NonNull
  public final WebView disclosureText;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  private DisclosureBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountBar,
      @NonNull WebView disclosureText, @NonNull ContentLoadingProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.accountBar = accountBar;
    this.disclosureText = disclosureText;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new layout root as the result of inflate; here the parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.disclosure, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclosureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_bar;
      ImageView accountBar = rootView.findViewById(id);
      if (accountBar == null) {
        break missingId;
      }

      id = R.id.disclosureText;
      WebView disclosureText = rootView.findViewById(id);
      if (disclosureText == null) {
        break missingId;
      }

      // Unlike the other two IDs, this one is taken from com.nymeocu.nymeocu.R. Whichever R it
      // comes from, it must equal the ID on the view in the layout.
      id = com.nymeocu.nymeocu.R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException if it is not.
      return new DisclosureBinding((LinearLayout) rootView, accountBar, disclosureText,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
