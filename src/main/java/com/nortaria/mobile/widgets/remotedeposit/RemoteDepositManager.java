package com.nortaria.mobile.widgets.remotedeposit;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nortaria.mobile.common.logs.LoadDataCompletedEvent;
import com.nortaria.mobile.common.service.ServicesProvider;
import com.nortaria.mobile.widgets.remotedeposit.model.EnsentaMembership;
import com.nortaria.mobile.widgets.remotedeposit.model.RemoteDeposit;
import com.nortaria.mobile.widgets.remotedeposit.model.RemoteDepositRequest;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Sends check deposits to the bank's remote deposit service and keeps the member's deposit
 * history. Results are posted sticky on the EventBus, so a deposit screen paused meanwhile still
 * gets them: {@link MakeDepositCompletedEvent} or {@link MakeDepositFixableConfirmableEvent} for a
 * deposit, and {@link RemoteDepositHistoryEvent} for the history.
 */
public class RemoteDepositManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Deposit statuses for which the service holds the deposit and asks the member to fix or
     * confirm it.
     */
    private static final List<String> FIXABLE_CONFIRMABLE_STATUSES = Arrays.asList("Fixable", "Confirmable");

    private static RemoteDepositManager sInstance;

    private final Gson mGson = new Gson();
    private ServicesProvider mServices;
    private List<RemoteDeposit> mHistory = new ArrayList<>();

    private RemoteDepositManager() {
    }

    public static synchronized RemoteDepositManager getInstance() {
        if (sInstance == null) {
            sInstance = new RemoteDepositManager();
        }
        return sInstance;
    }

    /**
     * The deposit widget hands in the services of its host before any deposit call.
     */
    public void setServices(final ServicesProvider services) {
        mServices = services;
    }

    public void makeDeposit(final String accountId, final BigDecimal amount, final RdcImage front, final RdcImage back, final String memo) {
        final RemoteDepositRequest request = new RemoteDepositRequest(accountId, amount,
                encode(front), encode(back), memo);
        mServices.getOrbfxService().makeRemoteDeposit(toJson(request)).enqueue(new DepositCallback());
    }

    /**
     * Submits a deposit the service held as fixable or confirmable once more, as it is.
     */
    public void resubmitDeposit(final String accountId, final String remoteDepositId) {
        final RemoteDepositRequest request = new RemoteDepositRequest(accountId, null, null, null, null);
        mServices.getOrbfxService().resubmitRemoteDeposit(remoteDepositId, toJson(request)).enqueue(new DepositCallback());
    }

    /**
     * Loads the history of the membership account and remembers that account.
     */
    public void loadHistoryFromAPI(final String accountId) {
        EnsentaMembership.setAccountId(accountId);
        refreshRemoteDepositHistory(accountId);
    }

    /**
     * Loads the deposit history of one account, or of every account when the id is null.
     */
    public void refreshRemoteDepositHistory(final String accountId) {
        mServices.getOrbfxService().getRemoteDepositHistory(accountId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                final RemoteDeposit[] deposits = response.isSuccessful() ? parse(response.body(), RemoteDeposit[].class) : null;
                if (deposits == null) {
                    // The last history stays on screen; only the status tells of the failure.
                    EventBus.getDefault().postSticky(new RemoteDepositHistoryEvent(LoadDataCompletedEvent.ERROR, mHistory));
                    return;
                }
                mHistory = new ArrayList<>(Arrays.asList(deposits));
                EventBus.getDefault().postSticky(new RemoteDepositHistoryEvent(LoadDataCompletedEvent.SUCCESS, mHistory));
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                Timber.e(t, "Remote deposit history failed");
                EventBus.getDefault().postSticky(new RemoteDepositHistoryEvent(LoadDataCompletedEvent.ERROR, mHistory));
            }
        });
    }

    private String encode(final RdcImage image) {
        return image == null || !image.hasRawImage() ? null : Base64.encodeToString(image.getRawImage(), Base64.NO_WRAP);
    }

    private RequestBody toJson(final Object body) {
        return RequestBody.create(JSON, mGson.toJson(body));
    }

    private <T> T parse(final ResponseBody body, final Class<T> type) {
        if (body == null) {
            return null;
        }
        try {
            return mGson.fromJson(body.string(), type);
        } catch (IOException | JsonSyntaxException e) {
            Timber.e(e, "Unreadable remote deposit response");
            return null;
        }
    }

    /**
     * A refused deposit carries its title and message in the error body; a deposit the service
     * holds for fixing or confirming comes back as a success with that status.
     */
    private class DepositCallback implements Callback<ResponseBody> {
        @Override
        public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
            final RemoteDeposit deposit = parse(response.isSuccessful() ? response.body() : response.errorBody(), RemoteDeposit.class);
            if (!response.isSuccessful() || deposit == null) {
                EventBus.getDefault().postSticky(new MakeDepositCompletedEvent(LoadDataCompletedEvent.ERROR,
                        deposit == null ? new RemoteDeposit() : deposit));
            } else if (deposit.depositStatus != null && FIXABLE_CONFIRMABLE_STATUSES.contains(deposit.depositStatus)) {
                EventBus.getDefault().postSticky(new MakeDepositFixableConfirmableEvent(deposit));
            } else {
                EventBus.getDefault().postSticky(new MakeDepositCompletedEvent(LoadDataCompletedEvent.SUCCESS, deposit));
            }
        }

        @Override
        public void onFailure(final Call<ResponseBody> call, final Throwable t) {
            Timber.e(t, "Remote deposit failed");
            EventBus.getDefault().postSticky(new MakeDepositCompletedEvent(LoadDataCompletedEvent.ERROR, new RemoteDeposit()));
        }
    }

    public static class MakeDepositCompletedEvent {
        private final int mStatus;
        private final RemoteDeposit mDeposit;

        MakeDepositCompletedEvent(final int status, final RemoteDeposit deposit) {
            mStatus = status;
            mDeposit = deposit;
        }

        public int getStatus() {
            return mStatus;
        }

        public String getMaskedAccountNumber() {
            return mDeposit.maskedAccountNumber;
        }

        public String getDollarAmount() {
            return mDeposit.dollarAmount;
        }

        public String getConfirmationNumber() {
            return mDeposit.confirmationNumber;
        }

        public String getErrorTitle() {
            return mDeposit.errorTitle;
        }

        public String getErrorMessage() {
            return mDeposit.errorMessage;
        }
    }

    public static class MakeDepositFixableConfirmableEvent {
        private final RemoteDeposit mDeposit;

        MakeDepositFixableConfirmableEvent(final RemoteDeposit deposit) {
            mDeposit = deposit;
        }

        public String getAccountId() {
            return mDeposit.accountId;
        }

        public String getRemoteDepositId() {
            return mDeposit.remoteDepositId;
        }

        public String getStatusAfx() {
            return mDeposit.statusAfx;
        }

        public String getDepositStatus() {
            return mDeposit.depositStatus;
        }

        public ArrayList<String> getFrontIssues() {
            return orEmpty(mDeposit.frontIssues);
        }

        public ArrayList<String> getBackIssues() {
            return orEmpty(mDeposit.backIssues);
        }

        public ArrayList<String> getDepositLevelIssues() {
            return orEmpty(mDeposit.depositLevelIssues);
        }

        private static ArrayList<String> orEmpty(final List<String> issues) {
            return issues == null ? new ArrayList<>() : new ArrayList<>(issues);
        }
    }

    /**
     * The member's deposits, newest first as the service sends them.
     */
    public static class RemoteDepositHistoryEvent {
        private final int mStatus;
        private final List<RemoteDeposit> mDeposits;

        RemoteDepositHistoryEvent(final int status, final List<RemoteDeposit> deposits) {
            mStatus = status;
            mDeposits = deposits;
        }

        public int getStatus() {
            return mStatus;
        }

        public List<RemoteDeposit> getDeposits() {
            return mDeposits;
        }
    }
}
