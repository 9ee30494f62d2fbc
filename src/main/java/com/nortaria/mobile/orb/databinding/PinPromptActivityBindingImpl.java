/*
 * Concrete binding for the PIN prompt: it keeps the screen's views in step with fourteen LiveData
 * values of PinPromptActivityViewModel and routes fifteen clickable views back to that model. One
 * long of dirty bits records what changed: onFieldChange sets bits 0 to 13 when an observed
 * LiveData fires, the model setter sets bit 14 and invalidateAll sets bit 15. executeBindings
 * takes and clears those bits under the lock, re-reads only the values whose mask matches, and
 * re-registers each LiveData through observedValue. Clicks go through numbered listener objects
 * into _internalCallbackOnClick, which maps each number to a view-model call.
 */
package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

/**
 * Implements the click Listener interface so that each numbered OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its id.
 */
public class PinPromptActivityBindingImpl extends PinPromptActivityBinding implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots: the lock animation at
        // 27 and the digit row at 28, the last two of the 29 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.pin_lock_animation, 27);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.pin_digits, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN carries listener id N; the id, not the field, decides which view-model call
     * a tap reaches.
     */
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

    /**
     * mapBindings walks root and returns an array of 29 views indexed by slot, which the private
     * constructor unpacks.
     */
    public PinPromptActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order differs from parameter order: keypad0 comes from slot 23, after keys 1 to 9 in
     * slots 14 to 22.
     */
    private PinPromptActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 reserves one observable slot per LiveData, matching the local field ids 0 to 13 used
        // by observedValue and onFieldChange.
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
                , (android.widget.ImageView) bindings[7]);
        // Slot 0 is the root ConstraintLayout; it has no public field and is held only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view; the two id-only views in slots
        // 27 and 28 are not touched.
        this.mboundView0.setTag(null);
        this.pinPromptCloseButton.setTag(null);
        this.pinPromptHelpButton.setTag(null);
        this.pinPromptTitle.setTag(null);
        this.pinUnderline1.setTag(null);
        this.pinUnderline2.setTag(null);
        this.pinUnderline3.setTag(null);
        this.pinUnderline4.setTag(null);
        this.pinDisplay1.setTag(null);
        this.pinDisplay2.setTag(null);
        this.pinDisplay3.setTag(null);
        this.pinDisplay4.setTag(null);
        this.pinPromptError.setTag(null);
        this.pinKeypad.setTag(null);
        this.keypad1.setTag(null);
        this.keypad2.setTag(null);
        this.keypad3.setTag(null);
        this.keypad4.setTag(null);
        this.keypad5.setTag(null);
        this.keypad6.setTag(null);
        this.keypad7.setTag(null);
        this.keypad8.setTag(null);
        this.keypad9.setTag(null);
        this.keypad0.setTag(null);
        this.pinKeypadCancel.setTag(null);
        this.pinKeypadDelete.setTag(null);
        this.pinPromptContinueButton.setTag(null);
        // Links the root view to this binding so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Ids 1 and 2 are the close and help icons, 3 to 11 are digits 1 to 9, 12 is digit 0, then
        // 13 cancel, 14 delete and 15 continue; _internalCallbackOnClick depends on this
        // numbering.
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
        // Replaces the all-ones start value with 0x8000, which every mask in executeBindings
        // includes, so the first pass sets every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: bit 15 alone suffices because every mask includes it, so
        // pending single bits add nothing.
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bits, and again after
        // any later change.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this layout variable is known; any other id returns false so the caller can tell
        // the variable doesn't belong here, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.pinPromptActivityViewModel == variableId) {
            setPinPromptActivityViewModel((PinPromptActivityViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 14 is in every LiveData mask, so the next pass reads all fourteen values from the new
     * model and moves each observation off the old one; listeners are not reattached because bit
     * 15 stays clear.
     */
    public void setPinPromptActivityViewModel(@Nullable PinPromptActivityViewModel PinPromptActivityViewModel) {
        this.mPinPromptActivityViewModel = PinPromptActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding's own property before the rebind runs.
        notifyPropertyChanged(BR.pinPromptActivityViewModel);
        super.requestRebind();
    }

    /**
     * Any other property id, or a local field id of 14 or more, returns false and leaves the flags
     * alone. Example: a change to pinUnderlineSrc3 arrives as local field 6 and sets 1 << 6 =
     * 0x40, so the next pass updates only pinUnderline3.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 14) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the same lock the setters use, so a change landing
        // while views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same model even if the setter
        // runs meanwhile.
        PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
        // Each mask is one LiveData bit plus bits 14 and 15 (0xc000); with 0xc001, a change to
        // pinDisplayVisibility1, a new model or a full refresh updates pinDisplay1. With a null
        // model, observedValue gets null, drops the old observation and yields null.
        if ((dirtyFlags & 0xc001L) != 0) {
            Boolean value = observedValue(0, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinDisplayVisibility1() : null);
            BindingAdaptersKt.setVisible(this.pinDisplay1, value);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            Boolean value = observedValue(1, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinDisplayVisibility2() : null);
            BindingAdaptersKt.setVisible(this.pinDisplay2, value);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            Boolean value = observedValue(2, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinDisplayVisibility3() : null);
            BindingAdaptersKt.setVisible(this.pinDisplay3, value);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            Boolean value = observedValue(3, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinDisplayVisibility4() : null);
            BindingAdaptersKt.setVisible(this.pinDisplay4, value);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            Integer value = observedValue(4, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinUnderlineSrc1() : null);
            BindingAdaptersKt.setImageResource(this.pinUnderline1, value);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            Integer value = observedValue(5, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinUnderlineSrc2() : null);
            BindingAdaptersKt.setImageResource(this.pinUnderline2, value);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            Integer value = observedValue(6, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinUnderlineSrc3() : null);
            BindingAdaptersKt.setImageResource(this.pinUnderline3, value);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            Integer value = observedValue(7, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinUnderlineSrc4() : null);
            BindingAdaptersKt.setImageResource(this.pinUnderline4, value);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            String value = observedValue(8, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinPromptTitleTxt() : null);
            TextViewBindingAdapter.setText(this.pinPromptTitle, value);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            String value = observedValue(9, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinErrorText() : null);
            TextViewBindingAdapter.setText(this.pinPromptError, value);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            Boolean value = observedValue(10, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinButtonsEnable() : null);
            // safeUnbox turns null into false, so all ten digit keys are disabled while there is
            // no model or the LiveData has no value yet; delete, cancel and continue are not
            // affected.
            boolean enabled = ViewDataBinding.safeUnbox(value);
            this.keypad0.setEnabled(enabled);
            this.keypad1.setEnabled(enabled);
            this.keypad2.setEnabled(enabled);
            this.keypad3.setEnabled(enabled);
            this.keypad4.setEnabled(enabled);
            this.keypad5.setEnabled(enabled);
            this.keypad6.setEnabled(enabled);
            this.keypad7.setEnabled(enabled);
            this.keypad8.setEnabled(enabled);
            this.keypad9.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            Boolean value = observedValue(11, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getPinPromptShowButtons() : null);
            BindingAdaptersKt.setVisibleOrGone(this.pinKeypad, value);
        }
        // Same pattern: 0xd000 is bit 12 plus bits 14 and 15, and 0xe000 below is bit 13 plus the
        // same two.
        if ((dirtyFlags & 0xd000L) != 0) {
            Boolean value = observedValue(12, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getShowPinHelpIcon() : null);
            BindingAdaptersKt.setVisibleOrGone(this.pinPromptHelpButton, value);
        }
        // Both views read showCloseIcon: the close icon gets the value itself and the continue
        // button its unboxed inverse, so a null value sends true to the continue button.
        if ((dirtyFlags & 0xe000L) != 0) {
            Boolean value = observedValue(13, pinPromptActivityViewModel != null ? pinPromptActivityViewModel.getShowCloseIcon() : null);
            BindingAdaptersKt.setVisibleOrGone(this.pinPromptCloseButton, value);
            // the continue button stands in for the close icon while that is hidden (a PIN was just set)
            BindingAdaptersKt.setVisibleOrGone(this.pinPromptContinueButton, !ViewDataBinding.safeUnbox(value));
        }
        // Listeners attach only on a full refresh; they look up the model at click time, so a
        // model change needs no reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {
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

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        // Passing null unregisters whatever this slot observed before, so a dropped model stops
        // delivering changes.
        updateLiveDataRegistration(localFieldId, liveData);
        // getValue can still be null when the LiveData was never set, and the adapters then
        // receive that null.
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        PinPromptActivityViewModel pinPromptActivityViewModel = mPinPromptActivityViewModel;
        // Taps before a model is set, or after it is cleared, do nothing.
        if (pinPromptActivityViewModel == null) {
            return;
        }
        // sourceId is the number given to the listener in the constructor; ids outside 1 to 15
        // make no call. Example: keypad0 holds mCallback12, so its tap arrives as 12 and calls
        // onKeyPadButtonClick(0).
        switch (sourceId) {
            case 1:
                pinPromptActivityViewModel.onCloseButtonClick();
                break;
            case 2:
                pinPromptActivityViewModel.onHelpButtonClick();
                break;
            case 3:
                pinPromptActivityViewModel.onKeyPadButtonClick(1);
                break;
            case 4:
                pinPromptActivityViewModel.onKeyPadButtonClick(2);
                break;
            case 5:
                pinPromptActivityViewModel.onKeyPadButtonClick(3);
                break;
            case 6:
                pinPromptActivityViewModel.onKeyPadButtonClick(4);
                break;
            case 7:
                pinPromptActivityViewModel.onKeyPadButtonClick(5);
                break;
            case 8:
                pinPromptActivityViewModel.onKeyPadButtonClick(6);
                break;
            case 9:
                pinPromptActivityViewModel.onKeyPadButtonClick(7);
                break;
            case 10:
                pinPromptActivityViewModel.onKeyPadButtonClick(8);
                break;
            case 11:
                pinPromptActivityViewModel.onKeyPadButtonClick(9);
                break;
            case 12:
                pinPromptActivityViewModel.onKeyPadButtonClick(0);
                break;
            case 13:
                pinPromptActivityViewModel.onCancelButtonClick();
                break;
            case 14:
                pinPromptActivityViewModel.onDeleteButtonClick();
                break;
            case 15:
                pinPromptActivityViewModel.onOptInSuccessContinueButtonClick();
                break;
        }
    }

    // dirty flags: 0: pinPromptActivityViewModel.pinDisplayVisibility1, 1: pinPromptActivityViewModel.pinDisplayVisibility2, 2: pinPromptActivityViewModel.pinDisplayVisibility3, 3: pinPromptActivityViewModel.pinDisplayVisibility4, 4: pinPromptActivityViewModel.pinUnderlineSrc1, 5: pinPromptActivityViewModel.pinUnderlineSrc2, 6: pinPromptActivityViewModel.pinUnderlineSrc3, 7: pinPromptActivityViewModel.pinUnderlineSrc4, 8: pinPromptActivityViewModel.pinPromptTitleTxt, 9: pinPromptActivityViewModel.pinErrorText, 10: pinPromptActivityViewModel.pinButtonsEnable, 11: pinPromptActivityViewModel.pinPromptShowButtons, 12: pinPromptActivityViewModel.showPinHelpIcon, 13: pinPromptActivityViewModel.showCloseIcon, 14: pinPromptActivityViewModel, 15: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
