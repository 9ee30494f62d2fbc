/*
 * Typed handle for the payment method and date sheet layout. It exposes the payment-method
 * RecyclerView and the calendar view, plus a bindable MethodAndDateBottomSheetViewModel. Instances
 * come from inflate or bind, and the model must be set through the subclass before the labels
 * update or events reach it.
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

public abstract class QuickBillPayMethodAndDateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.zennolor.android.iris.calendar.IrisCalendarView paymentCalendarView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentMethodRecyclerView;

  /**
   * Written only by the subclass setViewModel; it is null until set, and getViewModel returns it
   * as stored.
   */
  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel mViewModel;

  /**
   * The subclass passes 3 local fields, one for each LiveData it observes.
   */
  protected QuickBillPayMethodAndDateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zennolor.android.iris.calendar.IrisCalendarView paymentCalendarView, androidx.recyclerview.widget.RecyclerView paymentMethodRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentCalendarView = paymentCalendarView;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel viewModel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickBillPayMethodAndDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the method and date layout through the default component and returns it as this
    // type.
    return ViewDataBinding.<QuickBillPayMethodAndDateBottomSheetBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_method_and_date_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPayMethodAndDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  public static QuickBillPayMethodAndDateBottomSheetBinding bind(@NonNull View view) {
    // The cast assumes view is the root of the method and date layout.
    return (QuickBillPayMethodAndDateBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_method_and_date_bottom_sheet);
  }
}
