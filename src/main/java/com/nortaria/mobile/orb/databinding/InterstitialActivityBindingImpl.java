package com.nortaria.mobile.orb.databinding;

import com.nortaria.mobile.orb.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class InterstitialActivityBindingImpl extends InterstitialActivityBinding
    implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.interstitial_image, 4);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.interstitial_body, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InterstitialActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InterstitialActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.nortaria.mobile.common.ui.CustomFontTextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.interstitialCloseButton.setTag(null);
        this.interstitialTitle.setTag(null);
        this.interstitialCtaButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInterstitialTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelInterstitialCtaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowCtaButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInterstitialTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelInterstitialTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInterstitialCtaText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelInterstitialCtaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowCtaButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowCtaButton, int fieldId) {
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
        androidx.lifecycle.LiveData<java.lang.String> viewmodelInterstitialTitle = null;
        java.lang.String viewmodelInterstitialTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelInterstitialCtaText = null;
        java.lang.String viewmodelInterstitialCtaTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowCtaButton = null;
        java.lang.Boolean viewmodelShowCtaButtonGetValue = null;
        com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.interstitialTitle
                        viewmodelInterstitialTitle = viewmodel.getInterstitialTitle();
                    }
                    updateLiveDataRegistration(0, viewmodelInterstitialTitle);

                    if (viewmodelInterstitialTitle != null) {
                        // read viewmodel.interstitialTitle.getValue()
                        viewmodelInterstitialTitleGetValue = viewmodelInterstitialTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.interstitialCtaText
                        viewmodelInterstitialCtaText = viewmodel.getInterstitialCtaText();
                    }
                    updateLiveDataRegistration(1, viewmodelInterstitialCtaText);

                    if (viewmodelInterstitialCtaText != null) {
                        // read viewmodel.interstitialCtaText.getValue()
                        viewmodelInterstitialCtaTextGetValue = viewmodelInterstitialCtaText.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showCtaButton
                        viewmodelShowCtaButton = viewmodel.getShowCtaButton();
                    }
                    updateLiveDataRegistration(2, viewmodelShowCtaButton);

                    if (viewmodelShowCtaButton != null) {
                        // read viewmodel.showCtaButton.getValue()
                        viewmodelShowCtaButtonGetValue = viewmodelShowCtaButton.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interstitialTitle, viewmodelInterstitialTitleGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interstitialCtaButton, viewmodelInterstitialCtaTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.nortaria.mobile.common.ui.BindingAdaptersKt.setVisibleOrGone(this.interstitialCtaButton, viewmodelShowCtaButtonGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.interstitialCloseButton.setOnClickListener(mCallback1);
            this.interstitialCtaButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCtaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.interstitialTitle
        flag 1 (0x2L): viewmodel.interstitialCtaText
        flag 2 (0x4L): viewmodel.showCtaButton
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
