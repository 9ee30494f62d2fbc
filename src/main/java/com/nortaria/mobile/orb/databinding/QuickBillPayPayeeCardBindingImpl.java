/*
 * Drives the payee card from a PayeeViewModel. Thirty-three LiveData values, each registered under
 * local field 0 to 32, set texts, text and tint colors, images, visibility, the memo length limit
 * and the submit button's enabled state. The memo is two-way: typing writes its text back into the
 * view model's memo LiveData. A LiveData change or a new view model sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings re-applies only the blocks whose mask matches. Eight
 * click listeners, installed under the invalidate-all bit, carry a source id that
 * _internalCallbackOnClick maps to a view-model action.
 */
package com.nortaria.mobile.orb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel;
import com.nortaria.mobile.common.ui.BindingAdaptersKt;
import com.nortaria.mobile.orb.BR;

public class QuickBillPayPayeeCardBindingImpl extends QuickBillPayPayeeCardBinding
        implements com.nortaria.mobile.orb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the new-payment view's id to slot 30, so mapBindings fills that slot by id lookup;
        // it is the only mapped view whose tag the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nymeocu.nymeocu.R.id.payee_card_new_payment_view, 30);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Amount sub-text, bound to the amount-action sub-text LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the payment method's fee sub-text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the date header text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Date sub-text; both its text and its color are bound.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the memo character count and gets a bound text color.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Only its visibility is bound, from the show-memo-sub-text LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Success icon: both its image and its tint are bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each click listener carries its own source id; ids 1 and 8 both end in onCardClick.
     */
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
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // inverse binding of viewModel.payeePaymentActionMemoTextLiveData
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each memo text change. It copies the EditText's text into the memo LiveData, so
        // the view model sees typing without a separate callback; nothing is written while the
        // view model or that LiveData is null.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(payeeCardMemo);
            PayeeViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPayeePaymentActionMemoTextLiveData() != null) {
                // The value comes straight back through field 18 in executeBindings;
                // TextViewBindingAdapter.setText leaves the field untouched when the text is
                // unchanged, which ends the round trip.
                viewModel.getPayeePaymentActionMemoTextLiveData().setValue(callbackArg_0);
            }
        }
    };

    public QuickBillPayPayeeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array size, slots 0 to 30, with slot 30 filled by the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private QuickBillPayPayeeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 local fields back the LiveData registrations 0 to 32. Each cast takes a view from a
        // fixed slot; for example, slot 17 is the memo EditText and slot 1 is the header.
        super(bindingComponent, root, 33
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.Button) bindings[27]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[28]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.payeeCardHeader.setTag(null);
        this.payeeCardName.setTag(null);
        this.payeeCardAmount.setTag(null);
        this.payeeCardAccountNumber.setTag(null);
        this.payeeCardSubTextIcon.setTag(null);
        this.payeeCardSubText.setTag(null);
        this.payeeCardExpandedView.setTag(null);
        this.payeeCardAmountAction.setTag(null);
        this.payeeCardAmountActionText.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.payeeCardMethodAndDateAction.setTag(null);
        this.payeeCardMethodActionText.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.payeeCardDateActionText.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.payeeCardMemo.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.payeeCardSubmitPaymentButton.setTag(null);
        this.payeeCardResultView.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.payeeCardResultTitle.setTag(null);
        this.payeeCardResultMessage.setTag(null);
        this.payeeCardLoadingView.setTag(null);
        this.payeeCardScheduledPaymentOptions.setTag(null);
        this.payeeCardScheduleAnotherPaymentButton.setTag(null);
        this.payeeCardViewActivityButton.setTag(null);
        this.payeeCardNoPaymentMethodsView.setTag(null);
        // Associates this binding with the root so that it can be looked up from that view later.
        setRootTag(root);
        // Source ids 1 to 8 here must match the cases in _internalCallbackOnClick.
        mCallback1 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.nortaria.mobile.orb.generated.callback.OnClickListener(this, 8);
        // Runs before any pass, so the first executeBindings installs the listeners and the memo
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with bit 34 alone, which only the listener block tests; value
            // blocks need bit 33 from setViewModel or their own LiveData bit.
            mDirtyFlags = 0x400000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; other ids return false so that the caller knows the variable
        // does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((PayeeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PayeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 33 (0x200000000) is in every value mask, so a new view model re-registers all 33
            // LiveData observers and re-applies every value.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for later rather than running it now, so several changes
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is a LiveData of the variable; its dirty flag is bit n
        if (fieldId == BR._all && localFieldId < 33) {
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
            // Snapshotting and clearing under the lock lets a change that lands mid-pass set a
            // fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayeeViewModel viewModel = mViewModel;
        // Each mask is bit 33 plus the block's own bit. For example, 0x200000001 re-applies the
        // name when field 0 changes or when the view model is replaced.
        if ((dirtyFlags & 0x200000001L) != 0) {
            String value = observedValue(0, viewModel != null ? viewModel.getPayeeNameTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardName, value);
        }
        if ((dirtyFlags & 0x200000002L) != 0) {
            String value = observedValue(1, viewModel != null ? viewModel.getPayeePaymentAmountTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardAmount, value);
        }
        if ((dirtyFlags & 0x200000004L) != 0) {
            Integer value = observedValue(2, viewModel != null ? viewModel.getPayeePaymentAmountTextColorResIdLiveData() : null);
            // The LiveData holds a color resource id, which is resolved against the root's context
            // to a color before use.
            this.payeeCardAmount.setTextColor(ContextCompat.getColor(getRoot().getContext(), safeUnbox(value)));
        }
        if ((dirtyFlags & 0x200000008L) != 0) {
            String value = observedValue(3, viewModel != null ? viewModel.getPayeeAccountNumberTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardAccountNumber, value);
        }
        if ((dirtyFlags & 0x200000010L) != 0) {
            Integer value = observedValue(4, viewModel != null ? viewModel.getPayeePaymentSubTextIconResIdLiveData() : null);
            // The Integer goes to the adapter unboxed, so a null image id reaches it as null.
            BindingAdaptersKt.setImageResource(this.payeeCardSubTextIcon, value);
        }
        if ((dirtyFlags & 0x200000020L) != 0) {
            Integer value = observedValue(5, viewModel != null ? viewModel.getPayeePaymentSubTextIconTintResIdLiveData() : null);
            // The tint resource is resolved to a color and wrapped in a single-color
            // ColorStateList, so the icon uses that tint in every state.
            this.payeeCardSubTextIcon.setImageTintList(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getRoot().getContext(), safeUnbox(value))));
        }
        if ((dirtyFlags & 0x200000040L) != 0) {
            Boolean value = observedValue(6, viewModel != null ? viewModel.getPaymentSubTextIconVisibleLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.payeeCardSubTextIcon, value);
        }
        if ((dirtyFlags & 0x200000080L) != 0) {
            String value = observedValue(7, viewModel != null ? viewModel.getPayeePaymentSubTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardSubText, value);
        }
        if ((dirtyFlags & 0x200000100L) != 0) {
            Integer value = observedValue(8, viewModel != null ? viewModel.getPayeePaymentSubTextColorResIdLiveData() : null);
            this.payeeCardSubText.setTextColor(ContextCompat.getColor(getRoot().getContext(), safeUnbox(value)));
        }
        if ((dirtyFlags & 0x200000200L) != 0) {
            Boolean value = observedValue(9, viewModel != null ? viewModel.getPayeeCardExpandedLiveData() : null);
            // Shows or hides the whole editing section of the card.
            BindingAdaptersKt.setVisibleOrGone(this.payeeCardExpandedView, value);
        }
        if ((dirtyFlags & 0x200000400L) != 0) {
            String value = observedValue(10, viewModel != null ? viewModel.getPayeePaymentActionAmountTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardAmountActionText, value);
        }
        if ((dirtyFlags & 0x200000800L) != 0) {
            String value = observedValue(11, viewModel != null ? viewModel.getPayeePaymentActionAmountSubTextLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView10, value);
        }
        if ((dirtyFlags & 0x200001000L) != 0) {
            String value = observedValue(12, viewModel != null ? viewModel.getPayeePaymentActionMethodTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardMethodActionText, value);
        }
        if ((dirtyFlags & 0x200002000L) != 0) {
            String value = observedValue(13, viewModel != null ? viewModel.getPayeePaymentActionMethodSubTextFeeLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView13, value);
        }
        if ((dirtyFlags & 0x200004000L) != 0) {
            String value = observedValue(14, viewModel != null ? viewModel.getPayeePaymentActionDateHeaderLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView14, value);
        }
        if ((dirtyFlags & 0x200008000L) != 0) {
            String value = observedValue(15, viewModel != null ? viewModel.getPayeePaymentActionDateTextLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardDateActionText, value);
        }
        if ((dirtyFlags & 0x200010000L) != 0) {
            String value = observedValue(16, viewModel != null ? viewModel.getPayeePaymentActionDateSubTextLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView16, value);
        }
        if ((dirtyFlags & 0x200020000L) != 0) {
            Integer value = observedValue(17, viewModel != null ? viewModel.getPayeePaymentActionDateSubTextColorResIdLiveData() : null);
            this.mboundView16.setTextColor(ContextCompat.getColor(getRoot().getContext(), safeUnbox(value)));
        }
        if ((dirtyFlags & 0x200040000L) != 0) {
            String value = observedValue(18, viewModel != null ? viewModel.getPayeePaymentActionMemoTextLiveData() : null);
            // Field 18 is the same LiveData that the inverse listener writes, so each memo edit
            // returns through this block.
            TextViewBindingAdapter.setText(this.payeeCardMemo, value);
        }
        if ((dirtyFlags & 0x200080000L) != 0) {
            Integer value = observedValue(19, viewModel != null ? viewModel.getPayeePaymentActionMemoCharLimit() : null);
            // Applied to the memo as an input length limit; a change to field 19 re-applies it
            // without touching the text.
            TextViewBindingAdapter.setMaxLength(this.payeeCardMemo, safeUnbox(value));
        }
        if ((dirtyFlags & 0x200100000L) != 0) {
            String value = observedValue(20, viewModel != null ? viewModel.getPayeePaymentActionMemoCharCountLiveData() : null);
            TextViewBindingAdapter.setText(this.mboundView18, value);
        }
        if ((dirtyFlags & 0x200200000L) != 0) {
            Integer value = observedValue(21, viewModel != null ? viewModel.getPayeePaymentMemoCharLimitTextColorResIdLiveData() : null);
            this.mboundView18.setTextColor(safeUnbox(value));
        }
        if ((dirtyFlags & 0x200400000L) != 0) {
            Boolean value = observedValue(22, viewModel != null ? viewModel.getPayeePaymentActionShowMemoSubText() : null);
            // Only visibility is bound here; the view's text comes from the layout.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView19, value);
        }
        if ((dirtyFlags & 0x200800000L) != 0) {
            Boolean value = observedValue(23, viewModel != null ? viewModel.getSubmitPaymentButtonEnabledLiveData() : null);
            // A null value disables the button because safeUnbox maps null to false.
            this.payeeCardSubmitPaymentButton.setEnabled(safeUnbox(value));
        }
        if ((dirtyFlags & 0x201000000L) != 0) {
            Boolean value = observedValue(24, viewModel != null ? viewModel.getPayeeCardShowSuccessViewLiveData() : null);
            // The result view is also clickable through listener 5.
            BindingAdaptersKt.setVisibleOrGone(this.payeeCardResultView, value);
        }
        if ((dirtyFlags & 0x202000000L) != 0) {
            Integer value = observedValue(25, viewModel != null ? viewModel.getPayeeCardSuccessViewIconResIdLiveData() : null);
            BindingAdaptersKt.setImageResource(this.mboundView22, value);
        }
        if ((dirtyFlags & 0x204000000L) != 0) {
            Integer value = observedValue(26, viewModel != null ? viewModel.getPayeeCardSuccessViewIconColorResIdLiveData() : null);
            this.mboundView22.setImageTintList(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getRoot().getContext(), safeUnbox(value))));
        }
        if ((dirtyFlags & 0x208000000L) != 0) {
            String value = observedValue(27, viewModel != null ? viewModel.getPayeeCardSuccessViewTitleLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardResultTitle, value);
        }
        if ((dirtyFlags & 0x210000000L) != 0) {
            String value = observedValue(28, viewModel != null ? viewModel.getPayeeCardSuccessViewMessageLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardResultMessage, value);
        }
        if ((dirtyFlags & 0x220000000L) != 0) {
            Boolean value = observedValue(29, viewModel != null ? viewModel.getPayeeCardShowLoadingViewLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.payeeCardLoadingView, value);
        }
        if ((dirtyFlags & 0x240000000L) != 0) {
            Boolean value = observedValue(30, viewModel != null ? viewModel.getPayeeCardExpandedScheduledPaymentOptionsLiveData() : null);
            BindingAdaptersKt.setVisibleOrGone(this.payeeCardScheduledPaymentOptions, value);
        }
        if ((dirtyFlags & 0x280000000L) != 0) {
            Boolean value = observedValue(31, viewModel != null ? viewModel.getPayeeCardShowNoPaymentMethodsViewLiveData() : null);
            // Visibility comes from field 31 and the text from field 32, with separate bits, so
            // either one can change without redoing the other.
            BindingAdaptersKt.setVisibleOrGone(this.payeeCardNoPaymentMethodsView, value);
        }
        if ((dirtyFlags & 0x300000000L) != 0) {
            String value = observedValue(32, viewModel != null ? viewModel.getPayeePaymentMethodsErrorViewMessageLiveData() : null);
            TextViewBindingAdapter.setText(this.payeeCardNoPaymentMethodsView, value);
        }
        // Bit 34 is set only by invalidateAll, so a new view model does not reinstall these
        // listeners; they read mViewModel at click time instead.
        if ((dirtyFlags & 0x400000000L) != 0) {
            this.payeeCardHeader.setOnClickListener(mCallback1);
            this.payeeCardAmountAction.setOnClickListener(mCallback2);
            this.payeeCardMethodAndDateAction.setOnClickListener(mCallback3);
            this.payeeCardSubmitPaymentButton.setOnClickListener(mCallback4);
            this.payeeCardResultView.setOnClickListener(mCallback5);
            this.payeeCardScheduleAnotherPaymentButton.setOnClickListener(mCallback6);
            this.payeeCardViewActivityButton.setOnClickListener(mCallback7);
            this.payeeCardNoPaymentMethodsView.setOnClickListener(mCallback8);
            // No before, on or after hooks are given, so the watcher only notifies the inverse
            // listener, which copies the text back.
            TextViewBindingAdapter.setTextWatcher(this.payeeCardMemo, null, null, null, mboundView17androidTextAttrChanged);
        }
    }

    /** Observes liveData as local field localFieldId (dropping what that field observed before) and reads it. */
    private <T> T observedValue(int localFieldId, @Nullable LiveData<T> liveData) {
        // Changes are observed only while a lifecycle owner is set on the binding; otherwise the
        // value is read once per pass.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    /**
     * Dispatches on the id given when each listener was built: 1 header, 2 amount action, 3 method
     * and date, 4 submit, 5 result view, 6 schedule another, 7 view activity, 8 no-payment-methods
     * view. Every case does nothing without a view model.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        PayeeViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onCardClick();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onEditAmountButtonClick();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onEditMethodAndDateButtonClick();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onSubmitPaymentButtonClick();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.onSuccessViewClick();
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.onScheduleAnotherPaymentClick();
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.onViewActivityClick();
                }
                break;
            // The no-payment-methods view triggers the same action as the header.
            case 8:
                if (viewModel != null) {
                    viewModel.onCardClick();
                }
                break;
        }
    }

    // dirty flags: 0: viewModel.payeeNameTextLiveData, 1: viewModel.payeePaymentAmountTextLiveData, 2: viewModel.payeePaymentAmountTextColorResIdLiveData, 3: viewModel.payeeAccountNumberTextLiveData, 4: viewModel.payeePaymentSubTextIconResIdLiveData, 5: viewModel.payeePaymentSubTextIconTintResIdLiveData, 6: viewModel.paymentSubTextIconVisibleLiveData, 7: viewModel.payeePaymentSubTextLiveData, 8: viewModel.payeePaymentSubTextColorResIdLiveData, 9: viewModel.payeeCardExpandedLiveData, 10: viewModel.payeePaymentActionAmountTextLiveData, 11: viewModel.payeePaymentActionAmountSubTextLiveData, 12: viewModel.payeePaymentActionMethodTextLiveData, 13: viewModel.payeePaymentActionMethodSubTextFeeLiveData, 14: viewModel.payeePaymentActionDateHeaderLiveData, 15: viewModel.payeePaymentActionDateTextLiveData, 16: viewModel.payeePaymentActionDateSubTextLiveData, 17: viewModel.payeePaymentActionDateSubTextColorResIdLiveData, 18: viewModel.payeePaymentActionMemoTextLiveData, 19: viewModel.payeePaymentActionMemoCharLimit, 20: viewModel.payeePaymentActionMemoCharCountLiveData, 21: viewModel.payeePaymentMemoCharLimitTextColorResIdLiveData, 22: viewModel.payeePaymentActionShowMemoSubText, 23: viewModel.submitPaymentButtonEnabledLiveData, 24: viewModel.payeeCardShowSuccessViewLiveData, 25: viewModel.payeeCardSuccessViewIconResIdLiveData, 26: viewModel.payeeCardSuccessViewIconColorResIdLiveData, 27: viewModel.payeeCardSuccessViewTitleLiveData, 28: viewModel.payeeCardSuccessViewMessageLiveData, 29: viewModel.payeeCardShowLoadingViewLiveData, 30: viewModel.payeeCardExpandedScheduledPaymentOptionsLiveData, 31: viewModel.payeeCardShowNoPaymentMethodsViewLiveData, 32: viewModel.payeePaymentMethodsErrorViewMessageLiveData, 33: viewModel, 34: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
