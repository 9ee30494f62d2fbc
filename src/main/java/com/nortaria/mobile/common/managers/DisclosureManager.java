/*
 * A process-wide singleton that caches, for each disclosure name, whether it is accepted.
 * loadDisclosures must run first: it builds the Retrofit service that getText and setAccepted
 * reuse, and it refills the cache from the list response. Every Retrofit callback is wrapped by
 * onMainThread, so responses are handled on the main thread. The map is still locked on itself, so
 * exists and isAccepted can be read from any thread. Results travel by EventBus for loads and text
 * fetches, and through the caller's AcceptanceCallbacks for acceptance.
 */
package com.nortaria.mobile.common.managers;

import android.os.Handler;
import android.os.Looper;

import com.nortaria.mobile.common.logs.LoadDataCompletedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps the member's disclosures and whether each is accepted. Loading them posts a sticky
 * {@link LoadDisclosureCompletedEvent}; {@link #getText} posts a
 * {@link LoadDisclosureContentCompletedEvent} when the text arrives. Events and callbacks come on
 * the main thread.
 */
public final class DisclosureManager {

    /**
     * Supplied by the caller of setAccepted. It is called on the main thread for network outcomes,
     * and at once when no service exists yet.
     */
    public interface AcceptanceCallbacks {
        void onSuccess();

        void onFailure();
    }

    /** The disclosure list has loaded (or failed to). */
    public static class LoadDisclosureCompletedEvent extends LoadDataCompletedEvent {
        public LoadDisclosureCompletedEvent(int status) {
            super(status);
        }
    }

    /** A disclosure's text has loaded (or failed to): its name is the title. */
    public static class LoadDisclosureContentCompletedEvent extends LoadDataCompletedEvent {
        /**
         * Holds the disclosure name that was passed to getText, not a title from the server.
         */
        public final String title;
        public final String text;

        public LoadDisclosureContentCompletedEvent(String title, String text, int status) {
            super(status);
            this.title = title;
            this.text = text;
        }
    }

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final DisclosureManager INSTANCE = new DisclosureManager();

    /**
     * Keyed by disclosure name, in the order the server listed them.
     */
    private final Map<String, Boolean> accepted = new LinkedHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * Null until loadDisclosures runs, and replaced by each later call with a service built from
     * the newer Retrofit.
     */
    private DisclosureService service;

    private DisclosureManager() {
    }

    public static DisclosureManager getInstance() {
        return INSTANCE;
    }

    /** Loads the signed-in member's disclosures through the session's Retrofit. */
    public void loadDisclosures(Retrofit retrofit) {
        service = retrofit.create(DisclosureService.class);
        service.disclosures().enqueue(onMainThread(new Callback<List<DisclosureModel>>() {
            @Override
            public void onResponse(Call<List<DisclosureModel>> call, Response<List<DisclosureModel>> response) {
                List<DisclosureModel> list = response.body();
                // A non-success status or an empty body keeps the previous cache and reports
                // ERROR.
                if (!response.isSuccessful() || list == null) {
                    loaded(LoadDataCompletedEvent.ERROR);
                    return;
                }
                synchronized (accepted) {
                    // The cache is cleared and refilled inside one synchronized block, so readers
                    // never see a half-filled map. Names missing from the new list are dropped.
                    accepted.clear();
                    for (DisclosureModel disclosure : list) {
                        // Entries without a name are skipped, because the name is the key.
                        if (disclosure.getName() != null) {
                            accepted.put(disclosure.getName(), disclosure.getAccepted());
                        }
                    }
                }
                loaded(LoadDataCompletedEvent.SUCCESS);
            }

            @Override
            public void onFailure(Call<List<DisclosureModel>> call, Throwable t) {
                loaded(LoadDataCompletedEvent.ERROR);
            }
        }));
    }

    /** Hands Retrofit's answer to [callback] on the main thread. */
    private <T> Callback<T> onMainThread(final Callback<T> callback) {
        return new Callback<T>() {
            @Override
            public void onResponse(final Call<T> call, final Response<T> response) {
                // Only the hand-off is posted; the wrapped callback runs on the main looper.
                mainThread.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(final Call<T> call, final Throwable t) {
                mainThread.post(() -> callback.onFailure(call, t));
            }
        };
    }

    private void loaded(int status) {
        // Posted as sticky, so a subscriber that registers after the load still receives the
        // latest status.
        EventBus.getDefault().postSticky(new LoadDisclosureCompletedEvent(status));
    }

    public boolean exists(String name) {
        synchronized (accepted) {
            // True for any name that the last successful load listed or that setAccepted recorded,
            // whether accepted or not.
            return accepted.containsKey(name);
        }
    }

    public boolean isAccepted(String name) {
        synchronized (accepted) {
            // A missing name or a null value counts as not accepted.
            return Boolean.TRUE.equals(accepted.get(name));
        }
    }

    /** Fetches the disclosure's text; the answer comes as a LoadDisclosureContentCompletedEvent. */
    public void getText(final String name) {
        if (service == null) {
            // Even this immediate failure is posted to the main thread, so subscribers always get
            // the event there, after getText has returned.
            mainThread.post(() -> EventBus.getDefault().post(new LoadDisclosureContentCompletedEvent(name, null, LoadDataCompletedEvent.ERROR)));
            return;
        }
        service.disclosure(name).enqueue(onMainThread(new Callback<DisclosureModel>() {
            @Override
            public void onResponse(Call<DisclosureModel> call, Response<DisclosureModel> response) {
                DisclosureModel disclosure = response.body();
                // A missing text counts as failure, so SUCCESS always comes with non-null text.
                boolean ok = response.isSuccessful() && disclosure != null && disclosure.getText() != null;
                EventBus.getDefault().post(new LoadDisclosureContentCompletedEvent(name,
                        ok ? disclosure.getText() : null,
                        ok ? LoadDataCompletedEvent.SUCCESS : LoadDataCompletedEvent.ERROR));
            }

            @Override
            public void onFailure(Call<DisclosureModel> call, Throwable t) {
                EventBus.getDefault().post(new LoadDisclosureContentCompletedEvent(name, null, LoadDataCompletedEvent.ERROR));
            }
        }));
    }

    /** Records the member's answer at the bank, then locally; the callbacks report the outcome. */
    public void setAccepted(final String name, final boolean isAccepted, final AcceptanceCallbacks callbacks) {
        if (service == null) {
            // This failure is called synchronously, before setAccepted returns, unlike the network
            // outcomes, which are posted.
            callbacks.onFailure();
            return;
        }
        service.accept(name, new DisclosureAcceptance(isAccepted)).enqueue(onMainThread(new Callback<DisclosureModel>() {
            @Override
            public void onResponse(Call<DisclosureModel> call, Response<DisclosureModel> response) {
                // The response body is not read, so any successful status counts as the server
                // accepting the answer.
                if (!response.isSuccessful()) {
                    callbacks.onFailure();
                    return;
                }
                synchronized (accepted) {
                    // The cache changes only after the server confirms, so a failed call leaves
                    // isAccepted as it was.
                    accepted.put(name, isAccepted);
                }
                callbacks.onSuccess();
            }

            @Override
            public void onFailure(Call<DisclosureModel> call, Throwable t) {
                callbacks.onFailure();
            }
        }));
    }
}
