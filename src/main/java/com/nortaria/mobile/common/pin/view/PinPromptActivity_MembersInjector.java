package com.nortaria.mobile.common.pin.view;

import com.nortaria.mobile.common.config.ConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of a PinPromptActivity. The activity extends AppCompatActivity, so there
 * are no base-class fields to set first.
 */
public final class PinPromptActivity_MembersInjector implements MembersInjector<PinPromptActivity> {
  private final Provider<ConfigHelper> configProvider;

  public PinPromptActivity_MembersInjector(Provider<ConfigHelper> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<PinPromptActivity> create(Provider<ConfigHelper> configProvider) {
    return new PinPromptActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(PinPromptActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(PinPromptActivity instance, ConfigHelper config) {
    instance.config = config;
  }
}
