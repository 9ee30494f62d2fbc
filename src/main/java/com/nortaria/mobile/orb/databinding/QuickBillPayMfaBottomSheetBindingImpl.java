package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class QuickBillPayMfaBottomSheetBindingImpl extends QuickBillPayMfaBottomSheetBinding
    implements com.nortaria.mobile.orb.generated.callback.OnScroll.Listener, com.nortaria.mobile.orb.generated.callback.OnTextChanged.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private final com.nortaria.mobile.common.ui.OnScroll mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickBillPayMfaBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuickBillPayMfaBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mfaCodeEditText.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnScroll(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
                return onChangeViewModelMfaPromptTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMfaCodeSubmitErrorLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMfaCodeSubmitErrorLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmButtonEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeViewModelMfaPromptTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMfaPromptTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMfaCodeSubmitErrorLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMfaCodeSubmitErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMfaCodeSubmitErrorLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMfaCodeSubmitErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonEnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelMfaPromptTextLiveData = null;
        java.lang.String viewModelMfaPromptTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMfaCodeSubmitErrorLiveData = null;
        java.lang.String viewModelMfaCodeSubmitErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMfaCodeSubmitErrorLiveData = null;
        java.lang.Boolean viewModelShowMfaCodeSubmitErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonEnabledLiveData = null;
        java.lang.Boolean viewModelConfirmButtonEnabledLiveDataGetValue = null;
        com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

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
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mfaPromptTextLiveData
                        viewModelMfaPromptTextLiveData = viewModel.getMfaPromptTextLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMfaPromptTextLiveData);

                    if (viewModelMfaPromptTextLiveData != null) {
                        // read viewModel.mfaPromptTextLiveData.getValue()
                        viewModelMfaPromptTextLiveDataGetValue = viewModelMfaPromptTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mfaCodeSubmitErrorLiveData
                        viewModelMfaCodeSubmitErrorLiveData = viewModel.getMfaCodeSubmitErrorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelMfaCodeSubmitErrorLiveData);

                    if (viewModelMfaCodeSubmitErrorLiveData != null) {
                        // read viewModel.mfaCodeSubmitErrorLiveData.getValue()
                        viewModelMfaCodeSubmitErrorLiveDataGetValue = viewModelMfaCodeSubmitErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMfaCodeSubmitErrorLiveData
                        viewModelShowMfaCodeSubmitErrorLiveData = viewModel.getShowMfaCodeSubmitErrorLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelShowMfaCodeSubmitErrorLiveData);

                    if (viewModelShowMfaCodeSubmitErrorLiveData != null) {
                        // read viewModel.showMfaCodeSubmitErrorLiveData.getValue()
                        viewModelShowMfaCodeSubmitErrorLiveDataGetValue = viewModelShowMfaCodeSubmitErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonEnabledLiveData
                        viewModelConfirmButtonEnabledLiveData = viewModel.getConfirmButtonEnabledLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelConfirmButtonEnabledLiveData);

                    if (viewModelConfirmButtonEnabledLiveData != null) {
                        // read viewModel.confirmButtonEnabledLiveData.getValue()
                        viewModelConfirmButtonEnabledLiveDataGetValue = viewModelConfirmButtonEnabledLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setElevation(safeUnbox(viewModelToolbarElevationLiveDataGetValue));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMfaPromptTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMfaCodeSubmitErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.mboundView5, viewModelShowMfaCodeSubmitErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView6.setEnabled(safeUnbox(viewModelConfirmButtonEnabledLiveDataGetValue));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnScrollListener(this.mboundView2, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mfaCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnScroll(int sourceId  , boolean callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel viewModel = mViewModel;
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
    public final void _internalCallbackOnTextChanged(int sourceId  , java.lang.CharSequence callbackArg_0 , int callbackArg_1 , int callbackArg_2 , int callbackArg_3) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCodeTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmCodeButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarElevationLiveData
        flag 1 (0x2L): viewModel.mfaPromptTextLiveData
        flag 2 (0x4L): viewModel.mfaCodeSubmitErrorLiveData
        flag 3 (0x8L): viewModel.showMfaCodeSubmitErrorLiveData
        flag 4 (0x10L): viewModel.confirmButtonEnabledLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
