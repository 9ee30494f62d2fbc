/*
 * Drives the PIN opt-in screen from a PinOptInActivityViewModel. A single LiveData,
 * buttonsEnabled, observed as local field 0, sets whether both buttons are enabled. Changes to it
 * or to the view model set bits in mDirtyFlags, which executeBindings reads and clears under the
 * lock before applying them. The enroll and skip buttons carry two fixed listeners that route into
 * _internalCallbackOnClick, which calls the current view model and ignores clicks while none is
 * set.
 */
package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel;
import com.nortaria.mobile.orb.BR;

public class PinOptInActivityBindingImpl extends PinOptInActivityBinding implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Animation, title and message are found by id at indices 3, 4 and 5. The buttons at 1 and
        // 2 come from views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.pin_lock_animation, 3);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.pin_opt_in_title, 4);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.pin_opt_in_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PinOptInActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the ConstraintLayout root at index 0 plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PinOptInActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the buttonsEnabled LiveData. The message is bindings[5] and the
        // title is bindings[4], matching the indices mapped above.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left for mapBindings. setRootTag then ties root to this binding for
        // later bind calls.
        this.mboundView0.setTag(null);
        this.pinOptInEnrollButton.setTag(null);
        this.pinOptInSkipButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        // Runs after field initializers, so it replaces the all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone. It matches both the 0x7 and the 0x4 checks, so the first pass sets the
            // enabled state and attaches the listeners.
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
        // Only this variable id is accepted; other ids return false. A value of the wrong type
        // fails at the cast.
        if (BR.pinOptInActivityViewModel == variableId) {
            setPinOptInActivityViewModel((PinOptInActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setPinOptInActivityViewModel(@Nullable PinOptInActivityViewModel PinOptInActivityViewModel) {
        this.mPinOptInActivityViewModel = PinOptInActivityViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x2. 0x2 & 0x7 is non-zero, so the enabled state is
            // read again, but 0x2 & 0x4 is zero, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pinOptInActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                // With only field 0 allowed, a change in buttonsEnabled sets 0x1, which falls
                // within mask 0x7.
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
            // Taking and zeroing the flags together keeps any bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        PinOptInActivityViewModel pinOptInActivityViewModel = mPinOptInActivityViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, field 0 is unregistered and value is null.
            Boolean value = observedValue(0, pinOptInActivityViewModel != null ? pinOptInActivityViewModel.getButtonsEnabled() : null);
            // safeUnbox turns null into false, so both buttons stay disabled while there is no
            // view model or the LiveData has no value.
            this.pinOptInEnrollButton.setEnabled(ViewDataBinding.safeUnbox(value));
            this.pinOptInSkipButton.setEnabled(ViewDataBinding.safeUnbox(value));
        }
        // Only the invalidate-all bit attaches listeners; they need no reattaching because each
        // click reads mPinOptInActivityViewModel again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pinOptInEnrollButton.setOnClickListener(mCallback1);
            this.pinOptInSkipButton.setOnClickListener(mCallback2);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        PinOptInActivityViewModel pinOptInActivityViewModel = mPinOptInActivityViewModel;
        // Returns before the switch, so clicks made before a view model is set are dropped.
        if (pinOptInActivityViewModel == null) {
            return;
        }
        switch (sourceId) {
            // Id 1 is mCallback1 on the enroll button; id 2 is mCallback2 on the skip button.
            case 1:
                pinOptInActivityViewModel.onEnrollButtonClick();
                break;
            case 2:
                pinOptInActivityViewModel.onSkipButtonClick();
                break;
        }
    }

    // dirty flags: 0: pinOptInActivityViewModel.buttonsEnabled, 1: pinOptInActivityViewModel, 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
