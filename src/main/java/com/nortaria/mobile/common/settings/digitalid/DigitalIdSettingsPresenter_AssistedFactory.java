/*
 * The presenter is built on demand: the configuration and both repositories come from the injected
 * providers, and the activity comes from the caller of create.
 */
package com.nortaria.mobile.common.settings.digitalid;

import android.app.Activity;

import com.nortaria.android.app.configuration.Configuration;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.digitalid.DigitalIdRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DigitalIdSettingsPresenter_AssistedFactory implements DigitalIdSettingsPresenter.Factory {
  private final Provider<Configuration> configuration;

  private final Provider<DigitalIdRepository> digitalIdRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * The providers are stored here and are not read until create is called.
   */
  @Inject
  public DigitalIdSettingsPresenter_AssistedFactory(Provider<Configuration> configuration,
      Provider<DigitalIdRepository> digitalIdRepository, Provider<UserRepository> userRepository) {
    this.configuration = configuration;
    this.digitalIdRepository = digitalIdRepository;
    this.userRepository = userRepository;
  }

  @Override
  public DigitalIdSettingsPresenter create(Activity activity) {
    // Each call reads every provider again, so sharing between presenters depends on how each
    // binding is scoped.
    return new DigitalIdSettingsPresenter(configuration.get(), digitalIdRepository.get(), userRepository.get(), activity);
  }
}
