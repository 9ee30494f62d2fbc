/*
 * Fills seven fields of an already built DrawerUtils from dependency providers, so the object can
 * be constructed first and wired afterwards. The static create factory returns an injector holding
 * the seven providers, and injectMembers pulls one value from each and hands it to the matching
 * static setter, which writes straight into the instance's field. The setters are public and
 * static, so each can also set its one field without an injector. The fields they write must be
 * reachable from this package, since every setter assigns them directly. Nothing is checked:
 * whatever a provider returns, null included, is stored as is.
 */
package com.nortaria.mobile.common.util;

import com.nortaria.android.navigation.two.ForegroundActivityTracker;
import com.nortaria.android.navigation.two.Route;
import com.nortaria.android.user.data.GetUserInfoUseCase;
import com.nortaria.android.usecase.navigation.GetNavigationUseCase;
import com.nortaria.android.widget.WidgetInfo;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.orbfx.RemoteDepositSettingsRepo;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Sets the fields of a DrawerUtils after it is built. Each injectMembers call asks every provider
 * for a value once.
 */
public final class DrawerUtils_MembersInjector implements MembersInjector<DrawerUtils> {
  /**
   * The providers are kept rather than their values, so every injectMembers call asks for values
   * anew; whether these are fresh objects or shared ones is up to each provider.
   */
  private final Provider<GetNavigationUseCase> getNavigationUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AppSettingsRepository> mAppSettingsRepositoryProvider;

  private final Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider;

  private final Provider<Set<WidgetInfo>> supportedWidgetsProvider;

  private final Provider<Set<Route<?>>> routesProvider;

  private final Provider<ForegroundActivityTracker> activityTrackerProvider;

  public DrawerUtils_MembersInjector(Provider<GetNavigationUseCase> getNavigationUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AppSettingsRepository> mAppSettingsRepositoryProvider,
      Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider,
      Provider<Set<WidgetInfo>> supportedWidgetsProvider, Provider<Set<Route<?>>> routesProvider,
      Provider<ForegroundActivityTracker> activityTrackerProvider) {
    this.getNavigationUseCaseProvider = getNavigationUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.mAppSettingsRepositoryProvider = mAppSettingsRepositoryProvider;
    this.remoteDepositSettingsRepoProvider = remoteDepositSettingsRepoProvider;
    this.supportedWidgetsProvider = supportedWidgetsProvider;
    this.routesProvider = routesProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  public static MembersInjector<DrawerUtils> create(
      Provider<GetNavigationUseCase> getNavigationUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AppSettingsRepository> mAppSettingsRepositoryProvider,
      Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider,
      Provider<Set<WidgetInfo>> supportedWidgetsProvider, Provider<Set<Route<?>>> routesProvider,
      Provider<ForegroundActivityTracker> activityTrackerProvider) {
    // Builds the same injector the constructor does, with the providers in the same order.
    return new DrawerUtils_MembersInjector(getNavigationUseCaseProvider, getUserInfoUseCaseProvider, mAppSettingsRepositoryProvider, remoteDepositSettingsRepoProvider, supportedWidgetsProvider, routesProvider, activityTrackerProvider);
  }

  @Override
  public void injectMembers(DrawerUtils instance) {
    // Fields are set in this fixed order; if one provider's get throws, the fields before it are
    // already set on the instance and those after it keep their old values.
    injectGetNavigationUseCase(instance, getNavigationUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
    injectMAppSettingsRepository(instance, mAppSettingsRepositoryProvider.get());
    injectRemoteDepositSettingsRepo(instance, remoteDepositSettingsRepoProvider.get());
    injectSupportedWidgets(instance, supportedWidgetsProvider.get());
    injectRoutes(instance, routesProvider.get());
    injectActivityTracker(instance, activityTrackerProvider.get());
  }

  public static void injectGetNavigationUseCase(DrawerUtils instance,
      GetNavigationUseCase getNavigationUseCase) {
    // Overwrites any value the field already had, so calling injectMembers twice replaces every
    // field with the providers' newer values.
    instance.getNavigationUseCase = getNavigationUseCase;
  }

  public static void injectGetUserInfoUseCase(DrawerUtils instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }

  public static void injectMAppSettingsRepository(DrawerUtils instance,
      AppSettingsRepository mAppSettingsRepository) {
    instance.mAppSettingsRepository = mAppSettingsRepository;
  }

  public static void injectRemoteDepositSettingsRepo(DrawerUtils instance,
      RemoteDepositSettingsRepo remoteDepositSettingsRepo) {
    instance.remoteDepositSettingsRepo = remoteDepositSettingsRepo;
  }

  public static void injectSupportedWidgets(DrawerUtils instance,
      Set<WidgetInfo> supportedWidgets) {
    instance.supportedWidgets = supportedWidgets;
  }

  public static void injectRoutes(DrawerUtils instance, Set<Route<?>> routes) {
    instance.routes = routes;
  }

  public static void injectActivityTracker(DrawerUtils instance,
      ForegroundActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }
}
