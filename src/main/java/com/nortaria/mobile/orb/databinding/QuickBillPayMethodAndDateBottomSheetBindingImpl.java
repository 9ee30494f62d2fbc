/*
 * Binds the payment method and date sheet to a MethodAndDateBottomSheetViewModel. Three LiveData
 * values (toolbar elevation, fee label and calendar date label) use local field slots and dirty
 * bits 0–2; bit 3 marks a new model and bit 4 marks listener attachment. Changes set bits and
 * request a rebind, and executeBindings refreshes only the views whose bits are set. Scroll and
 * confirm events return through callback ids 1 and 2 to the current model. The recycler and
 * calendar views are exposed but not bound here.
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
import com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

public class QuickBillPayMethodAndDateBottomSheetBindingImpl extends QuickBillPayMethodAndDateBottomSheetBinding
        implements com.nortaria.mobile.orb.generated.callback.OnScroll.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The recycler and calendar views are found by id at indices 6 and 7; the bound views at
        // indices 0–5 come from binding tags.
        sViewsWithIds = new SparseIntArray();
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
    // listeners
    @Nullable
    private final com.nortaria.mobile.common.ui.OnScroll mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public QuickBillPayMethodAndDateBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views: indices 0–5 are bound here, and indices 6 and 7 are passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuickBillPayMethodAndDateBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match dirty bits 0–2 and the check in onFieldChange. The calendar
        // (index 7) comes before the recycler (index 6) to follow the parent's parameter order.
        super(bindingComponent, root, 3
                , (com.zennolor.android.iris.calendar.IrisCalendarView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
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
        // Callback ids 1 and 2 must match the cases in the dispatch methods below.
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnScroll(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any earlier bits. With only 0x10 set, the next pass attaches the
            // two listeners and skips the label blocks, whose masks use bit 3 or their own bit.
            mDirtyFlags = 0x10L;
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MethodAndDateBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MethodAndDateBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of masks 0x9, 0xa and 0xc, so a new model refreshes all three
            // values and moves the observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 3) {
            synchronized(this) {
                // Example: a fee label change on local field 1 sets 1<<1 = 0x2, which only mask
                // 0xa contains.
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
            // Copying and clearing under the lock means a change during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MethodAndDateBottomSheetViewModel viewModel = mViewModel;
        // 0x9 is bit 3 together with bit 0.
        if ((dirtyFlags & 0x9L) != 0) {
            Float value = observedValue(0, viewModel != null ? viewModel.getToolbarElevationLiveData() : null);
            // safeUnbox turns a null Float, as when no model is set, into 0.
            this.mboundView1.setElevation(safeUnbox(value));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            String value = observedValue(1, viewModel != null ? viewModel.getPaymentMethodFeeLabelLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView3, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            String value = observedValue(2, viewModel != null ? viewModel.getPaymentCalendarSelectDateLabelLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView4, value);
        }
        // Listeners are attached only when bit 4 is set; they read the model only when an event
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdaptersKt.setOnScrollListener(this.mboundView2, mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        // Registering before the read means later changes of this LiveData set this slot's dirty
        // bit.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnScroll(int sourceId, boolean callbackArg_0) {
        // Read at event time; with no model the scroll is ignored.
        MethodAndDateBottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onScroll(callbackArg_0);
                }
                break;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        MethodAndDateBottomSheetViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 2:
                if (viewModel != null) {
                    // Id 2 is the click on the button mboundView5.
                    viewModel.onConfirmChangesButtonClick();
                }
                break;
        }
    }

    // dirty flags: 0: viewModel.toolbarElevationLiveData, 1: viewModel.paymentMethodFeeLabelLiveData, 2: viewModel.paymentCalendarSelectDateLabelLiveData, 3: viewModel, 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
