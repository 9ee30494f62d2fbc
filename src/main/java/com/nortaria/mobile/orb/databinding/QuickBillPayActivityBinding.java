/*
 * Declares the typed view references and the view-model slot for the quick bill pay layout, plus
 * static inflate and bind entry points. The concrete subclass's constructor fills the final fields
 * from the inflated tree, and its setActivityViewmodel writes mActivityViewmodel, which
 * getActivityViewmodel returns. Until a view model is set, the subclass ignores user actions on
 * these views.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Abstract so the subclass supplies the setter and binding logic while callers hold this type.
 */
public abstract class QuickBillPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button quickBillPayCreatePayeeButton;

  @NonNull
  public final android.widget.TextView quickBillPayPayeeErrorCard;

  /**
   * The payee list; the second RecyclerView and the shimmer container below are mapped by id in
   * the subclass but have nothing bound to them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quickBillPayPayeesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quickBillPayPayeesListLoadingRecyclerView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout quickBillPayPayeesListLoadingShimmerViewContainer;

  @NonNull
  public final androidx.appcompat.widget.SearchView quickBillPaySearchView;

  @NonNull
  public final android.widget.ImageView quickBillPaySortButton;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout quickBillPaySwipeRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar quickBillPayToolbar;

  /**
   * Null until setActivityViewmodel runs.
   */
  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel mActivityViewmodel;

  /**
   * Stores each located view; _localFieldCount reserves observable slots, 3 in the subclass, one
   * per LiveData it watches.
   */
  protected QuickBillPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button quickBillPayCreatePayeeButton, android.widget.TextView quickBillPayPayeeErrorCard, androidx.recyclerview.widget.RecyclerView quickBillPayPayeesList, androidx.recyclerview.widget.RecyclerView quickBillPayPayeesListLoadingRecyclerView, com.facebook.shimmer.ShimmerFrameLayout quickBillPayPayeesListLoadingShimmerViewContainer, androidx.appcompat.widget.SearchView quickBillPaySearchView, android.widget.ImageView quickBillPaySortButton, androidx.swiperefreshlayout.widget.SwipeRefreshLayout quickBillPaySwipeRefreshLayout, androidx.appcompat.widget.Toolbar quickBillPayToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickBillPayCreatePayeeButton = quickBillPayCreatePayeeButton;
    this.quickBillPayPayeeErrorCard = quickBillPayPayeeErrorCard;
    this.quickBillPayPayeesList = quickBillPayPayeesList;
    this.quickBillPayPayeesListLoadingRecyclerView = quickBillPayPayeesListLoadingRecyclerView;
    this.quickBillPayPayeesListLoadingShimmerViewContainer = quickBillPayPayeesListLoadingShimmerViewContainer;
    this.quickBillPaySearchView = quickBillPaySearchView;
    this.quickBillPaySortButton = quickBillPaySortButton;
    this.quickBillPaySwipeRefreshLayout = quickBillPaySwipeRefreshLayout;
    this.quickBillPayToolbar = quickBillPayToolbar;
  }

  /**
   * The subclass stores the model, marks the model bit dirty and schedules a rebind.
   */
  public abstract void setActivityViewmodel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel getActivityViewmodel() {
    return mActivityViewmodel;
  }

  /**
   * Inflates quick_bill_pay_activity; root supplies layout parameters and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static QuickBillPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<QuickBillPayActivityBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static QuickBillPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view tree already inflated from quick_bill_pay_activity.
   */
  public static QuickBillPayActivityBinding bind(@NonNull View view) {
    return (QuickBillPayActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_activity);
  }
}
