/*
 * Dagger members injector that sets the getUserInfoUseCase field of WebViewToolbarUtils from a
 * Provider, calling get() each time injectMembers runs; the static setter assigns the field
 * directly, so the field must not be private.
 */
package com.nortaria.mobile.orb.util;

import com.nortaria.android.user.data.GetUserInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewToolbarUtils_MembersInjector implements MembersInjector<WebViewToolbarUtils> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public WebViewToolbarUtils_MembersInjector(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  public static MembersInjector<WebViewToolbarUtils> create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new WebViewToolbarUtils_MembersInjector(getUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(WebViewToolbarUtils instance) {
    // Until this runs, reading the lateinit field throws.
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
  }

  public static void injectGetUserInfoUseCase(WebViewToolbarUtils instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }
}
