/*
 * Supplies ArtifactRepo instances to Dagger. Each get call pulls a CufxApiService and the
 * Application from their providers and builds a new repo through newInstance. The static create
 * and newInstance methods let callers build the factory, or a repo, without going through get.
 */
package com.nortaria.api.cufx;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArtifactRepo_Factory implements Factory<ArtifactRepo> {
  private final Provider<CufxApiService> cufxApiServiceProvider;

  private final Provider<Application> applicationProvider;

  public ArtifactRepo_Factory(Provider<CufxApiService> cufxApiServiceProvider,
      Provider<Application> applicationProvider) {
    this.cufxApiServiceProvider = cufxApiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArtifactRepo get() {
    return newInstance(cufxApiServiceProvider.get(), applicationProvider.get());
  }

  public static ArtifactRepo_Factory create(Provider<CufxApiService> cufxApiServiceProvider,
      Provider<Application> applicationProvider) {
    return new ArtifactRepo_Factory(cufxApiServiceProvider, applicationProvider);
  }

  public static ArtifactRepo newInstance(CufxApiService cufxApiService, Application application) {
    return new ArtifactRepo(cufxApiService, application);
  }
}
