package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel;
import com.nortaria.mobile.orb.BR;
import com.nortaria.mobile.orb.R;
import com.nortaria.mobile.orb.generated.callback.OnClickListener;

/**
 * Binds pin_prompt_activity to pinPromptActivityViewModel: the title, the four digit slots (dot
 * and underline), the error text, the keypad (shown and enabled by the view model), the close and
 * help icons, the clear and delete keys, and the continue button, which stands in for the close
 * icon while that is hidden (after a PIN is set).
 */
public class PinPromptActivityBindingImpl extends PinPromptActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_lock_animation, 27);
        sViewsWithIds.put(R.id.pin_digits, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PinPromptActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PinPromptActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[23]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[14]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[15]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[16]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[17]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[18]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[19]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[20]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[21]
            , (com.nortaria.mobile.widgets.authentication.ui.KeypadButton) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keypad0.setTag(null);
        this.keypad1.setTag(null);
        this.keypad2.setTag(null);
        this.keypad3.setTag(null);
        this.keypad4.setTag(null);
        this.keypad5.setTag(null);
        this.keypad6.setTag(null);
        this.keypad7.setTag(null);
        this.keypad8.setTag(null);
        this.keypad9.setTag(null);
        this.pinDisplay1.setTag(null);
        this.pinDisplay2.setTag(null);
        this.pinDisplay3.setTag(null);
        this.pinDisplay4.setTag(null);
        this.pinKeypad.setTag(null);
        this.pinKeypadCancel.setTag(null);
        this.pinKeypadDelete.setTag(null);
        this.pinPromptCloseButton.setTag(null);
        this.pinPromptContinueButton.setTag(null);
        this.pinPromptError.setTag(null);
        this.pinPromptHelpButton.setTag(null);
        this.pinPromptTitle.setTag(null);
        this.pinUnderline1.setTag(null);
        this.pinUnderline2.setTag(null);
        this.pinUnderline3.setTag(null);
        this.pinUnderline4.setTag(null);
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
        mCallback9 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 15);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        if (BR.pinPromptActivityViewModel == variableId) {
            setPinPromptActivityViewModel((PinPromptActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPinPromptActivityViewModel(@Nullable PinPromptActivityViewModel PinPromptActivityViewModel) {
        this.mPinPromptActivityViewModel = PinPromptActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.pinPromptActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinPromptActivityViewModelPinDisplayVisibility1((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePinPromptActivityViewModelPinDisplayVisibility2((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePinPromptActivityViewModelPinDisplayVisibility3((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePinPromptActivityViewModelPinDisplayVisibility4((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePinPromptActivityViewModelPinUnderlineSrc1((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangePinPromptActivityViewModelPinUnderlineSrc2((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangePinPromptActivityViewModelPinUnderlineSrc3((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangePinPromptActivityViewModelPinUnderlineSrc4((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangePinPromptActivityViewModelPinPromptTitleTxt((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangePinPromptActivityViewModelPinErrorText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangePinPromptActivityViewModelPinButtonsEnable((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangePinPromptActivityViewModelPinPromptShowButtons((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangePinPromptActivityViewModelShowPinHelpIcon((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangePinPromptActivityViewModelShowCloseIcon((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinDisplayVisibility1(MutableLiveData<Boolean> PinPromptActivityViewModelPinDisplayVisibility1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinDisplayVisibility2(MutableLiveData<Boolean> PinPromptActivityViewModelPinDisplayVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinDisplayVisibility3(MutableLiveData<Boolean> PinPromptActivityViewModelPinDisplayVisibility3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinDisplayVisibility4(MutableLiveData<Boolean> PinPromptActivityViewModelPinDisplayVisibility4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinUnderlineSrc1(MutableLiveData<Integer> PinPromptActivityViewModelPinUnderlineSrc1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinUnderlineSrc2(MutableLiveData<Integer> PinPromptActivityViewModelPinUnderlineSrc2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinUnderlineSrc3(MutableLiveData<Integer> PinPromptActivityViewModelPinUnderlineSrc3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinUnderlineSrc4(MutableLiveData<Integer> PinPromptActivityViewModelPinUnderlineSrc4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinPromptTitleTxt(MutableLiveData<String> PinPromptActivityViewModelPinPromptTitleTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinErrorText(MutableLiveData<String> PinPromptActivityViewModelPinErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinButtonsEnable(MutableLiveData<Boolean> PinPromptActivityViewModelPinButtonsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelPinPromptShowButtons(MutableLiveData<Boolean> PinPromptActivityViewModelPinPromptShowButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelShowPinHelpIcon(MutableLiveData<Boolean> PinPromptActivityViewModelShowPinHelpIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinPromptActivityViewModelShowCloseIcon(MutableLiveData<Boolean> PinPromptActivityViewModelShowCloseIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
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
        PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
        MutableLiveData<Boolean> pinPromptActivityViewModelPinDisplayVisibility1 = null;
        Boolean pinPromptActivityViewModelPinDisplayVisibility1GetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelPinDisplayVisibility2 = null;
        Boolean pinPromptActivityViewModelPinDisplayVisibility2GetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelPinDisplayVisibility3 = null;
        Boolean pinPromptActivityViewModelPinDisplayVisibility3GetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelPinDisplayVisibility4 = null;
        Boolean pinPromptActivityViewModelPinDisplayVisibility4GetValue = null;
        MutableLiveData<Integer> pinPromptActivityViewModelPinUnderlineSrc1 = null;
        Integer pinPromptActivityViewModelPinUnderlineSrc1GetValue = null;
        MutableLiveData<Integer> pinPromptActivityViewModelPinUnderlineSrc2 = null;
        Integer pinPromptActivityViewModelPinUnderlineSrc2GetValue = null;
        MutableLiveData<Integer> pinPromptActivityViewModelPinUnderlineSrc3 = null;
        Integer pinPromptActivityViewModelPinUnderlineSrc3GetValue = null;
        MutableLiveData<Integer> pinPromptActivityViewModelPinUnderlineSrc4 = null;
        Integer pinPromptActivityViewModelPinUnderlineSrc4GetValue = null;
        MutableLiveData<String> pinPromptActivityViewModelPinPromptTitleTxt = null;
        String pinPromptActivityViewModelPinPromptTitleTxtGetValue = null;
        MutableLiveData<String> pinPromptActivityViewModelPinErrorText = null;
        String pinPromptActivityViewModelPinErrorTextGetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelPinButtonsEnable = null;
        Boolean pinPromptActivityViewModelPinButtonsEnableGetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelPinPromptShowButtons = null;
        Boolean pinPromptActivityViewModelPinPromptShowButtonsGetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelShowPinHelpIcon = null;
        Boolean pinPromptActivityViewModelShowPinHelpIconGetValue = null;
        MutableLiveData<Boolean> pinPromptActivityViewModelShowCloseIcon = null;
        Boolean pinPromptActivityViewModelShowCloseIconGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelShowCloseIconGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelShowCloseIconGetValueNot = false;

        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility1
                        pinPromptActivityViewModelPinDisplayVisibility1 = pinPromptActivityViewModel.getPinDisplayVisibility1();
                    }
                    updateLiveDataRegistration(0, pinPromptActivityViewModelPinDisplayVisibility1);


                    if (pinPromptActivityViewModelPinDisplayVisibility1 != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility1.getValue()
                        pinPromptActivityViewModelPinDisplayVisibility1GetValue = pinPromptActivityViewModelPinDisplayVisibility1.getValue();
                    }
            }

            if ((dirtyFlags & 0xc002L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility2
                        pinPromptActivityViewModelPinDisplayVisibility2 = pinPromptActivityViewModel.getPinDisplayVisibility2();
                    }
                    updateLiveDataRegistration(1, pinPromptActivityViewModelPinDisplayVisibility2);


                    if (pinPromptActivityViewModelPinDisplayVisibility2 != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility2.getValue()
                        pinPromptActivityViewModelPinDisplayVisibility2GetValue = pinPromptActivityViewModelPinDisplayVisibility2.getValue();
                    }
            }

            if ((dirtyFlags & 0xc004L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility3
                        pinPromptActivityViewModelPinDisplayVisibility3 = pinPromptActivityViewModel.getPinDisplayVisibility3();
                    }
                    updateLiveDataRegistration(2, pinPromptActivityViewModelPinDisplayVisibility3);


                    if (pinPromptActivityViewModelPinDisplayVisibility3 != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility3.getValue()
                        pinPromptActivityViewModelPinDisplayVisibility3GetValue = pinPromptActivityViewModelPinDisplayVisibility3.getValue();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility4
                        pinPromptActivityViewModelPinDisplayVisibility4 = pinPromptActivityViewModel.getPinDisplayVisibility4();
                    }
                    updateLiveDataRegistration(3, pinPromptActivityViewModelPinDisplayVisibility4);


                    if (pinPromptActivityViewModelPinDisplayVisibility4 != null) {
                        // read pinPromptActivityViewModel.pinDisplayVisibility4.getValue()
                        pinPromptActivityViewModelPinDisplayVisibility4GetValue = pinPromptActivityViewModelPinDisplayVisibility4.getValue();
                    }
            }

            if ((dirtyFlags & 0xc010L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc1
                        pinPromptActivityViewModelPinUnderlineSrc1 = pinPromptActivityViewModel.getPinUnderlineSrc1();
                    }
                    updateLiveDataRegistration(4, pinPromptActivityViewModelPinUnderlineSrc1);


                    if (pinPromptActivityViewModelPinUnderlineSrc1 != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc1.getValue()
                        pinPromptActivityViewModelPinUnderlineSrc1GetValue = pinPromptActivityViewModelPinUnderlineSrc1.getValue();
                    }
            }

            if ((dirtyFlags & 0xc020L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc2
                        pinPromptActivityViewModelPinUnderlineSrc2 = pinPromptActivityViewModel.getPinUnderlineSrc2();
                    }
                    updateLiveDataRegistration(5, pinPromptActivityViewModelPinUnderlineSrc2);


                    if (pinPromptActivityViewModelPinUnderlineSrc2 != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc2.getValue()
                        pinPromptActivityViewModelPinUnderlineSrc2GetValue = pinPromptActivityViewModelPinUnderlineSrc2.getValue();
                    }
            }

            if ((dirtyFlags & 0xc040L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc3
                        pinPromptActivityViewModelPinUnderlineSrc3 = pinPromptActivityViewModel.getPinUnderlineSrc3();
                    }
                    updateLiveDataRegistration(6, pinPromptActivityViewModelPinUnderlineSrc3);


                    if (pinPromptActivityViewModelPinUnderlineSrc3 != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc3.getValue()
                        pinPromptActivityViewModelPinUnderlineSrc3GetValue = pinPromptActivityViewModelPinUnderlineSrc3.getValue();
                    }
            }

            if ((dirtyFlags & 0xc080L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc4
                        pinPromptActivityViewModelPinUnderlineSrc4 = pinPromptActivityViewModel.getPinUnderlineSrc4();
                    }
                    updateLiveDataRegistration(7, pinPromptActivityViewModelPinUnderlineSrc4);


                    if (pinPromptActivityViewModelPinUnderlineSrc4 != null) {
                        // read pinPromptActivityViewModel.pinUnderlineSrc4.getValue()
                        pinPromptActivityViewModelPinUnderlineSrc4GetValue = pinPromptActivityViewModelPinUnderlineSrc4.getValue();
                    }
            }

            if ((dirtyFlags & 0xc100L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinPromptTitleTxt
                        pinPromptActivityViewModelPinPromptTitleTxt = pinPromptActivityViewModel.getPinPromptTitleTxt();
                    }
                    updateLiveDataRegistration(8, pinPromptActivityViewModelPinPromptTitleTxt);


                    if (pinPromptActivityViewModelPinPromptTitleTxt != null) {
                        // read pinPromptActivityViewModel.pinPromptTitleTxt.getValue()
                        pinPromptActivityViewModelPinPromptTitleTxtGetValue = pinPromptActivityViewModelPinPromptTitleTxt.getValue();
                    }
            }

            if ((dirtyFlags & 0xc200L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinErrorText
                        pinPromptActivityViewModelPinErrorText = pinPromptActivityViewModel.getPinErrorText();
                    }
                    updateLiveDataRegistration(9, pinPromptActivityViewModelPinErrorText);


                    if (pinPromptActivityViewModelPinErrorText != null) {
                        // read pinPromptActivityViewModel.pinErrorText.getValue()
                        pinPromptActivityViewModelPinErrorTextGetValue = pinPromptActivityViewModelPinErrorText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinButtonsEnable
                        pinPromptActivityViewModelPinButtonsEnable = pinPromptActivityViewModel.getPinButtonsEnable();
                    }
                    updateLiveDataRegistration(10, pinPromptActivityViewModelPinButtonsEnable);


                    if (pinPromptActivityViewModelPinButtonsEnable != null) {
                        // read pinPromptActivityViewModel.pinButtonsEnable.getValue()
                        pinPromptActivityViewModelPinButtonsEnableGetValue = pinPromptActivityViewModelPinButtonsEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinPromptActivityViewModel.pinButtonsEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pinPromptActivityViewModelPinButtonsEnableGetValue);
            }

            if ((dirtyFlags & 0xc800L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.pinPromptShowButtons
                        pinPromptActivityViewModelPinPromptShowButtons = pinPromptActivityViewModel.getPinPromptShowButtons();
                    }
                    updateLiveDataRegistration(11, pinPromptActivityViewModelPinPromptShowButtons);


                    if (pinPromptActivityViewModelPinPromptShowButtons != null) {
                        // read pinPromptActivityViewModel.pinPromptShowButtons.getValue()
                        pinPromptActivityViewModelPinPromptShowButtonsGetValue = pinPromptActivityViewModelPinPromptShowButtons.getValue();
                    }
            }

            if ((dirtyFlags & 0xd000L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.showPinHelpIcon
                        pinPromptActivityViewModelShowPinHelpIcon = pinPromptActivityViewModel.getShowPinHelpIcon();
                    }
                    updateLiveDataRegistration(12, pinPromptActivityViewModelShowPinHelpIcon);


                    if (pinPromptActivityViewModelShowPinHelpIcon != null) {
                        // read pinPromptActivityViewModel.showPinHelpIcon.getValue()
                        pinPromptActivityViewModelShowPinHelpIconGetValue = pinPromptActivityViewModelShowPinHelpIcon.getValue();
                    }
            }

            if ((dirtyFlags & 0xe000L) != 0) {

                    if (pinPromptActivityViewModel != null) {
                        // read pinPromptActivityViewModel.showCloseIcon
                        pinPromptActivityViewModelShowCloseIcon = pinPromptActivityViewModel.getShowCloseIcon();
                    }
                    updateLiveDataRegistration(13, pinPromptActivityViewModelShowCloseIcon);


                    if (pinPromptActivityViewModelShowCloseIcon != null) {
                        // read pinPromptActivityViewModel.showCloseIcon.getValue()
                        pinPromptActivityViewModelShowCloseIconGetValue = pinPromptActivityViewModelShowCloseIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinPromptActivityViewModel.showCloseIcon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelShowCloseIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pinPromptActivityViewModelShowCloseIconGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(pinPromptActivityViewModel.showCloseIcon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelShowCloseIconGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelShowCloseIconGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisible(this.pinDisplay1, pinPromptActivityViewModelPinDisplayVisibility1GetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisible(this.pinDisplay2, pinPromptActivityViewModelPinDisplayVisibility2GetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisible(this.pinDisplay3, pinPromptActivityViewModelPinDisplayVisibility3GetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisible(this.pinDisplay4, pinPromptActivityViewModelPinDisplayVisibility4GetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setImageResource(this.pinUnderline1, pinPromptActivityViewModelPinUnderlineSrc1GetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setImageResource(this.pinUnderline2, pinPromptActivityViewModelPinUnderlineSrc2GetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setImageResource(this.pinUnderline3, pinPromptActivityViewModelPinUnderlineSrc3GetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setImageResource(this.pinUnderline4, pinPromptActivityViewModelPinUnderlineSrc4GetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinPromptTitle, pinPromptActivityViewModelPinPromptTitleTxtGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinPromptError, pinPromptActivityViewModelPinErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            this.keypad0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
            this.keypad9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelPinButtonsEnableGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.pinKeypad, pinPromptActivityViewModelPinPromptShowButtonsGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.pinPromptHelpButton, pinPromptActivityViewModelShowPinHelpIconGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.pinPromptCloseButton, pinPromptActivityViewModelShowCloseIconGetValue);
            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.pinPromptContinueButton, androidxDatabindingViewDataBindingSafeUnboxPinPromptActivityViewModelShowCloseIconGetValueNot);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.pinPromptCloseButton.setOnClickListener(mCallback1);
            this.pinPromptHelpButton.setOnClickListener(mCallback2);
            this.keypad1.setOnClickListener(mCallback3);
            this.keypad2.setOnClickListener(mCallback4);
            this.keypad3.setOnClickListener(mCallback5);
            this.keypad4.setOnClickListener(mCallback6);
            this.keypad5.setOnClickListener(mCallback7);
            this.keypad6.setOnClickListener(mCallback8);
            this.keypad7.setOnClickListener(mCallback9);
            this.keypad8.setOnClickListener(mCallback10);
            this.keypad9.setOnClickListener(mCallback11);
            this.keypad0.setOnClickListener(mCallback12);
            this.pinKeypadCancel.setOnClickListener(mCallback13);
            this.pinKeypadDelete.setOnClickListener(mCallback14);
            this.pinPromptContinueButton.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onCloseButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onHelpButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(5);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(6);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(7);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(8);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(9);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onKeyPadButtonClick(0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onCancelButtonClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onDeleteButtonClick();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // pinPromptActivityViewModel
                PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
                // pinPromptActivityViewModel != null
                boolean pinPromptActivityViewModelJavaLangObjectNull = false;

                pinPromptActivityViewModelJavaLangObjectNull = (pinPromptActivityViewModel) != (null);
                if (pinPromptActivityViewModelJavaLangObjectNull) {

                    pinPromptActivityViewModel.onOptInSuccessContinueButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinPromptActivityViewModel.pinDisplayVisibility1
        flag 1 (0x2L): pinPromptActivityViewModel.pinDisplayVisibility2
        flag 2 (0x4L): pinPromptActivityViewModel.pinDisplayVisibility3
        flag 3 (0x8L): pinPromptActivityViewModel.pinDisplayVisibility4
        flag 4 (0x10L): pinPromptActivityViewModel.pinUnderlineSrc1
        flag 5 (0x20L): pinPromptActivityViewModel.pinUnderlineSrc2
        flag 6 (0x40L): pinPromptActivityViewModel.pinUnderlineSrc3
        flag 7 (0x80L): pinPromptActivityViewModel.pinUnderlineSrc4
        flag 8 (0x100L): pinPromptActivityViewModel.pinPromptTitleTxt
        flag 9 (0x200L): pinPromptActivityViewModel.pinErrorText
        flag 10 (0x400L): pinPromptActivityViewModel.pinButtonsEnable
        flag 11 (0x800L): pinPromptActivityViewModel.pinPromptShowButtons
        flag 12 (0x1000L): pinPromptActivityViewModel.showPinHelpIcon
        flag 13 (0x2000L): pinPromptActivityViewModel.showCloseIcon
        flag 14 (0x4000L): pinPromptActivityViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
