/*
 * Holds typed references to the account detail screen's views, whose root is a DrawerLayout. Both
 * inflate overloads end in bind. bind finds fourteen views by id in field order and takes the root
 * itself as the drawer, without searching for it. All of these go to the private constructor, so
 * getRoot and drawerLayout return the same object. The first required id that cannot be found
 * makes bind throw instead of returning a binding.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.nortaria.mobile.common.ui.CirclePagerIndicatorSpaced;
import com.nortaria.mobile.orb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and it is the only place
 * where the required views are checked.
 */
public final class WidgetsAccountsAccountDetailBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because bind passes the one root for both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final ViewPager accountPager;

  @NonNull
  public final SwipeRefreshLayout accountdetailswiperefresh;

  @NonNull
  public final LinearLayout actionButton1;

  @NonNull
  public final LinearLayout actionButton2;

  @NonNull
  public final LinearLayout actionButton3;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ViewPager bottomPager;

  @NonNull
  public final PagerTabStrip bottomPagerTabs;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * bind fills this field by casting the root rather than by an id lookup, so it always equals
   * getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CirclePagerIndicatorSpaced pagerIndicator;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores what bind found without any checks of its own, so the non-null contract of each field
   * rests on bind.
   */
  private WidgetsAccountsAccountDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull View accountColor, @NonNull ViewPager accountPager,
      @NonNull SwipeRefreshLayout accountdetailswiperefresh, @NonNull LinearLayout actionButton1,
      @NonNull LinearLayout actionButton2, @NonNull LinearLayout actionButton3,
      @NonNull AppBarLayout appbarLayout, @NonNull ViewPager bottomPager,
      @NonNull PagerTabStrip bottomPagerTabs, @NonNull LinearLayout buttonLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DrawerLayout drawerLayout,
      @NonNull CirclePagerIndicatorSpaced pagerIndicator, @NonNull ImageView searchButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.accountPager = accountPager;
    this.accountdetailswiperefresh = accountdetailswiperefresh;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.appbarLayout = appbarLayout;
    this.bottomPager = bottomPager;
    this.bottomPagerTabs = bottomPagerTabs;
    this.buttonLayout = buttonLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.pagerIndicator = pagerIndicator;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers can use drawer methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsAccountsAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved, and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsAccountsAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the DrawerLayout root rather than the parent.
    // The parent, required non-null when attachToParent is true, is only added to afterwards.
    View root = inflater.inflate(R.layout.widgets_accounts_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, and the view itself must be a DrawerLayout.
   */
  @NonNull
  public static WidgetsAccountsAccountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Lookups stop at the first failure with id holding that id. For example, if both bottom_pager
    // and toolbar are missing, only bottom_pager is named.
    missingId: {
      // Only account_color comes from another package's R class, and all the other ids here come
      // from this module's R. findViewById compares only the integer values.
      id = com.nymeocu.nymeocu.R.id.account_color;
      View accountColor = rootView.findViewById(id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.account_pager;
      // The generic findViewById casts at this assignment, so a view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      ViewPager accountPager = rootView.findViewById(id);
      if (accountPager == null) {
        break missingId;
      }

      id = R.id.accountdetailswiperefresh;
      SwipeRefreshLayout accountdetailswiperefresh = rootView.findViewById(id);
      if (accountdetailswiperefresh == null) {
        break missingId;
      }

      id = R.id.action_button1;
      LinearLayout actionButton1 = rootView.findViewById(id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.action_button2;
      LinearLayout actionButton2 = rootView.findViewById(id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.action_button3;
      LinearLayout actionButton3 = rootView.findViewById(id);
      if (actionButton3 == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_pager;
      ViewPager bottomPager = rootView.findViewById(id);
      if (bottomPager == null) {
        break missingId;
      }

      id = R.id.bottom_pager_tabs;
      PagerTabStrip bottomPagerTabs = rootView.findViewById(id);
      if (bottomPagerTabs == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no null check. A root that is not a DrawerLayout
      // throws ClassCastException at this point, before pager_indicator, search_button and toolbar
      // are searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.pager_indicator;
      CirclePagerIndicatorSpaced pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup needs the AppCompat Toolbar class, so a platform Toolbar under this id fails
      // the cast here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, since the same cast already succeeded for
      // drawerLayout.
      return new WidgetsAccountsAccountDetailBinding((DrawerLayout) rootView, accountColor,
          accountPager, accountdetailswiperefresh, actionButton1, actionButton2, actionButton3,
          appbarLayout, bottomPager, bottomPagerTabs, buttonLayout, collapsingToolbar, drawerLayout,
          pagerIndicator, searchButton, toolbar);
    }
    // getResourceName maps the failing integer id back to its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned once any required view is missing, and the exception carries the
    // missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
