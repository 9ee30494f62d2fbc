/*
 * Registers itself for activity lifecycle callbacks in its constructor and holds a weak reference
 * to the activity most recently started or resumed. Stopping or destroying that same activity
 * clears the reference. A stop of any other activity leaves it as it is. Because the reference is
 * weak, the tracker does not keep an activity in memory.
 */
package com.nortaria.android.navigation.two;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the activity the user sees: the one last started or resumed, until it stops.
 */
public class ForegroundActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts empty, so getForegroundActivity returns null until some activity starts.
     */
    private WeakReference<Activity> foregroundActivity = new WeakReference<>(null);

    public ForegroundActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The activity in the foreground, or null when none is. */
    @Nullable
    public Activity getForegroundActivity() {
        return foregroundActivity.get();
    }

    private void enter(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
    }

    private void leave(Activity activity) {
        // Compared by identity. When activity A opens B, B is started and resumed first and
        // becomes current; A is stopped after that, and since A isn't current, B stays.
        if (foregroundActivity.get() == activity) {
            foregroundActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        enter(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        enter(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        leave(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        leave(activity);
    }
}
