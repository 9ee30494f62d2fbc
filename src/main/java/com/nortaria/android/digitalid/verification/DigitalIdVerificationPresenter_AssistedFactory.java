/*
 * Dagger-built implementation of DigitalIdVerificationPresenter.Factory. Dagger supplies providers
 * for the configuration and the repository. create takes a value from each provider and combines
 * them with the caller's activity and request id, which Dagger cannot supply. Each call builds a
 * new presenter.
 */
package com.nortaria.android.digitalid.verification;

import android.app.Activity;

import com.nortaria.android.app.configuration.Configuration;
import com.nortaria.api.digitalid.DigitalIdRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DigitalIdVerificationPresenter_AssistedFactory implements DigitalIdVerificationPresenter.Factory {
  private final Provider<Configuration> configuration;

  private final Provider<DigitalIdRepository> digitalIdRepository;

  @Inject
  public DigitalIdVerificationPresenter_AssistedFactory(Provider<Configuration> configuration,
      Provider<DigitalIdRepository> digitalIdRepository) {
    this.configuration = configuration;
    this.digitalIdRepository = digitalIdRepository;
  }

  @Override
  public DigitalIdVerificationPresenter create(Activity activity, String requestId) {
    return new DigitalIdVerificationPresenter(configuration.get(), digitalIdRepository.get(), activity, requestId);
  }
}
