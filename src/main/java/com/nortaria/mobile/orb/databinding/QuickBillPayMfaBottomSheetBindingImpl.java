/*
 * Keeps the MFA bottom sheet in step with its view model. Five LiveData values drive a text view's
 * elevation, the prompt text, the error text and its visibility, and the confirm button's enabled
 * state. Scroll, code-text and click events go back to the view model. A new view model or a
 * LiveData change sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes
 * those bits and re-applies only the blocks whose mask matches. Each LiveData is registered under
 * a fixed local field 0 to 4, which is also its dirty bit, and the three listeners are installed
 * when the invalidate-all bit is set.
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
import com.nortaria.mobile.common.quickbillpay.viewmodel.MFABottomSheetViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

public class QuickBillPayMfaBottomSheetBindingImpl extends QuickBillPayMfaBottomSheetBinding
        implements com.nortaria.mobile.orb.generated.callback.OnScroll.Listener, com.nortaria.mobile.orb.generated.callback.OnTextChanged.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is located by id and mapBindings fills every slot of bindings from layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets its elevation from field 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its scroll events go to the view model through mCallback1.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Shows the prompt text from field 1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the submit error text from field 2; field 3 sets its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The confirm button: enabled by field 4, clicks go through mCallback3.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final com.nortaria.mobile.common.ui.OnScroll mCallback1;
    /**
     * Only the on-text-changed hook of the code field; the before and after hooks stay unset.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public QuickBillPayMfaBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, that mapBindings fills from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuickBillPayMfaBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local fields, matching registrations 0 to 4 in
        // executeBindings; slot 4 is the code EditText that the superclass keeps.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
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
        // Associates this binding with the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // The second argument is the source id that the matching _internalCallback method switches
        // on.
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnScroll(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        // Runs before any pass can happen, so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 6 alone. In executeBindings only the listener
            // block tests that bit; the LiveData blocks wait for bit 5 or their own bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel and before the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable belongs to this layout; any other id returns false so that
        // the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((MFABottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MFABottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every LiveData mask, so a new view model re-registers all five observers
            // against its own LiveData objects and re-applies every value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 5) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MFABottomSheetViewModel viewModel = mViewModel;
        // Mask 0x21 is bit 0 (the elevation LiveData) or bit 5 (a new view model). With no view
        // model the LiveData is null, so safeUnbox turns the missing value into 0f.
        if ((dirtyFlags & 0x21L) != 0) {
            Float value = observedValue(0, viewModel != null ? viewModel.getToolbarElevationLiveData() : null);
            this.mboundView1.setElevation(safeUnbox(value));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            String value = observedValue(1, viewModel != null ? viewModel.getMfaPromptTextLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView3, value);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            String value = observedValue(2, viewModel != null ? viewModel.getMfaCodeSubmitErrorLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView5, value);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            Boolean value = observedValue(3, viewModel != null ? viewModel.getShowMfaCodeSubmitErrorLiveData() : null);
            // No safeUnbox here, so a null Boolean reaches setVisibleOrGone as is.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView5, value);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            Boolean value = observedValue(4, viewModel != null ? viewModel.getConfirmButtonEnabledLiveData() : null);
            // A null value, including one caused by a missing view model, disables the button
            // because safeUnbox maps null to false.
            this.mboundView6.setEnabled(safeUnbox(value));
        }
        // Bit 6 is set only by invalidateAll, so a new view model does not reinstall the
        // listeners; they read mViewModel when each event arrives instead.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdaptersKt.setOnScrollListener(this.mboundView2, mCallback1);
            // With no inverse listener the field is not two-way bound; typed text reaches the view
            // model only through onCodeTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.mfaCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        // LiveData updates reach onFieldChange only while a lifecycle owner is set on the binding;
        // without one, values are read here but changes are not observed.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    /**
     * Handles the scroll listener created with id 1. The view model is read per event, so events
     * before setViewModel, or after it is cleared, are dropped.
     */
    public final void _internalCallbackOnScroll(int sourceId, boolean callbackArg_0) {
        MFABottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onScroll(callbackArg_0);
                }
                break;
        }
    }

    /**
     * The text and the three ints go to onCodeTextChanged in the order the text-changed callback
     * delivered them.
     */
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        MFABottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 2:
                if (viewModel != null) {
                    viewModel.onCodeTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
        }
    }

    /**
     * Source id 3 is the confirm button's listener; a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        MFABottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 3:
                if (viewModel != null) {
                    viewModel.onConfirmCodeButtonClick();
                }
                break;
        }
    }

    // dirty flags: 0: viewModel.toolbarElevationLiveData, 1: viewModel.mfaPromptTextLiveData, 2: viewModel.mfaCodeSubmitErrorLiveData, 3: viewModel.showMfaCodeSubmitErrorLiveData, 4: viewModel.confirmButtonEnabledLiveData, 5: viewModel, 6: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
