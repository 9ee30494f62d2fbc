/*
 * Shows one account's details as a single scrolling list built from four stacked adapters, fed by
 * LiveData from a view model shared with the host activity. Account selection and loaded details
 * arrive as sticky EventBus events while the fragment is resumed. A new selection fades the list
 * out, and details that land mid-fade are held by the mAnimating and mFadeInQueued flags until the
 * fade ends. They are then written to the view model and the list fades back in. On view creation
 * it also opens a pending digital ID verification request carried in the launching intent.
 */
package com.nortaria.mobile.widgets.accounts;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.api.DataResult;
import com.nortaria.api.cufx.data.v3.Accounts.Account;
import com.nortaria.api.data.AccountDetailsResponse;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.logs.LoadDataCompletedEvent;
import com.nortaria.mobile.common.message.PayloadModel;
import com.nortaria.mobile.common.message.PayloadModelsKt;
import com.nortaria.mobile.common.util.AccountUtilsKt;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import com.nortaria.mobile.orb.MainApplication;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailAccountNumberAdapter;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailErrorAdapter;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailFragmentViewModel;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailListItemAdapter;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailMessageFooterAdapter;
import com.nymeocu.nymeocu.R;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment for creating the UI layout for account details. Account details are gotten via an
 * AccountDetailsEvent.
 */
public class AccountDetailFragment extends Fragment {
    /**
     * Length in milliseconds of both the fade-out and the fade-in.
     */
    public static final int FADE_DURATION = 400;
    /**
     * True only between the start and the end or cancel of a fade-out; the fade-in never sets it.
     */
    private boolean mAnimating;
    /**
     * Set when details arrive during a fade-out, so the fade-out listener applies them once it
     * finishes.
     */
    private boolean mFadeInQueued;
    private RecyclerView mAccountDetails;
    /**
     * Id of the account whose details are held; each new selection is compared with it, ignoring
     * case, to decide whether to fade out.
     */
    private String mDetailsAccountId;
    /**
     * Last successful details response, kept so that a queued update can still apply it after the
     * fade-out ends.
     */
    private AccountDetailsResponse mAccountDetailsResponse;
    private AccountDetailMessageFooterAdapter mMessageFooterAdapter;

    private AccountDetailActivityViewModel mAccountDetailActivityViewModel;
    private AccountDetailFragmentViewModel mAccountDetailFragmentViewModel;
    /**
     * Request code passed when launching digital ID verification; AccountListActivity passes the
     * same value.
     */
    private static final int REQUEST_CODE_DIGITAL_ID_VERIFICATION = 100;

    @Inject
    PostAuthActionRepo postAuthActionRepo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Both view models come from the activity's ViewModelProvider, so they are shared with
            // the activity and outlive this fragment's views.
            mAccountDetailActivityViewModel = new ViewModelProvider(getActivity()).get(AccountDetailActivityViewModel.class);
            mAccountDetailFragmentViewModel = new ViewModelProvider(getActivity()).get(AccountDetailFragmentViewModel.class);

            final String route = getActivity().getIntent().getStringExtra("route");

