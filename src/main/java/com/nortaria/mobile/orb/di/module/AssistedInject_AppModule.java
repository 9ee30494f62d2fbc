package com.nortaria.mobile.orb.di.module;

import dagger.Module;

/**
 * The module AssistedInject contributes to AppModule. The assisted presenter factories it would
 * bind are handed out by the component directly, so it binds nothing itself.
 */
@Module
public abstract class AssistedInject_AppModule {
  private AssistedInject_AppModule() {
  }
}
