package com.nortaria.mobile.common.util;

import android.content.Context;

import timber.log.Timber;

/**
 * The process-wide handler every screen installs: it logs the crash, then hands it on to the
 * handler that was in place before, so the platform still ends the process as usual.
 */
public final class CustomUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static CustomUncaughtExceptionHandler instance;

    private final Thread.UncaughtExceptionHandler previousHandler;

    private CustomUncaughtExceptionHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    public static synchronized CustomUncaughtExceptionHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CustomUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable, "Uncaught exception on thread %s", thread.getName());
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
