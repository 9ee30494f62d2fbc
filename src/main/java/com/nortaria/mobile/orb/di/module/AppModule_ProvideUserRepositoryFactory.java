/*
 * Supplies a UserRepository. get() resolves a Context from its provider and passes it to the
 * module's provideUserRepository. The static method does the same for callers that already hold a
 * Context, and it rejects a null repository.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.android.user.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    // The context and the repository are both obtained afresh on every call; this class holds
    // neither.
    return provideUserRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideUserRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserRepositoryFactory(module, contextProvider);
  }

  public static UserRepository provideUserRepository(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
