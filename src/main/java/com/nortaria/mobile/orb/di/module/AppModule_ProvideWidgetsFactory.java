/*
 * Supplies the set of WidgetInfo entries by calling the module's provideWidgets with no inputs.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.android.widget.WidgetInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class AppModule_ProvideWidgetsFactory implements Factory<Set<WidgetInfo>> {
  private final AppModule module;

  public AppModule_ProvideWidgetsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Set<WidgetInfo> get() {
    return provideWidgets(module);
  }

  public static AppModule_ProvideWidgetsFactory create(AppModule module) {
    return new AppModule_ProvideWidgetsFactory(module);
  }

  public static Set<WidgetInfo> provideWidgets(AppModule instance) {
    // Only a null set is rejected; an empty set passes the check and reaches consumers as is.
    return Preconditions.checkNotNull(instance.provideWidgets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
