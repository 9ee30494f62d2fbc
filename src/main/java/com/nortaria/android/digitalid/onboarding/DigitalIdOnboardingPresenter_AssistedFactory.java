/*
 * Lets callers make a DigitalIdOnboardingPresenter by supplying only the activity. The two
 * repositories come from providers injected into this factory.
 */
package com.nortaria.android.digitalid.onboarding;

import android.app.Activity;

import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.digitalid.DigitalIdRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DigitalIdOnboardingPresenter_AssistedFactory implements DigitalIdOnboardingPresenter.Factory {
  private final Provider<DigitalIdRepository> digitalIdRepository;

  private final Provider<UserRepository> userRepository;

  @Inject
  public DigitalIdOnboardingPresenter_AssistedFactory(
      Provider<DigitalIdRepository> digitalIdRepository, Provider<UserRepository> userRepository) {
    this.digitalIdRepository = digitalIdRepository;
    this.userRepository = userRepository;
  }

  @Override
  public DigitalIdOnboardingPresenter create(Activity activity) {
    // Both providers are read on each create call, so each presenter gets the repositories that
    // are bound at that time.
    return new DigitalIdOnboardingPresenter(digitalIdRepository.get(), userRepository.get(), activity);
  }
}
