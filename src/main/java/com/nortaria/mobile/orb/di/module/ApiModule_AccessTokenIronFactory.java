/*
 * Supplies an Iron<AccessToken> by asking ApiModule to build it from a Furnace, a Cipher and a
 * Storage. The module and the three providers are kept from construction. Each get() pulls one
 * instance from every provider and hands them to the static accessTokenIron helper, which calls
 * the module and rejects a null result.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.oauth.models.AccessToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Cipher;
import iron.Furnace;
import iron.Iron;
import iron.Storage;

import javax.inject.Provider;

public final class ApiModule_AccessTokenIronFactory implements Factory<Iron<AccessToken>> {
  private final ApiModule module;

  private final Provider<Furnace> furnaceProvider;

  private final Provider<Cipher> cipherProvider;

  private final Provider<Storage> storageProvider;

  public ApiModule_AccessTokenIronFactory(ApiModule module, Provider<Furnace> furnaceProvider, Provider<Cipher> cipherProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.furnaceProvider = furnaceProvider;
    this.cipherProvider = cipherProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Iron<AccessToken> get() {
    // Nothing is cached here, so every call reaches the module again. Whether the furnace, cipher
    // and storage are shared between calls depends only on what their providers return.
    return accessTokenIron(module, furnaceProvider.get(), cipherProvider.get(), storageProvider.get());
  }

  public static ApiModule_AccessTokenIronFactory create(ApiModule module, Provider<Furnace> furnaceProvider, Provider<Cipher> cipherProvider, Provider<Storage> storageProvider) {
    return new ApiModule_AccessTokenIronFactory(module, furnaceProvider, cipherProvider, storageProvider);
  }

  public static Iron<AccessToken> accessTokenIron(ApiModule instance, Furnace furnace, Cipher cipher, Storage storage) {
    return Preconditions.checkNotNull(instance.accessTokenIron(furnace, cipher, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
