package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class QuickBillPaySortPayeeBottomSheetBindingImpl extends QuickBillPaySortPayeeBottomSheetBinding
    implements com.nortaria.mobile.orb.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    // variables
    @Nullable
    private final com.google.android.material.chip.ChipGroup.OnCheckedChangeListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickBillPaySortPayeeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuickBillPaySortPayeeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickBillPaySortChipGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activityViewModel == variableId) {
            setActivityViewModel((com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelSelectedPayeeSortOptionLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelSelectedPayeeSortOptionLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ActivityViewModelSelectedPayeeSortOptionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewModelSelectedPayeeSortOptionLiveData = null;
        java.lang.Integer activityViewModelSelectedPayeeSortOptionLiveDataGetValue = null;
        com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewModel = mActivityViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.selectedPayeeSortOptionLiveData
                        activityViewModelSelectedPayeeSortOptionLiveData = activityViewModel.getSelectedPayeeSortOptionLiveData();
                    }
                    updateLiveDataRegistration(0, activityViewModelSelectedPayeeSortOptionLiveData);

                    if (activityViewModelSelectedPayeeSortOptionLiveData != null) {
                        // read activityViewModel.selectedPayeeSortOptionLiveData.getValue()
                        activityViewModelSelectedPayeeSortOptionLiveDataGetValue = activityViewModelSelectedPayeeSortOptionLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setCheckedChip(this.quickBillPaySortChipGroup, safeUnbox(activityViewModelSelectedPayeeSortOptionLiveDataGetValue));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnCheckedChangeListener(this.quickBillPaySortChipGroup, mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId  , com.google.android.material.chip.ChipGroup callbackArg_0 , int callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activityViewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewModel = mActivityViewModel;
                // activityViewModel != null
                boolean activityViewModelJavaLangObjectNull = false;

                activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {
                    activityViewModel.onCheckChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.selectedPayeeSortOptionLiveData
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
