/*
 * Connects the amount sheet's views to an AmountBottomSheetViewModel in both directions. Eleven
 * LiveData values (toolbar elevation, amount and error text, chip texts, chip visibility and
 * confirm button visibility) each own one local field slot, 0–10, and the dirty bit with the same
 * number. Bit 11 marks a new view model and bit 12 marks listener attachment. setViewModel and
 * LiveData changes set bits and request a rebind, and executeBindings copies and clears the bits
 * under the lock and refreshes only the matching views. User events come back through the three
 * _internalCallback methods, keyed by callback id.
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
import com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

public class QuickBillPayAmountBottomSheetBindingImpl extends QuickBillPayAmountBottomSheetBinding
        implements com.nortaria.mobile.orb.generated.callback.OnScroll.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener, com.nortaria.mobile.orb.generated.callback.OnPress.Listener {

    /**
     * There are no included layouts, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view is located by its binding tag in the layout, which gives the
        // indices 0–11 used in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives only an elevation, from toolbarElevationLiveData; a null value becomes 0 through
     * safeUnbox.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Scroll container whose scroll events reach viewModel.onScroll through callback 1.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Shows amountErrorMsgTextLiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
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

    public QuickBillPayAmountBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects twelve views into an array indexed 0–11, which the private constructor then
        // casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuickBillPayAmountBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local field slots, matching dirty bits 0–10 and the limit checked in
        // onFieldChange. The arguments follow the parent's parameter order, not index order: the
        // confirm button is index 11 but is passed first.
        super(bindingComponent, root, 11
                , (android.widget.Button) bindings[11]
                , (com.zennolor.android.iris.numpad.IrisNumpadView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (com.google.android.material.chip.Chip) bindings[8]
                , (com.google.android.material.chip.Chip) bindings[9]
                , (com.google.android.material.chip.Chip) bindings[6]
                , (com.google.android.material.chip.Chip) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found; setRootTag below ties the root
        // back to this binding so bind can recover it.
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
        // Each listener object keeps this binding and its id, and calls the matching
        // _internalCallback method with that id.
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnScroll(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 6);
        // Id 7 is the only press listener and is attached to the numpad.
        mCallback7 = new com.nortaria.mobile.orb.generated.callback.OnPress(this, 7);
        mCallback8 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones initial value of mDirtyFlags, so the first pass starts from bit 12
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any bits set earlier. With only 0x1000 set, the
            // next executeBindings attaches the eight listeners; the LiveData blocks test bit 11
            // or their own bit, not bit 12.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here.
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
        // Only the viewModel variable is known, and any other id returns false with state
        // unchanged. A non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AmountBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AmountBottomSheetViewModel ViewModel) {
        // The model is stored before its flag is set, so a pass that runs after the lock is
        // released reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every LiveData mask in executeBindings. A new model
            // therefore reruns all eleven blocks and moves each slot's observer to the new model's
            // LiveData. The listeners (bit 12) are not reattached.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 11) {
            synchronized(this) {
                // Example: a change on local field 9 sets 1<<9 = 0x200. Of the masks, only 0xa00
                // contains that bit, so only the hundred chip's visibility is refreshed.
                mDirtyFlags |= 1L << localFieldId;
            }
            // True tells the base class the change was handled and a rebind is due.
            return true;
        }
        // Other property ids, and slots 11 or higher, are not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during the pass sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass uses the same model.
        AmountBottomSheetViewModel viewModel = mViewModel;
        // 0x801 is bit 11 (new model) together with bit 0 (elevation LiveData changed).
        if ((dirtyFlags & 0x801L) != 0) {
            // With no model the slot is unregistered and value is null, which safeUnbox turns into
            // an elevation of 0.
            Float value = observedValue(0, viewModel != null ? viewModel.getToolbarElevationLiveData() : null);
            this.mboundView1.setElevation(safeUnbox(value));
        }
        if ((dirtyFlags & 0x802L) != 0) {
            String value = observedValue(1, viewModel != null ? viewModel.getAmountTextLiveData() : null);
            TextViewBindingAdapter.setText(this.quickBillPayAmountText, value);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            String value = observedValue(2, viewModel != null ? viewModel.getAmountErrorMsgTextLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView4, value);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            String value = observedValue(3, viewModel != null ? viewModel.getChipAmountDueTextLiveData() : null);
            TextViewBindingAdapter.setText(this.quickBillPayChipAmountDue, value);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            Boolean value = observedValue(4, viewModel != null ? viewModel.getChipAmountDueVisibleLiveData() : null);
            // The Boolean is passed as read, including null when there is no model or no value
            // yet.
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipAmountDue, value);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            String value = observedValue(5, viewModel != null ? viewModel.getChipLastPaidAmountTextLiveData() : null);
            TextViewBindingAdapter.setText(this.quickBillPayChipLastPaid, value);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            Boolean value = observedValue(6, viewModel != null ? viewModel.getChipLastPaidVisibleLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipLastPaid, value);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            Boolean value = observedValue(7, viewModel != null ? viewModel.getChipTwentyVisibleLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipTwenty, value);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            Boolean value = observedValue(8, viewModel != null ? viewModel.getChipFiftyVisibleLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipFifty, value);
        }
        // 0xa00 is bit 11 together with bit 9.
        if ((dirtyFlags & 0xa00L) != 0) {
            Boolean value = observedValue(9, viewModel != null ? viewModel.getChipHundredVisibleLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayChipHundred, value);
        }
        // 0xc00 is bit 11 together with bit 10.
        if ((dirtyFlags & 0xc00L) != 0) {
            Boolean value = observedValue(10, viewModel != null ? viewModel.getShowConfirmButtonLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayAmountConfirmButton, value);
        }
        // Set only by invalidateAll, so the listeners are attached on the first pass and after any
        // later invalidateAll. They do not depend on the model, because the callbacks read it when
        // an event fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdaptersKt.setOnScrollListener(this.mboundView2, mCallback1);
            this.quickBillPayChipAmountDue.setOnClickListener(mCallback2);
            this.quickBillPayChipLastPaid.setOnClickListener(mCallback3);
            this.quickBillPayChipTwenty.setOnClickListener(mCallback4);
            this.quickBillPayChipFifty.setOnClickListener(mCallback5);
            this.quickBillPayChipHundred.setOnClickListener(mCallback6);
            // The scroll and numpad callbacks go through project adapters; the chips and the
            // button get plain click listeners.
            BindingAdaptersKt.setOnNumPressListener(this.quickBillPayAmountNumpad, mCallback7);
            this.quickBillPayAmountConfirmButton.setOnClickListener(mCallback8);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        // A null liveData yields null, so each view receives a null value while no model is set.
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnScroll(int sourceId, boolean callbackArg_0) {
        // Read at event time, so events go to whichever model is current without waiting for a
        // rebind; with no model the event is dropped.
        AmountBottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onScroll(callbackArg_0);
                }
                break;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        AmountBottomSheetViewModel viewModel = mViewModel;
        // Only ids 2–6 and 8 act here; any other id falls through without effect.
        switch (sourceId) {
            case 2:
                if (viewModel != null) {
                    // Chip ids map to AmountChip constants: 2 AMOUNT_DUE, 3 LAST_PAID, 4 TWENTY, 5
                    // FIFTY, 6 HUNDRED.
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.AMOUNT_DUE);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.LAST_PAID);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.TWENTY);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.FIFTY);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.onChipClick(com.nortaria.mobile.common.quickbillpay.viewmodel.AmountBottomSheetViewModel.AmountChip.HUNDRED);
                }
                break;
            // Id 8 is the confirm button.
            case 8:
                if (viewModel != null) {
                    viewModel.onConfirmAmountButtonClick();
                }
                break;
        }
    }

    public final void _internalCallbackOnPress(int sourceId, com.zennolor.android.iris.numpad.NumpadButton callbackArg_0) {
        AmountBottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 7:
                if (viewModel != null) {
                    // The pressed NumpadButton is passed through unchanged.
                    viewModel.onNumPress(callbackArg_0);
                }
                break;
        }
    }

    // dirty flags: 0: viewModel.toolbarElevationLiveData, 1: viewModel.amountTextLiveData, 2: viewModel.amountErrorMsgTextLiveData, 3: viewModel.chipAmountDueTextLiveData, 4: viewModel.chipAmountDueVisibleLiveData, 5: viewModel.chipLastPaidAmountTextLiveData, 6: viewModel.chipLastPaidVisibleLiveData, 7: viewModel.chipTwentyVisibleLiveData, 8: viewModel.chipFiftyVisibleLiveData, 9: viewModel.chipHundredVisibleLiveData, 10: viewModel.showConfirmButtonLiveData, 11: viewModel, 12: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
