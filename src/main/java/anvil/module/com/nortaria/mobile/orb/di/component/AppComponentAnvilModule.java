package anvil.module.com.nortaria.mobile.orb.di.component;

import dagger.Module;

/**
 * The module Anvil merges into AppComponent for AppScope. The contributed modules are listed on
 * the component itself, so it binds nothing.
 */
@Module
public final class AppComponentAnvilModule {
}
