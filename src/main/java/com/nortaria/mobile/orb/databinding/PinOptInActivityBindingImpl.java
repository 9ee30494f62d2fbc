package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel;
import com.nortaria.mobile.orb.BR;
import com.nortaria.mobile.orb.R;

/**
 * Binds pin_opt_in_activity: both buttons' enabled state follows
 * pinOptInActivityViewModel.buttonsEnabled, and their clicks go to onEnrollButtonClick and
 * onSkipButtonClick.
 */
public class PinOptInActivityBindingImpl extends PinOptInActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_lock_animation, 3);
        sViewsWithIds.put(R.id.pin_opt_in_title, 4);
        sViewsWithIds.put(R.id.pin_opt_in_message, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mPinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public PinOptInActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PinOptInActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinOptInEnrollButton.setTag(null);
        this.pinOptInSkipButton.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.pinOptInActivityViewModel == variableId) {
            setPinOptInActivityViewModel((PinOptInActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPinOptInActivityViewModel(@Nullable PinOptInActivityViewModel PinOptInActivityViewModel) {
        this.mPinOptInActivityViewModel = PinOptInActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pinOptInActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinOptInActivityViewModelButtonsEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinOptInActivityViewModelButtonsEnabled(MutableLiveData<Boolean> PinOptInActivityViewModelButtonsEnabled, int fieldId) {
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
        OnClickListenerImpl pinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> pinOptInActivityViewModelButtonsEnabled = null;
        Boolean pinOptInActivityViewModelButtonsEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPinOptInActivityViewModelButtonsEnabledGetValue = false;
        PinOptInActivityViewModel pinOptInActivityViewModel = mPinOptInActivityViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (pinOptInActivityViewModel != null) {
                        // read pinOptInActivityViewModel::onEnrollButtonClick
                        pinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener = (((mPinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener == null) ? (mPinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener).setValue(pinOptInActivityViewModel));
                        // read pinOptInActivityViewModel::onSkipButtonClick
                        pinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener = (((mPinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener == null) ? (mPinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener).setValue(pinOptInActivityViewModel));
                    }
            }

                if (pinOptInActivityViewModel != null) {
                    // read pinOptInActivityViewModel.buttonsEnabled
                    pinOptInActivityViewModelButtonsEnabled = pinOptInActivityViewModel.getButtonsEnabled();
                }
                updateLiveDataRegistration(0, pinOptInActivityViewModelButtonsEnabled);


                if (pinOptInActivityViewModelButtonsEnabled != null) {
                    // read pinOptInActivityViewModel.buttonsEnabled.getValue()
                    pinOptInActivityViewModelButtonsEnabledGetValue = pinOptInActivityViewModelButtonsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pinOptInActivityViewModel.buttonsEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPinOptInActivityViewModelButtonsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pinOptInActivityViewModelButtonsEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.pinOptInEnrollButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinOptInActivityViewModelButtonsEnabledGetValue);
            this.pinOptInSkipButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinOptInActivityViewModelButtonsEnabledGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.pinOptInEnrollButton.setOnClickListener(pinOptInActivityViewModelOnEnrollButtonClickAndroidViewViewOnClickListener);
            this.pinOptInSkipButton.setOnClickListener(pinOptInActivityViewModelOnSkipButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PinOptInActivityViewModel value;
        public OnClickListenerImpl setValue(PinOptInActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnrollButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PinOptInActivityViewModel value;
        public OnClickListenerImpl1 setValue(PinOptInActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinOptInActivityViewModel.buttonsEnabled
        flag 1 (0x2L): pinOptInActivityViewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
