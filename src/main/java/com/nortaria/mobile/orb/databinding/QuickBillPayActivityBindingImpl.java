package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class QuickBillPayActivityBindingImpl extends QuickBillPayActivityBinding
    implements com.nortaria.mobile.orb.generated.callback.OnQueryTextChange.Listener, com.nortaria.mobile.orb.generated.callback.OnQueryTextSubmit.Listener, com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener, com.nortaria.mobile.orb.generated.callback.OnCloseListener.Listener, com.nortaria.mobile.orb.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_swipe_refresh_layout, 7);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_payees_list_loading_shimmer_view_container, 8);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.quick_bill_pay_payees_list_loading_recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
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
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QuickBillPayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuickBillPayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickBillPayToolbar.setTag(null);
        this.quickBillPaySearchView.setTag(null);
        this.quickBillPaySortButton.setTag(null);
        this.quickBillPayPayeeErrorCard.setTag(null);
        this.quickBillPayPayeesList.setTag(null);
        this.quickBillPayCreatePayeeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnQueryTextChange(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnQueryTextSubmit(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortaria.mobile.orb.generated.callback.OnCloseListener(this, 4);
        mCallback5 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.nortaria.mobile.orb.generated.callback.Function0(this, 7);
        mCallback8 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.activityViewmodel == variableId) {
            setActivityViewmodel((com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityViewmodel(@Nullable com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel ActivityViewmodel) {
        this.mActivityViewmodel = ActivityViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityViewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewmodelNavigationIconLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityViewmodelShowSortIconLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewmodelShowPayeeErrorCardLiveDataAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewmodelNavigationIconLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ActivityViewmodelNavigationIconLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewmodelShowSortIconLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewmodelShowSortIconLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewmodelShowPayeeErrorCardLiveDataAction(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewmodelShowPayeeErrorCardLiveDataAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.Integer> activityViewmodelNavigationIconLiveData = null;
        java.lang.Integer activityViewmodelNavigationIconLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewmodelShowSortIconLiveData = null;
        java.lang.Boolean activityViewmodelShowSortIconLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewmodelShowPayeeErrorCardLiveDataAction = null;
        java.lang.Boolean activityViewmodelShowPayeeErrorCardLiveDataActionGetValue = null;
        com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    if (activityViewmodel != null) {
                        // read activityViewmodel.navigationIconLiveData
                        activityViewmodelNavigationIconLiveData = activityViewmodel.getNavigationIconLiveData();
                    }
                    updateLiveDataRegistration(0, activityViewmodelNavigationIconLiveData);

                    if (activityViewmodelNavigationIconLiveData != null) {
                        // read activityViewmodel.navigationIconLiveData.getValue()
                        activityViewmodelNavigationIconLiveDataGetValue = activityViewmodelNavigationIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (activityViewmodel != null) {
                        // read activityViewmodel.showSortIconLiveData
                        activityViewmodelShowSortIconLiveData = activityViewmodel.getShowSortIconLiveData();
                    }
                    updateLiveDataRegistration(1, activityViewmodelShowSortIconLiveData);

                    if (activityViewmodelShowSortIconLiveData != null) {
                        // read activityViewmodel.showSortIconLiveData.getValue()
                        activityViewmodelShowSortIconLiveDataGetValue = activityViewmodelShowSortIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (activityViewmodel != null) {
                        // read activityViewmodel.showPayeeErrorCardLiveDataAction
                        activityViewmodelShowPayeeErrorCardLiveDataAction = activityViewmodel.getShowPayeeErrorCardLiveDataAction();
                    }
                    updateLiveDataRegistration(2, activityViewmodelShowPayeeErrorCardLiveDataAction);

                    if (activityViewmodelShowPayeeErrorCardLiveDataAction != null) {
                        // read activityViewmodel.showPayeeErrorCardLiveDataAction.getValue()
                        activityViewmodelShowPayeeErrorCardLiveDataActionGetValue = activityViewmodelShowPayeeErrorCardLiveDataAction.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setNavIconResId(this.quickBillPayToolbar, activityViewmodelNavigationIconLiveDataGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPaySortButton, activityViewmodelShowSortIconLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.quickBillPayPayeeErrorCard, activityViewmodelShowPayeeErrorCardLiveDataActionGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnQueryChangeListeners(this.quickBillPaySearchView, mCallback2, mCallback1);
            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnSearchClickListener(this.quickBillPaySearchView, mCallback3);
            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnSearchCloseListener(this.quickBillPaySearchView, mCallback4);
            this.quickBillPaySortButton.setOnClickListener(mCallback5);
            this.quickBillPayPayeeErrorCard.setOnClickListener(mCallback6);
            com.nortaria.mobile.common.ui.BindingAdaptersKt.setOnItemTouchListener(this.quickBillPayPayeesList, mCallback7);
            this.quickBillPayCreatePayeeButton.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnQueryTextChange(int sourceId  , java.lang.String callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onSearchTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnQueryTextSubmit(int sourceId  , java.lang.String callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onSearchSubmitButtonClick();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onSearchExpand();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onSortButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onPayeeErrorViewClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onCreatePayeeButtonClick();
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnClose(int sourceId ) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    return activityViewmodel.onSearchCollapse();
                }
                break;
            }
        }
        return false;
    }
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // activityViewmodel
                com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel activityViewmodel = mActivityViewmodel;
                // activityViewmodel != null
                boolean activityViewmodelJavaLangObjectNull = false;

                activityViewmodelJavaLangObjectNull = (activityViewmodel) != (null);
                if (activityViewmodelJavaLangObjectNull) {
                    activityViewmodel.onPayeeListTouch();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewmodel.navigationIconLiveData
        flag 1 (0x2L): activityViewmodel.showSortIconLiveData
        flag 2 (0x4L): activityViewmodel.showPayeeErrorCardLiveDataAction
        flag 3 (0x8L): activityViewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
