/*
 * Builds a DeviceRepository from a Context and a BiometricManager. get() reads both providers on
 * each call and passes the values to newInstance, which is the same constructor call that other
 * code can make without providers. create only wraps the two providers.
 */
package com.nortaria.android.app;

import android.content.Context;
import androidx.biometric.BiometricManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public DeviceRepository_Factory(Provider<Context> contextProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.contextProvider = contextProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public DeviceRepository get() {
    // Nothing is cached here, so any scoping of the repository has to come from the component.
    return newInstance(contextProvider.get(), biometricManagerProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<Context> contextProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    return new DeviceRepository_Factory(contextProvider, biometricManagerProvider);
  }

  public static DeviceRepository newInstance(Context context, BiometricManager biometricManager) {
    return new DeviceRepository(context, biometricManager);
  }
}
