/*
 * Dagger factory for UserInfoRepository. create wraps the two providers in a new factory. get asks
 * both providers for values and passes them to newInstance, which calls the constructor; callers
 * holding concrete values can call newInstance directly. Each get builds a new repository, so
 * whether one instance is shared depends on how the component uses this factory.
 */
package com.nortaria.android.user.data;

import android.content.Context;
import com.nortaria.android.auth.data.api.WebCookieService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<WebCookieService> webCookieServiceProvider;

  private final Provider<Context> contextProvider;

  public UserInfoRepository_Factory(Provider<WebCookieService> webCookieServiceProvider,
      Provider<Context> contextProvider) {
    this.webCookieServiceProvider = webCookieServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(webCookieServiceProvider.get(), contextProvider.get());
  }

  public static UserInfoRepository_Factory create(
      Provider<WebCookieService> webCookieServiceProvider, Provider<Context> contextProvider) {
    return new UserInfoRepository_Factory(webCookieServiceProvider, contextProvider);
  }

  public static UserInfoRepository newInstance(WebCookieService webCookieService,
      Context context) {
    return new UserInfoRepository(webCookieService, context);
  }
}
