/*
 * Concrete disclosure binding that only locates views. It binds no expressions, accepts no
 * variables and observes nothing, so executeBindings does no more than clear the pending flag.
 */
package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nortaria.mobile.orb.BR;

public class QuickBillPayDisclosureActivityBindingImpl extends QuickBillPayDisclosureActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three views are found by resource id and placed at fixed indices 1–3; index 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_disclosure_toolbar, 1);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.disclosure_text, 2);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.loading_indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public QuickBillPayDisclosureActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuickBillPayDisclosureActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Indices 2, 3 and 1 supply the WebView,
        // progress bar and toolbar in the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[2]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; it marks a pending pass that has nothing to apply.
            mDirtyFlags = 0x1L;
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
        // No variable is accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no slots, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing the flags is all this pass does; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
