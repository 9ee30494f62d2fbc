package com.nortaria.mobile.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks arriving within {@link #DEBOUNCE_INTERVAL_MS} of the last
 * one it passed on, so a double tap starts an action once.
 */
public abstract class Debouncer implements View.OnClickListener {

    public static final long DEBOUNCE_INTERVAL_MS = 1000;

    private long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < DEBOUNCE_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
