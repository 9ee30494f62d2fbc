/*
 * Declares the typed handle for the quick bill pay amount sheet layout: eight public views (a
 * confirm button, a numpad, the amount text and five amount chips), fixed at construction, plus
 * the bindable view model. Callers get an instance from inflate or bind, both of which go through
 * the default binding component and return this type. They then call setViewModel so the views
 * show live data and send events back. The subclass does all the wiring; this class only stores
 * the views and the view model and exposes them.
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

public abstract class QuickBillPayAmountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button quickBillPayAmountConfirmButton;

  @NonNull
  public final com.zennolor.android.iris.numpad.IrisNumpadView quickBillPayAmountNumpad;

  @NonNull
  public final android.widget.TextView quickBillPayAmountText;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipAmountDue;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipFifty;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipHundred;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipLastPaid;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipTwenty;

  /**
   * Written only by the subclass setViewModel, which also flags a rebind. getViewModel returns it
   * as stored, so it is null until a model is set and again after setViewModel(null).
   */
  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed data slots; the amount subclass passes 11, one for
   * each LiveData it watches. The views arrive already looked up and in this parameter order,
   * which differs from the layout's index order.
   */
  protected QuickBillPayAmountBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button quickBillPayAmountConfirmButton, com.zennolor.android.iris.numpad.IrisNumpadView quickBillPayAmountNumpad, android.widget.TextView quickBillPayAmountText, com.google.android.material.chip.Chip quickBillPayChipAmountDue, com.google.android.material.chip.Chip quickBillPayChipFifty, com.google.android.material.chip.Chip quickBillPayChipHundred, com.google.android.material.chip.Chip quickBillPayChipLastPaid, com.google.android.material.chip.Chip quickBillPayChipTwenty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickBillPayAmountConfirmButton = quickBillPayAmountConfirmButton;
    this.quickBillPayAmountNumpad = quickBillPayAmountNumpad;
    this.quickBillPayAmountText = quickBillPayAmountText;
    this.quickBillPayChipAmountDue = quickBillPayChipAmountDue;
    this.quickBillPayChipFifty = quickBillPayChipFifty;
    this.quickBillPayChipHundred = quickBillPayChipHundred;
    this.quickBillPayChipLastPaid = quickBillPayChipLastPaid;
    this.quickBillPayChipTwenty = quickBillPayChipTwenty;
  }

  /**
   * The subclass stores the model, marks every LiveData-driven view dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickBillPayAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the amount sheet layout and returns it typed as this binding; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<QuickBillPayAmountBottomSheetBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_amount_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPayAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated on its own and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  public static QuickBillPayAmountBottomSheetBinding bind(@NonNull View view) {
    // The cast assumes view is the root of the amount sheet layout, looked up with the default
    // component.
    return (QuickBillPayAmountBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_amount_bottom_sheet);
  }
}
