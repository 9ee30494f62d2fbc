package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class QuickBillPayAmountBottomSheetBindingImpl extends QuickBillPayAmountBottomSheetBinding
    implements com.nortaria.mobile.orb.generated.callback.OnScroll.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener, com.nortaria.mobile.orb.generated.callback.OnPress.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final com.nortaria.mobile.common.ui.OnScroll mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final com.nortaria.mobile.common.ui.OnPress mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickBillPayAmountBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuickBillPayAmountBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[11]
            , (com.zennolor.android.iris.numpad.IrisNumpadView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.quickBillPayAmountText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.quickBillPayChipAmountDue.setTag(null);
        this.quickBillPayChipLastPaid.setTag(null);
        this.quickBillPayChipTwenty.setTag(null);
        this.quickBillPayChipFifty.setTag(null);
        this.quickBillPayChipHundred.setTag(null);
        this.quickBillPayAmountNumpad.setTag(null);
        this.quickBillPayAmountConfirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnScroll(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.nortaria.mobile.orb.generated.callback.OnPress(this, 7);
        mCallback8 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarElevationLiveData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountErrorMsgTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChipAmountDueTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChipAmountDueVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelChipLastPaidAmountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChipLastPaidVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelChipTwentyVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelChipFiftyVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelChipHundredVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowConfirmButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarElevationLiveData(androidx.lifecycle.LiveData<java.lang.Float> ViewModelToolbarElevationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountErrorMsgTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountErrorMsgTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipAmountDueTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelChipAmountDueTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipAmountDueVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChipAmountDueVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipLastPaidAmountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelChipLastPaidAmountTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipLastPaidVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChipLastPaidVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipTwentyVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChipTwentyVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipFiftyVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChipFiftyVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipHundredVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChipHundredVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowConfirmButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        androidx.lifecycle.LiveData<java.lang.Float> viewModelToolbarElevationLiveData = null;
        java.lang.Float viewModelToolbarElevationLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountTextLiveData = null;
        java.lang.String viewModelAmountTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountErrorMsgTextLiveData = null;
        java.lang.String viewModelAmountErrorMsgTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChipAmountDueTextLiveData = null;
        java.lang.String viewModelChipAmountDueTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChipAmountDueVisibleLiveData = null;
        java.lang.Boolean viewModelChipAmountDueVisibleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChipLastPaidAmountTextLiveData = null;
        java.lang.String viewModelChipLastPaidAmountTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChipLastPaidVisibleLiveData = null;
        java.lang.Boolean viewModelChipLastPaidVisibleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChipTwentyVisibleLiveData = null;
        java.lang.Boolean viewModelChipTwentyVisibleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChipFiftyVisibleLiveData = null;
        java.lang.Boolean viewModelChipFiftyVisibleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChipHundredVisibleLiveData = null;
        java.lang.Boolean viewModelChipHundredVisibleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowConfirmButtonLiveData = null;
        java.lang.Boolean viewModelShowConfirmButtonLiveDataGetValue = null;
        com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0x801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarElevationLiveData
                        viewModelToolbarElevationLiveData = viewModel.getToolbarElevationLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelToolbarElevationLiveData);

                    if (viewModelToolbarElevationLiveData != null) {
                        // read viewModel.toolbarElevationLiveData.getValue()
                        viewModelToolbarElevationLiveDataGetValue = viewModelToolbarElevationLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountTextLiveData
                        viewModelAmountTextLiveData = viewModel.getAmountTextLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAmountTextLiveData);

                    if (viewModelAmountTextLiveData != null) {
                        // read viewModel.amountTextLiveData.getValue()
                        viewModelAmountTextLiveDataGetValue = viewModelAmountTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountErrorMsgTextLiveData
                        viewModelAmountErrorMsgTextLiveData = viewModel.getAmountErrorMsgTextLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelAmountErrorMsgTextLiveData);

                    if (viewModelAmountErrorMsgTextLiveData != null) {
                        // read viewModel.amountErrorMsgTextLiveData.getValue()
                        viewModelAmountErrorMsgTextLiveDataGetValue = viewModelAmountErrorMsgTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipAmountDueTextLiveData
                        viewModelChipAmountDueTextLiveData = viewModel.getChipAmountDueTextLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelChipAmountDueTextLiveData);

                    if (viewModelChipAmountDueTextLiveData != null) {
                        // read viewModel.chipAmountDueTextLiveData.getValue()
                        viewModelChipAmountDueTextLiveDataGetValue = viewModelChipAmountDueTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipAmountDueVisibleLiveData
                        viewModelChipAmountDueVisibleLiveData = viewModel.getChipAmountDueVisibleLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelChipAmountDueVisibleLiveData);

                    if (viewModelChipAmountDueVisibleLiveData != null) {
                        // read viewModel.chipAmountDueVisibleLiveData.getValue()
                        viewModelChipAmountDueVisibleLiveDataGetValue = viewModelChipAmountDueVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipLastPaidAmountTextLiveData
                        viewModelChipLastPaidAmountTextLiveData = viewModel.getChipLastPaidAmountTextLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelChipLastPaidAmountTextLiveData);

                    if (viewModelChipLastPaidAmountTextLiveData != null) {
                        // read viewModel.chipLastPaidAmountTextLiveData.getValue()
                        viewModelChipLastPaidAmountTextLiveDataGetValue = viewModelChipLastPaidAmountTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipLastPaidVisibleLiveData
                        viewModelChipLastPaidVisibleLiveData = viewModel.getChipLastPaidVisibleLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelChipLastPaidVisibleLiveData);

                    if (viewModelChipLastPaidVisibleLiveData != null) {
                        // read viewModel.chipLastPaidVisibleLiveData.getValue()
                        viewModelChipLastPaidVisibleLiveDataGetValue = viewModelChipLastPaidVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipTwentyVisibleLiveData
                        viewModelChipTwentyVisibleLiveData = viewModel.getChipTwentyVisibleLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelChipTwentyVisibleLiveData);

                    if (viewModelChipTwentyVisibleLiveData != null) {
                        // read viewModel.chipTwentyVisibleLiveData.getValue()
                        viewModelChipTwentyVisibleLiveDataGetValue = viewModelChipTwentyVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipFiftyVisibleLiveData
                        viewModelChipFiftyVisibleLiveData = viewModel.getChipFiftyVisibleLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelChipFiftyVisibleLiveData);

                    if (viewModelChipFiftyVisibleLiveData != null) {
                        // read viewModel.chipFiftyVisibleLiveData.getValue()
                        viewModelChipFiftyVisibleLiveDataGetValue = viewModelChipFiftyVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipHundredVisibleLiveData
                        viewModelChipHundredVisibleLiveData = viewModel.getChipHundredVisibleLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelChipHundredVisibleLiveData);

                    if (viewModelChipHundredVisibleLiveData != null) {
                        // read viewModel.chipHundredVisibleLiveData.getValue()
                        viewModelChipHundredVisibleLiveDataGetValue = viewModelChipHundredVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConfirmButtonLiveData
                        viewModelShowConfirmButtonLiveData = viewModel.getShowConfirmButtonLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelShowConfirmButtonLiveData);

                    if (viewModelShowConfirmButtonLiveData != null) {
                        // read viewModel.showConfirmButtonLiveData.getValue()
                        viewModelShowConfirmButtonLiveDataGetValue = viewModelShowConfirmButtonLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setElevation(safeUnbox(viewModelToolbarElevationLiveDataGetValue));
            }
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickBillPayAmountText, viewModelAmountTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAmountErrorMsgTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickBillPayChipAmountDue, viewModelChipAmountDueTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipAmountDue, viewModelChipAmountDueVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickBillPayChipLastPaid, viewModelChipLastPaidAmountTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipLastPaid, viewModelChipLastPaidVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipTwenty, viewModelChipTwentyVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipFifty, viewModelChipFiftyVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipHundred, viewModelChipHundredVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayAmountConfirmButton, viewModelShowConfirmButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnScrollListener(this.mboundView2, mCallback1);
            this.quickBillPayChipAmountDue.setOnClickListener(mCallback2);
            this.quickBillPayChipLastPaid.setOnClickListener(mCallback3);
            this.quickBillPayChipTwenty.setOnClickListener(mCallback4);
            this.quickBillPayChipFifty.setOnClickListener(mCallback5);
            this.quickBillPayChipHundred.setOnClickListener(mCallback6);
            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnNumPressListener(this.quickBillPayAmountNumpad, mCallback7);
            this.quickBillPayAmountConfirmButton.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnScroll(int sourceId  , boolean callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScroll(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.AMOUNT_DUE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.LAST_PAID);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.TWENTY);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.FIFTY);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.HUNDRED);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmAmountButtonClick();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnPress(int sourceId  , com.zennolor.android.iris.numpad.NumpadButton callbackArg_0) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumPress(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarElevationLiveData
        flag 1 (0x2L): viewModel.amountTextLiveData
        flag 2 (0x4L): viewModel.amountErrorMsgTextLiveData
        flag 3 (0x8L): viewModel.chipAmountDueTextLiveData
        flag 4 (0x10L): viewModel.chipAmountDueVisibleLiveData
        flag 5 (0x20L): viewModel.chipLastPaidAmountTextLiveData
        flag 6 (0x40L): viewModel.chipLastPaidVisibleLiveData
        flag 7 (0x80L): viewModel.chipTwentyVisibleLiveData
        flag 8 (0x100L): viewModel.chipFiftyVisibleLiveData
        flag 9 (0x200L): viewModel.chipHundredVisibleLiveData
        flag 10 (0x400L): viewModel.showConfirmButtonLiveData
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
