/*
 * Fills the injected fields of a WidgetRouteActivity from eight providers held since construction.
 * injectMembers first hands six values to the BaseOrbActivity injector helpers for the fields the
 * activity inherits, then sets the foreground activity tracker and route set declared on the
 * activity itself. Each provider's get() is called once per injectMembers call, so the activity
 * keeps the instances returned at that moment rather than the providers. The two static inject
 * methods also let other injectors set those fields directly.
 */
package com.nortaria.android.app.navigation;

import com.nortaria.android.navigation.two.ForegroundActivityTracker;
import com.nortaria.android.navigation.two.Route;
import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WidgetRouteActivity_MembersInjector implements MembersInjector<WidgetRouteActivity> {
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  private final Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider;

  /**
   * Supplies the whole set of routes at once; a single get() yields the Set stored on the
   * activity, whose routes may differ in type parameter.
   */
  private final Provider<Set<Route<?>>> routesProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs, so building the injector
   * creates no dependencies.
   */
  public WidgetRouteActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider,
      Provider<Set<Route<?>>> routesProvider) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.foregroundActivityTrackerProvider = foregroundActivityTrackerProvider;
    this.routesProvider = routesProvider;
  }

  /**
   * Static factory with the constructor's parameter order; it adds nothing beyond the constructor
   * call.
   */
  public static MembersInjector<WidgetRouteActivity> create(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<ForegroundActivityTracker> foregroundActivityTrackerProvider,
      Provider<Set<Route<?>>> routesProvider) {
    return new WidgetRouteActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, foregroundActivityTrackerProvider, routesProvider);
  }

  @Override
  public void injectMembers(WidgetRouteActivity instance) {
    // Inherited fields come first through the base helpers, so this order follows the class
    // hierarchy; the activity's own two fields follow.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    injectForegroundActivityTracker(instance, foregroundActivityTrackerProvider.get());
    injectRoutes(instance, routesProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private to the activity; no null check is
   * made on the tracker.
   */
  public static void injectForegroundActivityTracker(WidgetRouteActivity instance,
      ForegroundActivityTracker foregroundActivityTracker) {
    instance.foregroundActivityTracker = foregroundActivityTracker;
  }

  /**
   * Stores the given set reference itself on the activity, with no copy made here; an empty set is
   * stored as is.
   */
  public static void injectRoutes(WidgetRouteActivity instance, Set<Route<?>> routes) {
    instance.routes = routes;
  }
}