            // Asks the activity view model to look for content under the relative path of the
            // route that launched the activity.
            mAccountDetailActivityViewModel.checkForContent(ConfigHelper.getInstance(getContext()).getRelativePath(route));
        }

        ((MainApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_accounts_detail_list, container, false);

        getViews(view);

        // Relies on postAuthActionRepo having been injected in onCreate, which the fragment
        // lifecycle always runs before onCreateView.
        checkForDigitalIdRequest();


        // Adapter order sets row order: the error row comes first, then the account number, then
        // the detail items, with the message footer last.
        AccountDetailErrorAdapter errorAdapter = new AccountDetailErrorAdapter(false);
        AccountDetailAccountNumberAdapter accountNumberAdapter = new AccountDetailAccountNumberAdapter(false, mAccountDetailFragmentViewModel);
        AccountDetailListItemAdapter accountDetailListItemAdapter = new AccountDetailListItemAdapter();
        // The footer starts empty and is filled only when the account message request in
        // updateAccountDetails succeeds.
        mMessageFooterAdapter = new AccountDetailMessageFooterAdapter("");

        ConcatAdapter concatAdapter = new ConcatAdapter(errorAdapter, accountNumberAdapter, accountDetailListItemAdapter, mMessageFooterAdapter);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onCreateView.
        mAccountDetailFragmentViewModel.getShowErrorLiveData().observe(getViewLifecycleOwner(), showError -> {
            errorAdapter.setShowError(showError);
            errorAdapter.notifyDataSetChanged();
        });

        mAccountDetailFragmentViewModel.getShowAccountNumberLiveData().observe(getViewLifecycleOwner(), showAcctNumber -> {
            accountNumberAdapter.setShowAccountNumber(showAcctNumber);
            accountNumberAdapter.setViewModel(mAccountDetailFragmentViewModel);
            accountNumberAdapter.notifyDataSetChanged();
        });

        mAccountDetailFragmentViewModel.getDetailItemLiveData().observe(getViewLifecycleOwner(), detailItems -> {
            accountDetailListItemAdapter.setItems(detailItems);
            accountDetailListItemAdapter.notifyDataSetChanged();
        });

        mAccountDetails.setAdapter(concatAdapter);
        mAccountDetails.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering delivers the latest sticky AccountSelectedEvent and AccountDetailsEvent at
        // once. A fragment resumed after they were posted therefore catches up, but it gets only
        // the latest event of each type posted while it was paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    private void getViews(View view) {
        mAccountDetails = view.findViewById(R.id.detail_list);
    }

    /**
     * Fade out the account details list. A queued update is applied once the fade ends.
     */
    private void fadeOut() {
        // Animates alpha from 1 to 0 over FADE_DURATION; the listener below is how
        // updateAccountDetails learns that a fade-out is running.
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(FADE_DURATION);

        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;

                // Example: a new selection starts this 400 ms fade, and its details arrive after
                // 150 ms, so updateAccountDetails only queues them. At 400 ms they are applied
                // here and the list fades back in.
                if (mFadeInQueued) {
                    mFadeInQueued = false;
                    updateAccountDetails();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mAnimating = false;

                // Cancel is handled like end, so a cancelled fade-out still releases a queued
                // update instead of leaving it waiting.
                if (mFadeInQueued) {
                    mFadeInQueued = false;
                    updateAccountDetails();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        fadeOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                mAccountDetails.setAlpha(progress);
            }
        });

        fadeOut.start();
    }

    private void fadeIn() {
        // Has no listener, so mAnimating stays false while it runs; a details update during a
        // fade-in is applied at once and restarts the fade from 0.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(FADE_DURATION);
        fadeIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                mAccountDetails.setAlpha(progress);
            }
        });

        fadeIn.start();
    }

    /**
     * An account has been selected, so fade out the current list and get ready for the new details
     *
     * @param event AccountSelectedEvent with the accountId
     */
    @Subscribe(sticky = true)
    public void onAccountSelected(AccountDetailActivity.AccountSelectedEvent event) {

        // Fade out when no account is shown yet or a different account is selected
        if (TextUtils.isEmpty(mDetailsAccountId) || !mDetailsAccountId.equalsIgnoreCase(event.mAccountId)) {
            // Selecting the account already shown, in any letter case, leaves the list untouched.
            fadeOut();
        }
    }

    /**
     * Details have been loaded, so the list can be refreshed.
     *
     * @param event AccountDetailsEvent
     */
    @Subscribe(sticky = true)
    public void onAccountDetails(AccountDetailActivity.AccountDetailsEvent event) {
        // Clear the details on error
        if (event.getStatus() == LoadDataCompletedEvent.ERROR) {
            // On error the view model data is cleared, but mDetailsAccountId and
            // mAccountDetailsResponse keep their previous values. The list fades in at once
            // without checking mAnimating.
            mAccountDetailFragmentViewModel.setData(null, null);
            fadeIn();
        } else {
            // The id is stored along with the data, so the next selection is compared against the
            // account whose details are actually held.
            mAccountDetailsResponse = event.mData;
            mDetailsAccountId = event.mAccountId;
            updateAccountDetails();
        }
    }

    private void updateAccountDetails() {
        // While a fade-out runs, nothing is written: the flag defers the whole update, including
        // the message request and the fade-in.
        if (mAnimating) {
            mFadeInQueued = true;
        } else {
            // With no successful response yet, the list data is left unchanged, but the footer
            // request and the fade-in still run.
            if (mAccountDetailsResponse != null) {
                // The Account comes from the activity view model's current account list, looked up
                // by the stored id, and is passed to the fragment view model along with the
                // response.
                List<Account> accounts = mAccountDetailActivityViewModel.getAccountsLiveData().getValue();
                Account account = AccountUtilsKt.getAccountWithId(accounts, mDetailsAccountId);
                mAccountDetailFragmentViewModel.setData(mAccountDetailsResponse, account);
            }

            mAccountDetailActivityViewModel.getAccountMessage(mDetailsAccountId, dataResult -> {
                // Only a success replaces the footer; a failure leaves the footer text that was
                // shown before.
                if (dataResult.isSuccess()) {
                    mMessageFooterAdapter.setMessageFooter(((DataResult.Success<String>) dataResult).getData());
                    mMessageFooterAdapter.notifyDataSetChanged();
                }
            });

            fadeIn();
        }
    }

    /**
     * Example: the intent has a payloadModel extra, the payload parses and the state is Pending,
     * so the state becomes Open and verification launches 300 ms later. A missing extra, an
     * unreadable payload or any other state sets the state to Done instead.
     */
    private void checkForDigitalIdRequest() {
        Intent intent = getActivity().getIntent();

        if (intent == null || !intent.hasExtra("payloadModel")) {
            postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Done);
            return;
        }

        PayloadModel payloadModel = PayloadModelsKt.getPayloadFromIntent(intent);
        if (payloadModel == null || postAuthActionRepo.getDigitalIdState() != PostAuthActionRepo.PostAuthActionState.Pending) {
            postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Done);
            return;
        }

        postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Open);

        final Handler handler = new Handler();
        // The launch runs 300 ms later on the looper of the thread that created the view. A
        // fragment gone by then hands the request back as Pending, for the next view to open.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Pending);
                    return;
                }
                Navigator.showDigitalIdVerification(getActivity(), REQUEST_CODE_DIGITAL_ID_VERIFICATION);
            }
        }, 300);
    }
}
