/*
 * Keeps the interstitial views in step with an InterstitialActivityViewModel. setViewmodel and
 * LiveData changes set bits in mDirtyFlags, and executeBindings later reads and clears those bits
 * under the lock, refreshing only the views whose bits are set. The title, CTA text and CTA
 * visibility each come from a LiveData observed through its own local field, numbered 0, 1 and 2,
 * which is registered again on every pass that reads it. Clicks on the close and CTA buttons go
 * through two fixed listeners into _internalCallbackOnClick, which calls whatever view model is
 * current at click time.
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
import com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

public class InterstitialActivityBindingImpl extends InterstitialActivityBinding
        implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id and placed in the binding array at the given index:
        // image at 4, body at 5. Indices 1 to 3 are filled from views that the layout tags for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.interstitial_image, 4);
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.interstitial_body, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public InterstitialActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the binding array size: the root at index 0 plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InterstitialActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per observed LiveData. Array indices do not follow
        // parameter order, so each index must match the one recorded for that view.
        super(bindingComponent, root, 3
                , (com.nortaria.mobile.common.ui.CustomFontTextView) bindings[5]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used by mapBindings on the tagged views. setRootTag then marks root with
        // this binding so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.interstitialCloseButton.setTag(null);
        this.interstitialTitle.setTag(null);
        this.interstitialCtaButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        // Field initializers run just before this body, so invalidateAll replaces the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so this pass holds bit 4 only. In executeBindings, bit 4
            // matches only the 0x10 check that attaches listeners.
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
        // Any other variable id returns false. A value for this id that is not an
        // InterstitialActivityViewModel fails at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((InterstitialActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable InterstitialActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 3 is part of masks 0x9, 0xa and 0xc, so a new view model refreshes all three
            // observed values but leaves the listeners as they are; those read mViewmodel on each
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 3) {
            synchronized(this) {
                // Example: a change on local field 1 (the CTA text) sets 0x2, which matches only
                // mask 0xa, so only the CTA text is set again.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A change reported for a specific property id rather than _all is ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means that bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterstitialActivityViewModel viewmodel = mViewmodel;
        // 0x9 covers bit 0 or bit 3, that is, the title LiveData changed or the view model was
        // replaced. With a null view model, field 0 is unregistered and the title is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            String value = observedValue(0, viewmodel != null ? viewmodel.getInterstitialTitle() : null);
            TextViewBindingAdapter.setText(this.interstitialTitle, value);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            String value = observedValue(1, viewmodel != null ? viewmodel.getInterstitialCtaText() : null);
            TextViewBindingAdapter.setText(this.interstitialCtaButton, value);
        }
        // The boxed Boolean goes to setVisibleOrGone as is, so it may be null when the LiveData
        // has no value or the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            Boolean value = observedValue(2, viewmodel != null ? viewmodel.getShowCtaButton() : null);
            BindingAdaptersKt.setVisibleOrGone(this.interstitialCtaButton, value);
        }
        // Only a pass with bit 4 set attaches the two listeners; invalidateAll in the constructor
        // sets it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.interstitialCloseButton.setOnClickListener(mCallback1);
            this.interstitialCtaButton.setOnClickListener(mCallback2);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        InterstitialActivityViewModel viewmodel = mViewmodel;
        switch (sourceId) {
            // Id 1 comes from mCallback1 on the close button and id 2 from mCallback2 on the CTA.
            // A click with no view model set does nothing.
            case 1:
                if (viewmodel != null) {
                    viewmodel.onClose();
                }
                break;
            case 2:
                if (viewmodel != null) {
                    viewmodel.onCtaClick();
                }
                break;
        }
    }

    // dirty flags: 0: viewmodel.interstitialTitle, 1: viewmodel.interstitialCtaText, 2: viewmodel.showCtaButton, 3: viewmodel, 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
