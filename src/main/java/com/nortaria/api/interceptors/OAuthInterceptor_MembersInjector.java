/*
 * Sets OAuthInterceptor's field-injected mOauthRefreshTokenUseCase for Dagger: create wraps a
 * provider, and injectMembers takes a value from it and hands it to the static setter.
 */
package com.nortaria.api.interceptors;

import com.nortaria.api.oauth.OauthRefreshTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuthInterceptor_MembersInjector implements MembersInjector<OAuthInterceptor> {
  private final Provider<OauthRefreshTokenUseCase> mOauthRefreshTokenUseCaseProvider;

  public OAuthInterceptor_MembersInjector(
      Provider<OauthRefreshTokenUseCase> mOauthRefreshTokenUseCaseProvider) {
    this.mOauthRefreshTokenUseCaseProvider = mOauthRefreshTokenUseCaseProvider;
  }

  public static MembersInjector<OAuthInterceptor> create(
      Provider<OauthRefreshTokenUseCase> mOauthRefreshTokenUseCaseProvider) {
    return new OAuthInterceptor_MembersInjector(mOauthRefreshTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(OAuthInterceptor instance) {
    // The provider is asked once for each instance injected.
    injectMOauthRefreshTokenUseCase(instance, mOauthRefreshTokenUseCaseProvider.get());
  }

  /**
   * Writes the lateinit field directly; until this runs, reading the field on that instance
   * throws.
   */
  public static void injectMOauthRefreshTokenUseCase(OAuthInterceptor instance,
      OauthRefreshTokenUseCase mOauthRefreshTokenUseCase) {
    instance.mOauthRefreshTokenUseCase = mOauthRefreshTokenUseCase;
  }
}
