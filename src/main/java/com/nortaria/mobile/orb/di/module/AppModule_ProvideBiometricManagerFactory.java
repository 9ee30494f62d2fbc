/*
 * Supplies a BiometricManager. get() resolves a Context from its provider and passes it to the
 * module's provideBiometricManager. The static method does the same for callers that already hold
 * a Context, and it rejects a null manager with a NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBiometricManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // The context is resolved on every call, and the module is asked again each time; nothing is
    // reused.
    return provideBiometricManager(module, contextProvider.get());
  }

  public static AppModule_ProvideBiometricManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBiometricManagerFactory(module, contextProvider);
  }

  public static BiometricManager provideBiometricManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBiometricManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
