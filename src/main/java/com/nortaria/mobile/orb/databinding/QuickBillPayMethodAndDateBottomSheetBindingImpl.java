package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class QuickBillPayMethodAndDateBottomSheetBindingImpl extends QuickBillPayMethodAndDateBottomSheetBinding
    implements com.nortaria.mobile.orb.generated.callback.OnScroll.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.payment_method_recycler_view, 6);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.payment_calendar_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final com.nortaria.mobile.common.ui.OnScroll mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickBillPayMethodAndDateBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuickBillPayMethodAndDateBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.zennolor.android.iris.calendar.IrisCalendarView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnScroll(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                return onChangeViewModelPaymentMethodFeeLabelLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentCalendarSelectDateLabelLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelPaymentMethodFeeLabelLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethodFeeLabelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCalendarSelectDateLabelLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentCalendarSelectDateLabelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodFeeLabelLiveData = null;
        java.lang.String viewModelPaymentMethodFeeLabelLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentCalendarSelectDateLabelLiveData = null;
        java.lang.String viewModelPaymentCalendarSelectDateLabelLiveDataGetValue = null;
        com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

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
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodFeeLabelLiveData
                        viewModelPaymentMethodFeeLabelLiveData = viewModel.getPaymentMethodFeeLabelLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentMethodFeeLabelLiveData);

                    if (viewModelPaymentMethodFeeLabelLiveData != null) {
                        // read viewModel.paymentMethodFeeLabelLiveData.getValue()
                        viewModelPaymentMethodFeeLabelLiveDataGetValue = viewModelPaymentMethodFeeLabelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentCalendarSelectDateLabelLiveData
                        viewModelPaymentCalendarSelectDateLabelLiveData = viewModel.getPaymentCalendarSelectDateLabelLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentCalendarSelectDateLabelLiveData);

                    if (viewModelPaymentCalendarSelectDateLabelLiveData != null) {
                        // read viewModel.paymentCalendarSelectDateLabelLiveData.getValue()
                        viewModelPaymentCalendarSelectDateLabelLiveDataGetValue = viewModelPaymentCalendarSelectDateLabelLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setElevation(safeUnbox(viewModelToolbarElevationLiveDataGetValue));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPaymentMethodFeeLabelLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPaymentCalendarSelectDateLabelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnScrollListener(this.mboundView2, mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnScroll(int sourceId  , boolean callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel viewModel = mViewModel;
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
                com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmChangesButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarElevationLiveData
        flag 1 (0x2L): viewModel.paymentMethodFeeLabelLiveData
        flag 2 (0x4L): viewModel.paymentCalendarSelectDateLabelLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
