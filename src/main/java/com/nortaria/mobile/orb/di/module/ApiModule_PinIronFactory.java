/*
 * Provides an Iron<String> for injection, built by ApiModule.pinIron from a Furnace, a Cipher and
 * a Storage. get() resolves the three from their providers in that order, and the static method
 * null-checks the module's result before it is returned.
 */
package com.nortaria.mobile.orb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Cipher;
import iron.Furnace;
import iron.Iron;
import iron.Storage;

import javax.inject.Provider;

public final class ApiModule_PinIronFactory implements Factory<Iron<String>> {
  private final ApiModule module;

  private final Provider<Furnace> furnaceProvider;

  private final Provider<Cipher> cipherProvider;

  private final Provider<Storage> storageProvider;

  public ApiModule_PinIronFactory(ApiModule module, Provider<Furnace> furnaceProvider, Provider<Cipher> cipherProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.furnaceProvider = furnaceProvider;
    this.cipherProvider = cipherProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Iron<String> get() {
    // No Iron instance is kept here; each call resolves all three parts and calls the module
    // again.
    return pinIron(module, furnaceProvider.get(), cipherProvider.get(), storageProvider.get());
  }

  public static ApiModule_PinIronFactory create(ApiModule module, Provider<Furnace> furnaceProvider, Provider<Cipher> cipherProvider, Provider<Storage> storageProvider) {
    return new ApiModule_PinIronFactory(module, furnaceProvider, cipherProvider, storageProvider);
  }

  public static Iron<String> pinIron(ApiModule instance, Furnace furnace, Cipher cipher, Storage storage) {
    // NullPointerException with this message if pinIron returns null.
    return Preconditions.checkNotNull(instance.pinIron(furnace, cipher, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
