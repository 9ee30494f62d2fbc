/*
 * Supplies a ForegroundActivityTracker. get() takes the Application from its provider and passes
 * it to the module's provideForegroundActivityTracker. The static method does the same for callers
 * that already hold the Application, and it turns a null tracker into a NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import android.app.Application;

import com.nortaria.android.navigation.two.ForegroundActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideForegroundActivityTrackerFactory implements Factory<ForegroundActivityTracker> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideForegroundActivityTrackerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForegroundActivityTracker get() {
    // Each call resolves the Application and asks the module again. Nothing here makes two calls
    // return the same tracker.
    return provideForegroundActivityTracker(module, applicationProvider.get());
  }

  public static AppModule_ProvideForegroundActivityTrackerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideForegroundActivityTrackerFactory(module, applicationProvider);
  }

  public static ForegroundActivityTracker provideForegroundActivityTracker(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideForegroundActivityTracker(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
