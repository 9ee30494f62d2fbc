/*
 * Supplies the language tag string by calling the module's provideLanguageTag with no inputs and
 * turning a null result into a NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLanguageTagFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideLanguageTagFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Holds no state besides the module, so each call reads the tag afresh from it.
    return provideLanguageTag(module);
  }

  public static ApiModule_ProvideLanguageTagFactory create(ApiModule module) {
    return new ApiModule_ProvideLanguageTagFactory(module);
  }

  public static String provideLanguageTag(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideLanguageTag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
