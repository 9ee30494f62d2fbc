/*
 * Builds OauthRefreshTokenUseCase for Dagger. get takes an OauthRepository from the provider and
 * passes it to newInstance.
 */
package com.nortaria.api.oauth;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OauthRefreshTokenUseCase_Factory implements Factory<OauthRefreshTokenUseCase> {
  private final Provider<OauthRepository> oauthRepositoryProvider;

  public OauthRefreshTokenUseCase_Factory(Provider<OauthRepository> oauthRepositoryProvider) {
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  @Override
  public OauthRefreshTokenUseCase get() {
    // Nothing is cached here: each get asks the provider again and makes a new use case.
    return newInstance(oauthRepositoryProvider.get());
  }

  public static OauthRefreshTokenUseCase_Factory create(
      Provider<OauthRepository> oauthRepositoryProvider) {
    return new OauthRefreshTokenUseCase_Factory(oauthRepositoryProvider);
  }

  public static OauthRefreshTokenUseCase newInstance(OauthRepository oauthRepository) {
    return new OauthRefreshTokenUseCase(oauthRepository);
  }
}
