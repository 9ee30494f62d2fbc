/*
 * Keeps the sort chip group in step with the activity view model's selected sort option and
 * reports the user's choice back to it. The selected option LiveData is observed as local field 0.
 * Its changes and setActivityViewModel set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings then checks the chip for the current option. The checked-change listener goes
 * through the callback with id 1 and forwards the checked id to onCheckChanged.
 */
package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

public class QuickBillPaySortPayeeBottomSheetBindingImpl extends QuickBillPaySortPayeeBottomSheetBinding
        implements com.nortaria.mobile.orb.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The chips are found by id and land at indices 2 to 7. The root layout and the chip
        // group, at 0 and 1, are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_chip_sort_alpha_a_z, 2);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_chip_sort_alpha_z_a, 3);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_chip_sort_last_paid_desc, 4);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_chip_sort_last_paid_asc, 5);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_chip_sort_date_due_asc, 6);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_chip_sort_date_due_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final com.google.android.material.chip.ChipGroup.OnCheckedChangeListener mCallback1;

    public QuickBillPaySortPayeeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views in all: the root, the group and six chips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuickBillPaySortPayeeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chips follow the base constructor's order, not index order. For example, date due
        // ascending is index 6 and last paid descending is index 4, matching the ids registered
        // above.
        super(bindingComponent, root, 1
                , (com.google.android.material.chip.Chip) bindings[2]
                , (com.google.android.material.chip.Chip) bindings[3]
                , (com.google.android.material.chip.Chip) bindings[6]
                , (com.google.android.material.chip.Chip) bindings[7]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (com.google.android.material.chip.Chip) bindings[4]
                , (com.google.android.material.chip.ChipGroup) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the group carry binding tags to clear; the chips were found by id.
        this.quickBillPaySortChipGroup.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnCheckedChanged switches on.
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment: any pending bits are replaced by bit 2 alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activityViewModel == variableId) {
            setActivityViewModel((QuickBillPayActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setActivityViewModel(@Nullable QuickBillPayActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 1 passes the 0x3 mask, so a new view model re-registers its sort LiveData and
            // checks the matching chip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                // Only local field 0 exists. Example: the sort option LiveData emits, so bit 0
                // gives 0x1, and the next pass runs only the 0x3 block.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass survive to the next
            // one.
            mDirtyFlags = 0;
        }
        QuickBillPayActivityViewModel activityViewModel = mActivityViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, or no value yet, safeUnbox passes 0 to setCheckedChip.
            Integer value = observedValue(0, activityViewModel != null ? activityViewModel.getSelectedPayeeSortOptionLiveData() : null);
            BindingAdaptersKt.setCheckedChip(this.quickBillPaySortChipGroup, safeUnbox(value));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only when bit 2 is set. The listener reads mActivityViewModel on each
            // change, so a new view model needs no new listener.
            BindingAdaptersKt.setOnCheckedChangeListener(this.quickBillPaySortChipGroup, mCallback1);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId, com.google.android.material.chip.ChipGroup callbackArg_0, int callbackArg_1) {
        QuickBillPayActivityViewModel activityViewModel = mActivityViewModel;
        switch (sourceId) {
            case 1:
                if (activityViewModel != null) {
                    // The last argument is the id the chip group reports as checked. Changes made
                    // before any view model is set are dropped.
                    activityViewModel.onCheckChanged(callbackArg_1);
                }
                break;
        }
    }

    // dirty flags: 0: activityViewModel.selectedPayeeSortOptionLiveData, 1: activityViewModel, 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
