/*
 * Declares the binding for the payee sort bottom sheet. It holds six chips, one per sort key and
 * direction (alphabetical, date due and last paid, each two ways), the chip group that holds them,
 * and the bindable activity view model whose sort option a generated subclass reflects in the
 * group. inflate creates a new view tree and bind wraps one already inflated from the same layout,
 * both through the default binding component.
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

public abstract class QuickBillPaySortPayeeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipSortAlphaAZ;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipSortAlphaZA;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipSortDateDueAsc;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipSortDateDueDesc;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipSortLastPaidAsc;

  @NonNull
  public final com.google.android.material.chip.Chip quickBillPayChipSortLastPaidDesc;

  @NonNull
  public final com.google.android.material.chip.ChipGroup quickBillPaySortChipGroup;

  @Bindable
  protected com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel mActivityViewModel;

  /**
   * Every chip parameter has the same type, so a subclass that passes them out of order still
   * compiles but stores chips under the wrong fields. The order is A to Z, Z to A, date due
   * ascending then descending, last paid ascending then descending, and finally the group.
   */
  protected QuickBillPaySortPayeeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.Chip quickBillPayChipSortAlphaAZ, com.google.android.material.chip.Chip quickBillPayChipSortAlphaZA, com.google.android.material.chip.Chip quickBillPayChipSortDateDueAsc, com.google.android.material.chip.Chip quickBillPayChipSortDateDueDesc, com.google.android.material.chip.Chip quickBillPayChipSortLastPaidAsc, com.google.android.material.chip.Chip quickBillPayChipSortLastPaidDesc, com.google.android.material.chip.ChipGroup quickBillPaySortChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickBillPayChipSortAlphaAZ = quickBillPayChipSortAlphaAZ;
    this.quickBillPayChipSortAlphaZA = quickBillPayChipSortAlphaZA;
    this.quickBillPayChipSortDateDueAsc = quickBillPayChipSortDateDueAsc;
    this.quickBillPayChipSortDateDueDesc = quickBillPayChipSortDateDueDesc;
    this.quickBillPayChipSortLastPaidAsc = quickBillPayChipSortLastPaidAsc;
    this.quickBillPayChipSortLastPaidDesc = quickBillPayChipSortLastPaidDesc;
    this.quickBillPaySortChipGroup = quickBillPaySortChipGroup;
  }

  public abstract void setActivityViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewModel);

  @Nullable
  public com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel getActivityViewModel() {
    // Null until setActivityViewModel is first called.
    return mActivityViewModel;
  }

  @NonNull
  public static QuickBillPaySortPayeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<QuickBillPaySortPayeeBottomSheetBinding>inflateInternal(inflater, com.nymeocu.nymeocu.R.layout.quick_bill_pay_sort_payee_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickBillPaySortPayeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not applied and the tree comes back
    // detached.
    return inflate(inflater, null, false);
  }

  public static QuickBillPaySortPayeeBottomSheetBinding bind(@NonNull View view) {
    return (QuickBillPaySortPayeeBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.nymeocu.nymeocu.R.layout.quick_bill_pay_sort_payee_bottom_sheet);
  }
}
