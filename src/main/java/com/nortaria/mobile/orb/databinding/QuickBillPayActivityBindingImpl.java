/*
 * Concrete binding for the quick bill pay screen: it drives three views from three LiveData values
 * of QuickBillPayActivityViewModel and forwards search, sort, error-card, list-touch and
 * create-payee events to that model. Dirty bits 0 to 2 mark the LiveData values, bit 3 the model
 * and bit 4 a full refresh; executeBindings clears them under the lock and updates only the views
 * whose mask matches. Eight numbered callback objects of five listener types each call one
 * _internalCallback method matching their type, which switches on the number. Each dispatcher does
 * nothing when no model is set.
 */
package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

/**
 * One Listener interface per callback kind, so each numbered callback object can reach the
 * dispatcher for its own signature.
 */
public class QuickBillPayActivityBindingImpl extends QuickBillPayActivityBinding
        implements com.nortaria.mobile.orb.generated.callback.OnQueryTextChange.Listener, com.nortaria.mobile.orb.generated.callback.OnQueryTextSubmit.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener, com.nortaria.mobile.orb.generated.callback.OnCloseListener.Listener, com.nortaria.mobile.orb.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression: swipe refresh at 7, shimmer container at 8
        // and loading list at 9, out of 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_swipe_refresh_layout, 7);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_payees_list_loading_shimmer_view_container, 8);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_payees_list_loading_recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final com.nortaria.mobile.common.ui.OnSearchQueryTextChange mCallback1;
    @Nullable
    private final com.nortaria.mobile.common.ui.OnSearchQueryTextSubmit mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final androidx.appcompat.widget.SearchView.OnCloseListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public QuickBillPayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 10 views indexed by slot for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuickBillPayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot per LiveData, local field ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (androidx.appcompat.widget.SearchView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Slot 0 is the root LinearLayout, held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used; the three id-only views are found by id and not
        // touched.
        this.mboundView0.setTag(null);
        this.quickBillPayToolbar.setTag(null);
        this.quickBillPaySearchView.setTag(null);
        this.quickBillPaySortButton.setTag(null);
        this.quickBillPayPayeeErrorCard.setTag(null);
        this.quickBillPayPayeesList.setTag(null);
        this.quickBillPayCreatePayeeButton.setTag(null);
        setRootTag(root);
        // Numbers 1 to 8 are unique across the five callback types, so each dispatcher handles
        // only the ids of its own type.
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnQueryTextChange(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnQueryTextSubmit(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortaria.mobile.orb.generated.callback.OnCloseListener(this, 4);
        mCallback5 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.nortaria.mobile.orb.generated.callback.Function0(this, 7);
        mCallback8 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 8);
        // Sets bit 4, which only the listener block in executeBindings tests, and schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with bit 4 alone.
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
        // Any other variable id returns false; a value of another type throws ClassCastException
        // at the cast.
        if (BR.activityViewmodel == variableId) {
            setActivityViewmodel((QuickBillPayActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setActivityViewmodel(@Nullable QuickBillPayActivityViewModel ActivityViewmodel) {
        this.mActivityViewmodel = ActivityViewmodel;
        synchronized(this) {
            // Bit 3 is in all three LiveData masks, so the next pass re-reads every value from the
            // new model and moves the observations; listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityViewmodel);
        super.requestRebind();
    }

    /**
     * Example: a change to showSortIconLiveData arrives as local field 1 and sets 0x2, so the next
     * pass updates only the sort button.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 3) {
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
        // Snapshot and clear under the lock, so a change made during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
        // Mask 0x9 is bit 0 plus the model bit 3; bit 4 is not in it, so a full refresh alone
        // leaves the toolbar icon as it is and the value is first read once a model is set.
        if ((dirtyFlags & 0x9L) != 0) {
            Integer value = observedValue(0, activityViewmodel != null ? activityViewmodel.getNavigationIconLiveData() : null);
            BindingAdaptersKt.setNavIconResId(this.quickBillPayToolbar, value);
        }
        // 0xa is the sort icon bit 1 plus model bit 3.
        if ((dirtyFlags & 0xaL) != 0) {
            Boolean value = observedValue(1, activityViewmodel != null ? activityViewmodel.getShowSortIconLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPaySortButton, value);
        }
        // 0xc is the error card bit 2 plus model bit 3.
        if ((dirtyFlags & 0xcL) != 0) {
            Boolean value = observedValue(2, activityViewmodel != null ? activityViewmodel.getShowPayeeErrorCardLiveDataAction() : null);
            BindingAdaptersKt.setVisibleOrGone(this.quickBillPayPayeeErrorCard, value);
        }
        // Listeners attach only on a full refresh; they look up the model when invoked, so a model
        // change needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // The submit callback goes in first and the text-change callback second.
            BindingAdaptersKt.setOnQueryChangeListeners(this.quickBillPaySearchView, mCallback2, mCallback1);
            BindingAdaptersKt.setOnSearchClickListener(this.quickBillPaySearchView, mCallback3);
            BindingAdaptersKt.setOnSearchCloseListener(this.quickBillPaySearchView, mCallback4);
            this.quickBillPaySortButton.setOnClickListener(mCallback5);
            this.quickBillPayPayeeErrorCard.setOnClickListener(mCallback6);
            BindingAdaptersKt.setOnItemTouchListener(this.quickBillPayPayeesList, mCallback7);
            this.quickBillPayCreatePayeeButton.setOnClickListener(mCallback8);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        // Passing null unregisters what the slot observed before; getValue can be null when the
        // LiveData was never set.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnQueryTextChange(int sourceId, java.lang.String callbackArg_0) {
        QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
        switch (sourceId) {
            case 1:
                // Forwards the current query text.
                if (activityViewmodel != null) {
                    activityViewmodel.onSearchTextChange(callbackArg_0);
                }
                break;
        }
    }

    public final void _internalCallbackOnQueryTextSubmit(int sourceId, java.lang.String callbackArg_0) {
        QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
        switch (sourceId) {
            // The submitted text is not passed on; the model is only told that submit was pressed.
            case 2:
                if (activityViewmodel != null) {
                    activityViewmodel.onSearchSubmitButtonClick();
                }
                break;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
        // Ids 3, 5, 6 and 8 are the click callbacks; any other id does nothing.
        switch (sourceId) {
            case 3:
                if (activityViewmodel != null) {
                    activityViewmodel.onSearchExpand();
                }
                break;
            case 5:
                if (activityViewmodel != null) {
                    activityViewmodel.onSortButtonClick();
                }
                break;
            case 6:
                if (activityViewmodel != null) {
                    activityViewmodel.onPayeeErrorViewClick();
                }
                break;
            case 8:
                if (activityViewmodel != null) {
                    activityViewmodel.onCreatePayeeButtonClick();
                }
                break;
        }
    }

    public final boolean _internalCallbackOnClose(int sourceId) {
        QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
        switch (sourceId) {
            case 4:
                if (activityViewmodel != null) {
                    // Returns the model's answer, which SearchView treats as whether its default
                    // close handling is overridden; with no model or another id the method returns
                    // false, leaving that default in place.
                    return activityViewmodel.onSearchCollapse();
                }
                break;
        }
        return false;
    }

    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
        switch (sourceId) {
            case 7:
                if (activityViewmodel != null) {
                    activityViewmodel.onPayeeListTouch();
                }
                break;
        }
        // Returns Unit whether or not a model handled the touch.
        return kotlin.Unit.INSTANCE;
    }

    // dirty flags: 0: activityViewmodel.navigationIconLiveData, 1: activityViewmodel.showSortIconLiveData, 2: activityViewmodel.showPayeeErrorCardLiveDataAction, 3: activityViewmodel, 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
