package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class QuickBillPayPayeeCardBindingImpl extends QuickBillPayPayeeCardBinding
    implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.payee_card_new_payment_view, 30);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView22;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payeePaymentActionMemoTextLiveData.getValue()
            //         is viewModel.payeePaymentActionMemoTextLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.payeeCardMemo);
            // localize variables for thread safety
            // viewModel
            com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
            // viewModel.payeePaymentActionMemoTextLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayeePaymentActionMemoTextLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payeePaymentActionMemoTextLiveData != null
            boolean viewModelPayeePaymentActionMemoTextLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPayeePaymentActionMemoTextLiveData = viewModel.getPayeePaymentActionMemoTextLiveData();
                viewModelPayeePaymentActionMemoTextLiveDataJavaLangObjectNull = (viewModelPayeePaymentActionMemoTextLiveData) != (null);
                if (viewModelPayeePaymentActionMemoTextLiveDataJavaLangObjectNull) {
                    viewModelPayeePaymentActionMemoTextLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public QuickBillPayPayeeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private QuickBillPayPayeeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 33
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[28]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.payeeCardHeader.setTag(null);
        this.payeeCardName.setTag(null);
        this.payeeCardAmount.setTag(null);
        this.payeeCardAccountNumber.setTag(null);
        this.payeeCardSubTextIcon.setTag(null);
        this.payeeCardSubText.setTag(null);
        this.payeeCardExpandedView.setTag(null);
        this.payeeCardAmountAction.setTag(null);
        this.payeeCardAmountActionText.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.payeeCardMethodAndDateAction.setTag(null);
        this.payeeCardMethodActionText.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.payeeCardDateActionText.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.payeeCardMemo.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.payeeCardSubmitPaymentButton.setTag(null);
        this.payeeCardResultView.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.payeeCardResultTitle.setTag(null);
        this.payeeCardResultMessage.setTag(null);
        this.payeeCardLoadingView.setTag(null);
        this.payeeCardScheduledPaymentOptions.setTag(null);
        this.payeeCardScheduleAnotherPaymentButton.setTag(null);
        this.payeeCardViewActivityButton.setTag(null);
        this.payeeCardNoPaymentMethodsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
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
            setViewModel((com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayeeNameTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayeePaymentAmountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayeePaymentAmountTextColorResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPayeeAccountNumberTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPayeePaymentSubTextIconResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPayeePaymentSubTextIconTintResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentSubTextIconVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPayeePaymentSubTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPayeePaymentSubTextColorResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPayeeCardExpandedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPayeePaymentActionAmountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPayeePaymentActionAmountSubTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPayeePaymentActionMethodTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPayeePaymentActionMethodSubTextFeeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPayeePaymentActionDateHeaderLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPayeePaymentActionDateTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPayeePaymentActionDateSubTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPayeePaymentActionDateSubTextColorResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelPayeePaymentActionMemoTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelPayeePaymentActionMemoCharLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelPayeePaymentActionMemoCharCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPayeePaymentMemoCharLimitTextColorResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelPayeePaymentActionShowMemoSubText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelSubmitPaymentButtonEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelPayeeCardShowSuccessViewLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelPayeeCardSuccessViewIconResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelPayeeCardSuccessViewIconColorResIdLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelPayeeCardSuccessViewTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelPayeeCardSuccessViewMessageLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelPayeeCardShowLoadingViewLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelPayeeCardExpandedScheduledPaymentOptionsLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelPayeeCardShowNoPaymentMethodsViewLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelPayeePaymentMethodsErrorViewMessageLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayeeNameTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeeNameTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentAmountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentAmountTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentAmountTextColorResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentAmountTextColorResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeAccountNumberTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeeAccountNumberTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentSubTextIconResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentSubTextIconResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentSubTextIconTintResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentSubTextIconTintResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSubTextIconVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaymentSubTextIconVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentSubTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentSubTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentSubTextColorResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentSubTextColorResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardExpandedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayeeCardExpandedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionAmountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionAmountTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionAmountSubTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionAmountSubTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionMethodTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionMethodTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionMethodSubTextFeeLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionMethodSubTextFeeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionDateHeaderLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionDateHeaderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionDateTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionDateTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionDateSubTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionDateSubTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionDateSubTextColorResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentActionDateSubTextColorResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionMemoTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionMemoTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionMemoCharLimit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentActionMemoCharLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionMemoCharCountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentActionMemoCharCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentMemoCharLimitTextColorResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeePaymentMemoCharLimitTextColorResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentActionShowMemoSubText(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayeePaymentActionShowMemoSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitPaymentButtonEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitPaymentButtonEnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardShowSuccessViewLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayeeCardShowSuccessViewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardSuccessViewIconResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeeCardSuccessViewIconResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardSuccessViewIconColorResIdLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPayeeCardSuccessViewIconColorResIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardSuccessViewTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeeCardSuccessViewTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardSuccessViewMessageLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeeCardSuccessViewMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardShowLoadingViewLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayeeCardShowLoadingViewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardExpandedScheduledPaymentOptionsLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayeeCardExpandedScheduledPaymentOptionsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeeCardShowNoPaymentMethodsViewLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayeeCardShowNoPaymentMethodsViewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayeePaymentMethodsErrorViewMessageLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayeePaymentMethodsErrorViewMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeeNameTextLiveData = null;
        java.lang.String viewModelPayeeNameTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentAmountTextLiveData = null;
        java.lang.String viewModelPayeePaymentAmountTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentAmountTextColorResIdLiveData = null;
        java.lang.Integer viewModelPayeePaymentAmountTextColorResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeeAccountNumberTextLiveData = null;
        java.lang.String viewModelPayeeAccountNumberTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentSubTextIconResIdLiveData = null;
        java.lang.Integer viewModelPayeePaymentSubTextIconResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentSubTextIconTintResIdLiveData = null;
        java.lang.Integer viewModelPayeePaymentSubTextIconTintResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaymentSubTextIconVisibleLiveData = null;
        java.lang.Boolean viewModelPaymentSubTextIconVisibleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentSubTextLiveData = null;
        java.lang.String viewModelPayeePaymentSubTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentSubTextColorResIdLiveData = null;
        java.lang.Integer viewModelPayeePaymentSubTextColorResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayeeCardExpandedLiveData = null;
        java.lang.Boolean viewModelPayeeCardExpandedLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionAmountTextLiveData = null;
        java.lang.String viewModelPayeePaymentActionAmountTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionAmountSubTextLiveData = null;
        java.lang.String viewModelPayeePaymentActionAmountSubTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionMethodTextLiveData = null;
        java.lang.String viewModelPayeePaymentActionMethodTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionMethodSubTextFeeLiveData = null;
        java.lang.String viewModelPayeePaymentActionMethodSubTextFeeLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionDateHeaderLiveData = null;
        java.lang.String viewModelPayeePaymentActionDateHeaderLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionDateTextLiveData = null;
        java.lang.String viewModelPayeePaymentActionDateTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionDateSubTextLiveData = null;
        java.lang.String viewModelPayeePaymentActionDateSubTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentActionDateSubTextColorResIdLiveData = null;
        java.lang.Integer viewModelPayeePaymentActionDateSubTextColorResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionMemoTextLiveData = null;
        java.lang.String viewModelPayeePaymentActionMemoTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentActionMemoCharLimit = null;
        java.lang.Integer viewModelPayeePaymentActionMemoCharLimitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentActionMemoCharCountLiveData = null;
        java.lang.String viewModelPayeePaymentActionMemoCharCountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeePaymentMemoCharLimitTextColorResIdLiveData = null;
        java.lang.Integer viewModelPayeePaymentMemoCharLimitTextColorResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayeePaymentActionShowMemoSubText = null;
        java.lang.Boolean viewModelPayeePaymentActionShowMemoSubTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitPaymentButtonEnabledLiveData = null;
        java.lang.Boolean viewModelSubmitPaymentButtonEnabledLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayeeCardShowSuccessViewLiveData = null;
        java.lang.Boolean viewModelPayeeCardShowSuccessViewLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeeCardSuccessViewIconResIdLiveData = null;
        java.lang.Integer viewModelPayeeCardSuccessViewIconResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayeeCardSuccessViewIconColorResIdLiveData = null;
        java.lang.Integer viewModelPayeeCardSuccessViewIconColorResIdLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeeCardSuccessViewTitleLiveData = null;
        java.lang.String viewModelPayeeCardSuccessViewTitleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeeCardSuccessViewMessageLiveData = null;
        java.lang.String viewModelPayeeCardSuccessViewMessageLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayeeCardShowLoadingViewLiveData = null;
        java.lang.Boolean viewModelPayeeCardShowLoadingViewLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayeeCardExpandedScheduledPaymentOptionsLiveData = null;
        java.lang.Boolean viewModelPayeeCardExpandedScheduledPaymentOptionsLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayeeCardShowNoPaymentMethodsViewLiveData = null;
        java.lang.Boolean viewModelPayeeCardShowNoPaymentMethodsViewLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayeePaymentMethodsErrorViewMessageLiveData = null;
        java.lang.String viewModelPayeePaymentMethodsErrorViewMessageLiveDataGetValue = null;
        com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3ffffffffL) != 0) {

            if ((dirtyFlags & 0x200000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeNameTextLiveData
                        viewModelPayeeNameTextLiveData = viewModel.getPayeeNameTextLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelPayeeNameTextLiveData);

                    if (viewModelPayeeNameTextLiveData != null) {
                        // read viewModel.payeeNameTextLiveData.getValue()
                        viewModelPayeeNameTextLiveDataGetValue = viewModelPayeeNameTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentAmountTextLiveData
                        viewModelPayeePaymentAmountTextLiveData = viewModel.getPayeePaymentAmountTextLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelPayeePaymentAmountTextLiveData);

                    if (viewModelPayeePaymentAmountTextLiveData != null) {
                        // read viewModel.payeePaymentAmountTextLiveData.getValue()
                        viewModelPayeePaymentAmountTextLiveDataGetValue = viewModelPayeePaymentAmountTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentAmountTextColorResIdLiveData
                        viewModelPayeePaymentAmountTextColorResIdLiveData = viewModel.getPayeePaymentAmountTextColorResIdLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelPayeePaymentAmountTextColorResIdLiveData);

                    if (viewModelPayeePaymentAmountTextColorResIdLiveData != null) {
                        // read viewModel.payeePaymentAmountTextColorResIdLiveData.getValue()
                        viewModelPayeePaymentAmountTextColorResIdLiveDataGetValue = viewModelPayeePaymentAmountTextColorResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeAccountNumberTextLiveData
                        viewModelPayeeAccountNumberTextLiveData = viewModel.getPayeeAccountNumberTextLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPayeeAccountNumberTextLiveData);

                    if (viewModelPayeeAccountNumberTextLiveData != null) {
                        // read viewModel.payeeAccountNumberTextLiveData.getValue()
                        viewModelPayeeAccountNumberTextLiveDataGetValue = viewModelPayeeAccountNumberTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentSubTextIconResIdLiveData
                        viewModelPayeePaymentSubTextIconResIdLiveData = viewModel.getPayeePaymentSubTextIconResIdLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelPayeePaymentSubTextIconResIdLiveData);

                    if (viewModelPayeePaymentSubTextIconResIdLiveData != null) {
                        // read viewModel.payeePaymentSubTextIconResIdLiveData.getValue()
                        viewModelPayeePaymentSubTextIconResIdLiveDataGetValue = viewModelPayeePaymentSubTextIconResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentSubTextIconTintResIdLiveData
                        viewModelPayeePaymentSubTextIconTintResIdLiveData = viewModel.getPayeePaymentSubTextIconTintResIdLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelPayeePaymentSubTextIconTintResIdLiveData);

                    if (viewModelPayeePaymentSubTextIconTintResIdLiveData != null) {
                        // read viewModel.payeePaymentSubTextIconTintResIdLiveData.getValue()
                        viewModelPayeePaymentSubTextIconTintResIdLiveDataGetValue = viewModelPayeePaymentSubTextIconTintResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentSubTextIconVisibleLiveData
                        viewModelPaymentSubTextIconVisibleLiveData = viewModel.getPaymentSubTextIconVisibleLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelPaymentSubTextIconVisibleLiveData);

                    if (viewModelPaymentSubTextIconVisibleLiveData != null) {
                        // read viewModel.paymentSubTextIconVisibleLiveData.getValue()
                        viewModelPaymentSubTextIconVisibleLiveDataGetValue = viewModelPaymentSubTextIconVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentSubTextLiveData
                        viewModelPayeePaymentSubTextLiveData = viewModel.getPayeePaymentSubTextLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelPayeePaymentSubTextLiveData);

                    if (viewModelPayeePaymentSubTextLiveData != null) {
                        // read viewModel.payeePaymentSubTextLiveData.getValue()
                        viewModelPayeePaymentSubTextLiveDataGetValue = viewModelPayeePaymentSubTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentSubTextColorResIdLiveData
                        viewModelPayeePaymentSubTextColorResIdLiveData = viewModel.getPayeePaymentSubTextColorResIdLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelPayeePaymentSubTextColorResIdLiveData);

                    if (viewModelPayeePaymentSubTextColorResIdLiveData != null) {
                        // read viewModel.payeePaymentSubTextColorResIdLiveData.getValue()
                        viewModelPayeePaymentSubTextColorResIdLiveDataGetValue = viewModelPayeePaymentSubTextColorResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardExpandedLiveData
                        viewModelPayeeCardExpandedLiveData = viewModel.getPayeeCardExpandedLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelPayeeCardExpandedLiveData);

                    if (viewModelPayeeCardExpandedLiveData != null) {
                        // read viewModel.payeeCardExpandedLiveData.getValue()
                        viewModelPayeeCardExpandedLiveDataGetValue = viewModelPayeeCardExpandedLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionAmountTextLiveData
                        viewModelPayeePaymentActionAmountTextLiveData = viewModel.getPayeePaymentActionAmountTextLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelPayeePaymentActionAmountTextLiveData);

                    if (viewModelPayeePaymentActionAmountTextLiveData != null) {
                        // read viewModel.payeePaymentActionAmountTextLiveData.getValue()
                        viewModelPayeePaymentActionAmountTextLiveDataGetValue = viewModelPayeePaymentActionAmountTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionAmountSubTextLiveData
                        viewModelPayeePaymentActionAmountSubTextLiveData = viewModel.getPayeePaymentActionAmountSubTextLiveData();
                    }
                    updateLiveDataRegistration(11, viewModelPayeePaymentActionAmountSubTextLiveData);

                    if (viewModelPayeePaymentActionAmountSubTextLiveData != null) {
                        // read viewModel.payeePaymentActionAmountSubTextLiveData.getValue()
                        viewModelPayeePaymentActionAmountSubTextLiveDataGetValue = viewModelPayeePaymentActionAmountSubTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionMethodTextLiveData
                        viewModelPayeePaymentActionMethodTextLiveData = viewModel.getPayeePaymentActionMethodTextLiveData();
                    }
                    updateLiveDataRegistration(12, viewModelPayeePaymentActionMethodTextLiveData);

                    if (viewModelPayeePaymentActionMethodTextLiveData != null) {
                        // read viewModel.payeePaymentActionMethodTextLiveData.getValue()
                        viewModelPayeePaymentActionMethodTextLiveDataGetValue = viewModelPayeePaymentActionMethodTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionMethodSubTextFeeLiveData
                        viewModelPayeePaymentActionMethodSubTextFeeLiveData = viewModel.getPayeePaymentActionMethodSubTextFeeLiveData();
                    }
                    updateLiveDataRegistration(13, viewModelPayeePaymentActionMethodSubTextFeeLiveData);

                    if (viewModelPayeePaymentActionMethodSubTextFeeLiveData != null) {
                        // read viewModel.payeePaymentActionMethodSubTextFeeLiveData.getValue()
                        viewModelPayeePaymentActionMethodSubTextFeeLiveDataGetValue = viewModelPayeePaymentActionMethodSubTextFeeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionDateHeaderLiveData
                        viewModelPayeePaymentActionDateHeaderLiveData = viewModel.getPayeePaymentActionDateHeaderLiveData();
                    }
                    updateLiveDataRegistration(14, viewModelPayeePaymentActionDateHeaderLiveData);

                    if (viewModelPayeePaymentActionDateHeaderLiveData != null) {
                        // read viewModel.payeePaymentActionDateHeaderLiveData.getValue()
                        viewModelPayeePaymentActionDateHeaderLiveDataGetValue = viewModelPayeePaymentActionDateHeaderLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionDateTextLiveData
                        viewModelPayeePaymentActionDateTextLiveData = viewModel.getPayeePaymentActionDateTextLiveData();
                    }
                    updateLiveDataRegistration(15, viewModelPayeePaymentActionDateTextLiveData);

                    if (viewModelPayeePaymentActionDateTextLiveData != null) {
                        // read viewModel.payeePaymentActionDateTextLiveData.getValue()
                        viewModelPayeePaymentActionDateTextLiveDataGetValue = viewModelPayeePaymentActionDateTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionDateSubTextLiveData
                        viewModelPayeePaymentActionDateSubTextLiveData = viewModel.getPayeePaymentActionDateSubTextLiveData();
                    }
                    updateLiveDataRegistration(16, viewModelPayeePaymentActionDateSubTextLiveData);

                    if (viewModelPayeePaymentActionDateSubTextLiveData != null) {
                        // read viewModel.payeePaymentActionDateSubTextLiveData.getValue()
                        viewModelPayeePaymentActionDateSubTextLiveDataGetValue = viewModelPayeePaymentActionDateSubTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionDateSubTextColorResIdLiveData
                        viewModelPayeePaymentActionDateSubTextColorResIdLiveData = viewModel.getPayeePaymentActionDateSubTextColorResIdLiveData();
                    }
                    updateLiveDataRegistration(17, viewModelPayeePaymentActionDateSubTextColorResIdLiveData);

                    if (viewModelPayeePaymentActionDateSubTextColorResIdLiveData != null) {
                        // read viewModel.payeePaymentActionDateSubTextColorResIdLiveData.getValue()
                        viewModelPayeePaymentActionDateSubTextColorResIdLiveDataGetValue = viewModelPayeePaymentActionDateSubTextColorResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionMemoTextLiveData
                        viewModelPayeePaymentActionMemoTextLiveData = viewModel.getPayeePaymentActionMemoTextLiveData();
                    }
                    updateLiveDataRegistration(18, viewModelPayeePaymentActionMemoTextLiveData);

                    if (viewModelPayeePaymentActionMemoTextLiveData != null) {
                        // read viewModel.payeePaymentActionMemoTextLiveData.getValue()
                        viewModelPayeePaymentActionMemoTextLiveDataGetValue = viewModelPayeePaymentActionMemoTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionMemoCharLimit
                        viewModelPayeePaymentActionMemoCharLimit = viewModel.getPayeePaymentActionMemoCharLimit();
                    }
                    updateLiveDataRegistration(19, viewModelPayeePaymentActionMemoCharLimit);

                    if (viewModelPayeePaymentActionMemoCharLimit != null) {
                        // read viewModel.payeePaymentActionMemoCharLimit.getValue()
                        viewModelPayeePaymentActionMemoCharLimitGetValue = viewModelPayeePaymentActionMemoCharLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x200100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionMemoCharCountLiveData
                        viewModelPayeePaymentActionMemoCharCountLiveData = viewModel.getPayeePaymentActionMemoCharCountLiveData();
                    }
                    updateLiveDataRegistration(20, viewModelPayeePaymentActionMemoCharCountLiveData);

                    if (viewModelPayeePaymentActionMemoCharCountLiveData != null) {
                        // read viewModel.payeePaymentActionMemoCharCountLiveData.getValue()
                        viewModelPayeePaymentActionMemoCharCountLiveDataGetValue = viewModelPayeePaymentActionMemoCharCountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentMemoCharLimitTextColorResIdLiveData
                        viewModelPayeePaymentMemoCharLimitTextColorResIdLiveData = viewModel.getPayeePaymentMemoCharLimitTextColorResIdLiveData();
                    }
                    updateLiveDataRegistration(21, viewModelPayeePaymentMemoCharLimitTextColorResIdLiveData);

                    if (viewModelPayeePaymentMemoCharLimitTextColorResIdLiveData != null) {
                        // read viewModel.payeePaymentMemoCharLimitTextColorResIdLiveData.getValue()
                        viewModelPayeePaymentMemoCharLimitTextColorResIdLiveDataGetValue = viewModelPayeePaymentMemoCharLimitTextColorResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x200400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentActionShowMemoSubText
                        viewModelPayeePaymentActionShowMemoSubText = viewModel.getPayeePaymentActionShowMemoSubText();
                    }
                    updateLiveDataRegistration(22, viewModelPayeePaymentActionShowMemoSubText);

                    if (viewModelPayeePaymentActionShowMemoSubText != null) {
                        // read viewModel.payeePaymentActionShowMemoSubText.getValue()
                        viewModelPayeePaymentActionShowMemoSubTextGetValue = viewModelPayeePaymentActionShowMemoSubText.getValue();
                    }
            }
            if ((dirtyFlags & 0x200800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitPaymentButtonEnabledLiveData
                        viewModelSubmitPaymentButtonEnabledLiveData = viewModel.getSubmitPaymentButtonEnabledLiveData();
                    }
                    updateLiveDataRegistration(23, viewModelSubmitPaymentButtonEnabledLiveData);

                    if (viewModelSubmitPaymentButtonEnabledLiveData != null) {
                        // read viewModel.submitPaymentButtonEnabledLiveData.getValue()
                        viewModelSubmitPaymentButtonEnabledLiveDataGetValue = viewModelSubmitPaymentButtonEnabledLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x201000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardShowSuccessViewLiveData
                        viewModelPayeeCardShowSuccessViewLiveData = viewModel.getPayeeCardShowSuccessViewLiveData();
                    }
                    updateLiveDataRegistration(24, viewModelPayeeCardShowSuccessViewLiveData);

                    if (viewModelPayeeCardShowSuccessViewLiveData != null) {
                        // read viewModel.payeeCardShowSuccessViewLiveData.getValue()
                        viewModelPayeeCardShowSuccessViewLiveDataGetValue = viewModelPayeeCardShowSuccessViewLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x202000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardSuccessViewIconResIdLiveData
                        viewModelPayeeCardSuccessViewIconResIdLiveData = viewModel.getPayeeCardSuccessViewIconResIdLiveData();
                    }
                    updateLiveDataRegistration(25, viewModelPayeeCardSuccessViewIconResIdLiveData);

                    if (viewModelPayeeCardSuccessViewIconResIdLiveData != null) {
                        // read viewModel.payeeCardSuccessViewIconResIdLiveData.getValue()
                        viewModelPayeeCardSuccessViewIconResIdLiveDataGetValue = viewModelPayeeCardSuccessViewIconResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x204000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardSuccessViewIconColorResIdLiveData
                        viewModelPayeeCardSuccessViewIconColorResIdLiveData = viewModel.getPayeeCardSuccessViewIconColorResIdLiveData();
                    }
                    updateLiveDataRegistration(26, viewModelPayeeCardSuccessViewIconColorResIdLiveData);

                    if (viewModelPayeeCardSuccessViewIconColorResIdLiveData != null) {
                        // read viewModel.payeeCardSuccessViewIconColorResIdLiveData.getValue()
                        viewModelPayeeCardSuccessViewIconColorResIdLiveDataGetValue = viewModelPayeeCardSuccessViewIconColorResIdLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x208000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardSuccessViewTitleLiveData
                        viewModelPayeeCardSuccessViewTitleLiveData = viewModel.getPayeeCardSuccessViewTitleLiveData();
                    }
                    updateLiveDataRegistration(27, viewModelPayeeCardSuccessViewTitleLiveData);

                    if (viewModelPayeeCardSuccessViewTitleLiveData != null) {
                        // read viewModel.payeeCardSuccessViewTitleLiveData.getValue()
                        viewModelPayeeCardSuccessViewTitleLiveDataGetValue = viewModelPayeeCardSuccessViewTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x210000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardSuccessViewMessageLiveData
                        viewModelPayeeCardSuccessViewMessageLiveData = viewModel.getPayeeCardSuccessViewMessageLiveData();
                    }
                    updateLiveDataRegistration(28, viewModelPayeeCardSuccessViewMessageLiveData);

                    if (viewModelPayeeCardSuccessViewMessageLiveData != null) {
                        // read viewModel.payeeCardSuccessViewMessageLiveData.getValue()
                        viewModelPayeeCardSuccessViewMessageLiveDataGetValue = viewModelPayeeCardSuccessViewMessageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x220000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardShowLoadingViewLiveData
                        viewModelPayeeCardShowLoadingViewLiveData = viewModel.getPayeeCardShowLoadingViewLiveData();
                    }
                    updateLiveDataRegistration(29, viewModelPayeeCardShowLoadingViewLiveData);

                    if (viewModelPayeeCardShowLoadingViewLiveData != null) {
                        // read viewModel.payeeCardShowLoadingViewLiveData.getValue()
                        viewModelPayeeCardShowLoadingViewLiveDataGetValue = viewModelPayeeCardShowLoadingViewLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x240000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardExpandedScheduledPaymentOptionsLiveData
                        viewModelPayeeCardExpandedScheduledPaymentOptionsLiveData = viewModel.getPayeeCardExpandedScheduledPaymentOptionsLiveData();
                    }
                    updateLiveDataRegistration(30, viewModelPayeeCardExpandedScheduledPaymentOptionsLiveData);

                    if (viewModelPayeeCardExpandedScheduledPaymentOptionsLiveData != null) {
                        // read viewModel.payeeCardExpandedScheduledPaymentOptionsLiveData.getValue()
                        viewModelPayeeCardExpandedScheduledPaymentOptionsLiveDataGetValue = viewModelPayeeCardExpandedScheduledPaymentOptionsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x280000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeeCardShowNoPaymentMethodsViewLiveData
                        viewModelPayeeCardShowNoPaymentMethodsViewLiveData = viewModel.getPayeeCardShowNoPaymentMethodsViewLiveData();
                    }
                    updateLiveDataRegistration(31, viewModelPayeeCardShowNoPaymentMethodsViewLiveData);

                    if (viewModelPayeeCardShowNoPaymentMethodsViewLiveData != null) {
                        // read viewModel.payeeCardShowNoPaymentMethodsViewLiveData.getValue()
                        viewModelPayeeCardShowNoPaymentMethodsViewLiveDataGetValue = viewModelPayeeCardShowNoPaymentMethodsViewLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payeePaymentMethodsErrorViewMessageLiveData
                        viewModelPayeePaymentMethodsErrorViewMessageLiveData = viewModel.getPayeePaymentMethodsErrorViewMessageLiveData();
                    }
                    updateLiveDataRegistration(32, viewModelPayeePaymentMethodsErrorViewMessageLiveData);

                    if (viewModelPayeePaymentMethodsErrorViewMessageLiveData != null) {
                        // read viewModel.payeePaymentMethodsErrorViewMessageLiveData.getValue()
                        viewModelPayeePaymentMethodsErrorViewMessageLiveDataGetValue = viewModelPayeePaymentMethodsErrorViewMessageLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardName, viewModelPayeeNameTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardAmount, viewModelPayeePaymentAmountTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000004L) != 0) {
            // api target 1

            this.payeeCardAmount.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModelPayeePaymentAmountTextColorResIdLiveDataGetValue)));
        }
        if ((dirtyFlags & 0x200000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardAccountNumber, viewModelPayeeAccountNumberTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000010L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setImageResource(this.payeeCardSubTextIcon, viewModelPayeePaymentSubTextIconResIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000020L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 21) {

                this.payeeCardSubTextIcon.setImageTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModelPayeePaymentSubTextIconTintResIdLiveDataGetValue))));
            }
        }
        if ((dirtyFlags & 0x200000040L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.payeeCardSubTextIcon, viewModelPaymentSubTextIconVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardSubText, viewModelPayeePaymentSubTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000100L) != 0) {
            // api target 1

            this.payeeCardSubText.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModelPayeePaymentSubTextColorResIdLiveDataGetValue)));
        }
        if ((dirtyFlags & 0x200000200L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.payeeCardExpandedView, viewModelPayeeCardExpandedLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardAmountActionText, viewModelPayeePaymentActionAmountTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPayeePaymentActionAmountSubTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardMethodActionText, viewModelPayeePaymentActionMethodTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPayeePaymentActionMethodSubTextFeeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPayeePaymentActionDateHeaderLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200008000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardDateActionText, viewModelPayeePaymentActionDateTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPayeePaymentActionDateSubTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200020000L) != 0) {
            // api target 1

            this.mboundView16.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModelPayeePaymentActionDateSubTextColorResIdLiveDataGetValue)));
        }
        if ((dirtyFlags & 0x200040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardMemo, viewModelPayeePaymentActionMemoTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200080000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.payeeCardMemo, safeUnbox(viewModelPayeePaymentActionMemoCharLimitGetValue));
        }
        if ((dirtyFlags & 0x200100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelPayeePaymentActionMemoCharCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200200000L) != 0) {
            // api target 1

            this.mboundView18.setTextColor(safeUnbox(viewModelPayeePaymentMemoCharLimitTextColorResIdLiveDataGetValue));
        }
        if ((dirtyFlags & 0x200400000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.mboundView19, viewModelPayeePaymentActionShowMemoSubTextGetValue);
        }
        if ((dirtyFlags & 0x200800000L) != 0) {
            // api target 1

            this.payeeCardSubmitPaymentButton.setEnabled(safeUnbox(viewModelSubmitPaymentButtonEnabledLiveDataGetValue));
        }
        if ((dirtyFlags & 0x201000000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.payeeCardResultView, viewModelPayeeCardShowSuccessViewLiveDataGetValue);
        }
        if ((dirtyFlags & 0x202000000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setImageResource(this.mboundView22, viewModelPayeeCardSuccessViewIconResIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x204000000L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 21) {

                this.mboundView22.setImageTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModelPayeeCardSuccessViewIconColorResIdLiveDataGetValue))));
            }
        }
        if ((dirtyFlags & 0x208000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardResultTitle, viewModelPayeeCardSuccessViewTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x210000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardResultMessage, viewModelPayeeCardSuccessViewMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x220000000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.payeeCardLoadingView, viewModelPayeeCardShowLoadingViewLiveDataGetValue);
        }
        if ((dirtyFlags & 0x240000000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.payeeCardScheduledPaymentOptions, viewModelPayeeCardExpandedScheduledPaymentOptionsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x280000000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.payeeCardNoPaymentMethodsView, viewModelPayeeCardShowNoPaymentMethodsViewLiveDataGetValue);
        }
        if ((dirtyFlags & 0x300000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCardNoPaymentMethodsView, viewModelPayeePaymentMethodsErrorViewMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            // api target 1

            this.payeeCardHeader.setOnClickListener(mCallback1);
            this.payeeCardAmountAction.setOnClickListener(mCallback2);
            this.payeeCardMethodAndDateAction.setOnClickListener(mCallback3);
            this.payeeCardSubmitPaymentButton.setOnClickListener(mCallback4);
            this.payeeCardResultView.setOnClickListener(mCallback5);
            this.payeeCardScheduleAnotherPaymentButton.setOnClickListener(mCallback6);
            this.payeeCardViewActivityButton.setOnClickListener(mCallback7);
            this.payeeCardNoPaymentMethodsView.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payeeCardMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditAmountButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditMethodAndDateButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitPaymentButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSuccessViewClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScheduleAnotherPaymentClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewActivityClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payeeNameTextLiveData
        flag 1 (0x2L): viewModel.payeePaymentAmountTextLiveData
        flag 2 (0x4L): viewModel.payeePaymentAmountTextColorResIdLiveData
        flag 3 (0x8L): viewModel.payeeAccountNumberTextLiveData
        flag 4 (0x10L): viewModel.payeePaymentSubTextIconResIdLiveData
        flag 5 (0x20L): viewModel.payeePaymentSubTextIconTintResIdLiveData
        flag 6 (0x40L): viewModel.paymentSubTextIconVisibleLiveData
        flag 7 (0x80L): viewModel.payeePaymentSubTextLiveData
        flag 8 (0x100L): viewModel.payeePaymentSubTextColorResIdLiveData
        flag 9 (0x200L): viewModel.payeeCardExpandedLiveData
        flag 10 (0x400L): viewModel.payeePaymentActionAmountTextLiveData
        flag 11 (0x800L): viewModel.payeePaymentActionAmountSubTextLiveData
        flag 12 (0x1000L): viewModel.payeePaymentActionMethodTextLiveData
        flag 13 (0x2000L): viewModel.payeePaymentActionMethodSubTextFeeLiveData
        flag 14 (0x4000L): viewModel.payeePaymentActionDateHeaderLiveData
        flag 15 (0x8000L): viewModel.payeePaymentActionDateTextLiveData
        flag 16 (0x10000L): viewModel.payeePaymentActionDateSubTextLiveData
        flag 17 (0x20000L): viewModel.payeePaymentActionDateSubTextColorResIdLiveData
        flag 18 (0x40000L): viewModel.payeePaymentActionMemoTextLiveData
        flag 19 (0x80000L): viewModel.payeePaymentActionMemoCharLimit
        flag 20 (0x100000L): viewModel.payeePaymentActionMemoCharCountLiveData
        flag 21 (0x200000L): viewModel.payeePaymentMemoCharLimitTextColorResIdLiveData
        flag 22 (0x400000L): viewModel.payeePaymentActionShowMemoSubText
        flag 23 (0x800000L): viewModel.submitPaymentButtonEnabledLiveData
        flag 24 (0x1000000L): viewModel.payeeCardShowSuccessViewLiveData
        flag 25 (0x2000000L): viewModel.payeeCardSuccessViewIconResIdLiveData
        flag 26 (0x4000000L): viewModel.payeeCardSuccessViewIconColorResIdLiveData
        flag 27 (0x8000000L): viewModel.payeeCardSuccessViewTitleLiveData
        flag 28 (0x10000000L): viewModel.payeeCardSuccessViewMessageLiveData
        flag 29 (0x20000000L): viewModel.payeeCardShowLoadingViewLiveData
        flag 30 (0x40000000L): viewModel.payeeCardExpandedScheduledPaymentOptionsLiveData
        flag 31 (0x80000000L): viewModel.payeeCardShowNoPaymentMethodsViewLiveData
        flag 32 (0x100000000L): viewModel.payeePaymentMethodsErrorViewMessageLiveData
        flag 33 (0x200000000L): viewModel
        flag 34 (0x400000000L): null
    flag mapping end*/
    //end
}
