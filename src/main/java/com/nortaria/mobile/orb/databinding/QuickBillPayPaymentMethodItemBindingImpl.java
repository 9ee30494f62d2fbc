/*
 * Pushes a payment method item view model into the item's views and sends clicks on the root back
 * to it. Pending work is tracked as bits in mDirtyFlags. setViewModel and changes in the observed
 * selected LiveData set bits and ask for a rebind; executeBindings later takes and clears the bits
 * and updates only the views tied to them. The root's selected state follows the LiveData, the two
 * texts follow the view model, and the click listener is installed through the callback with id 1.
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
import com.nortaria.mobile.common.quickbillpay.viewmodel.PaymentMethodItemViewModel;
import com.nortaria.mobile.orb.BR;

public class QuickBillPayPaymentMethodItemBindingImpl extends QuickBillPayPaymentMethodItemBinding
        implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QuickBillPayPaymentMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. The private constructor reads index 0 as the root
        // layout, 1 as the name and 2 as the fee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuickBillPayPaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the selected LiveData, which observedValue registers as field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.paymentMethodName.setTag(null);
        this.paymentMethodFee.setTag(null);
        setRootTag(root);
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the pass that bit 2 triggers can set that listener on
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: whatever bits were pending are replaced by bit 2
            // alone.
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
        if (BR.viewModel == variableId) {
            setViewModel((PaymentMethodItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PaymentMethodItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 matches both the 0x3 and 0x2 masks. A new model therefore refreshes the
            // selected state, re-registers its LiveData and resets both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                // Example: the selected LiveData emits, so bit 0 gives 0x1. The next pass runs
                // only the 0x3 block and leaves the texts alone; returning true makes the
                // framework schedule that pass.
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
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        PaymentMethodItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean value = observedValue(0, viewModel != null ? viewModel.getSelectedLiveData() : null);
            // safeUnbox turns null into false, whether it comes from a missing model or from a
            // LiveData with no value yet.
            this.mboundView0.setSelected(safeUnbox(value));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            String valueNameText = viewModel != null ? viewModel.getNameText() : null;
            TextViewBindingAdapter.setText(this.paymentMethodName, valueNameText);
            String valueFeeText = viewModel != null ? viewModel.getFeeText() : null;
            TextViewBindingAdapter.setText(this.paymentMethodFee, valueFeeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads mViewModel at click time, so swapping models needs no new
            // listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        PaymentMethodItemViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                // Clicks before any model is set are dropped.
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
        }
    }

    // dirty flags: 0: viewModel.selectedLiveData, 1: viewModel, 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
