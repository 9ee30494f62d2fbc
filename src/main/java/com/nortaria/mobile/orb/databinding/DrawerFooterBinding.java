/*
 * Binds the drawer footer layout, which has a ConstraintLayout root, to a divider and two
 * CustomFontTextView labels. inflate builds a standalone tree, optionally adds it to a parent, and
 * binds the new root. bind checks each view in order and throws, naming the first one it cannot
 * find.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

public final class DrawerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View footerDivider;

  /**
   * findViewById's generic result is cast to CustomFontTextView on assignment. A plain view with
   * this ID would therefore fail with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CustomFontTextView footerPrivatePolicyText;

  @NonNull
  public final CustomFontTextView footerViewFullSiteText;

  private DrawerFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View footerDivider,
      @NonNull CustomFontTextView footerPrivatePolicyText,
      @NonNull CustomFontTextView footerViewFullSiteText) {
    this.rootView = rootView;
    this.footerDivider = footerDivider;
    this.footerPrivatePolicyText = footerPrivatePolicyText;
    this.footerViewFullSiteText = footerViewFullSiteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the footer's own ConstraintLayout, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.drawer_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_divider;
      View footerDivider = rootView.findViewById(id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_private_policy_text;
      CustomFontTextView footerPrivatePolicyText = rootView.findViewById(id);
      if (footerPrivatePolicyText == null) {
        break missingId;
      }

      id = R.id.footer_view_full_site_text;
      CustomFontTextView footerViewFullSiteText = rootView.findViewById(id);
      if (footerViewFullSiteText == null) {
        break missingId;
      }

      return new DrawerFooterBinding((ConstraintLayout) rootView, footerDivider,
          footerPrivatePolicyText, footerViewFullSiteText);
    }
    // Reached only through a break, so id still holds the ID of the footer view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
