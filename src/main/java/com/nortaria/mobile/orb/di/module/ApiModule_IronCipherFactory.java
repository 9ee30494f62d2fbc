/*
 * Produces the iron Cipher for injection: get() resolves a Context, ApiModule.ironCipher builds
 * the Cipher from it, and a null result is rejected.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Cipher;

import javax.inject.Provider;

public final class ApiModule_IronCipherFactory implements Factory<Cipher> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_IronCipherFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This class keeps no Cipher between calls; it resolves the Context and asks the module every
   * time.
   */
  @Override
  public Cipher get() {
    return ironCipher(module, contextProvider.get());
  }

  public static ApiModule_IronCipherFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_IronCipherFactory(module, contextProvider);
  }

  public static Cipher ironCipher(ApiModule instance, Context context) {
    // NullPointerException with this message if ironCipher returns null.
    return Preconditions.checkNotNull(instance.ironCipher(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
