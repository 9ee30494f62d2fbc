/*
 * Supplies a ContentRepository whose only input is an AfxService. get() takes one service from its
 * provider and passes it, with the module, to the static contentRepository method. That method
 * calls ApiModule and refuses a null result.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.afx.AfxService;
import com.nortaria.mobile.common.content.model.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ContentRepositoryFactory implements Factory<ContentRepository> {
  private final ApiModule module;

  private final Provider<AfxService> afxServiceProvider;

  public ApiModule_ContentRepositoryFactory(ApiModule module, Provider<AfxService> afxServiceProvider) {
    this.module = module;
    this.afxServiceProvider = afxServiceProvider;
  }

  @Override
  public ContentRepository get() {
    return contentRepository(module, afxServiceProvider.get());
  }

  /**
   * Works the same as the constructor: it only captures the module and provider and calls neither
   * of them.
   */
  public static ApiModule_ContentRepositoryFactory create(ApiModule module, Provider<AfxService> afxServiceProvider) {
    return new ApiModule_ContentRepositoryFactory(module, afxServiceProvider);
  }

  public static ContentRepository contentRepository(ApiModule instance, AfxService afxService) {
    return Preconditions.checkNotNull(instance.contentRepository(afxService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
