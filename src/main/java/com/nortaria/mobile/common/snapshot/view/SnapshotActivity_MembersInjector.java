/*
 * Writes a ConfigHelper into a SnapshotActivity's config field. create wraps the provider, and
 * each injectMembers call asks it for a value and passes that to injectConfig, the static setter
 * that does the write.
 */
package com.nortaria.mobile.common.snapshot.view;

import com.nortaria.mobile.common.config.ConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapshotActivity_MembersInjector implements MembersInjector<SnapshotActivity> {
  private final Provider<ConfigHelper> configProvider;

  public SnapshotActivity_MembersInjector(Provider<ConfigHelper> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SnapshotActivity> create(Provider<ConfigHelper> configProvider) {
    return new SnapshotActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SnapshotActivity instance) {
    // The provider is asked for its value at injection, not when the injector is made.
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(SnapshotActivity instance, ConfigHelper config) {
    instance.config = config;
  }
}
