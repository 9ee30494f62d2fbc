/*
 * Fills the injected fields of a MainActivityViewModel from three Dagger providers. injectMembers
 * takes one value from each provider. It passes the content repository and post-auth repo to
 * ContentActivityViewModel_MembersInjector's static setters, then sets supportedWidgets itself.
 */
package com.nortaria.mobile.orb.activity;

import com.nortaria.android.widget.WidgetInfo;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<Set<WidgetInfo>> supportedWidgetsProvider;

  public MainActivityViewModel_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<Set<WidgetInfo>> supportedWidgetsProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.supportedWidgetsProvider = supportedWidgetsProvider;
  }

  /**
   * Only forwards to the constructor, so its argument order must stay the same as the
   * constructor's.
   */
  public static MembersInjector<MainActivityViewModel> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<Set<WidgetInfo>> supportedWidgetsProvider) {
    return new MainActivityViewModel_MembersInjector(contentRepositoryProvider, postAuthActionRepoProvider, supportedWidgetsProvider);
  }

  @Override
  public void injectMembers(MainActivityViewModel instance) {
    // Every injection calls get() on each provider again, so whether view models share an instance
    // depends on how each binding is scoped.
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    injectSupportedWidgets(instance, supportedWidgetsProvider.get());
  }

  /**
   * Public and static so other injectors can set this one field. It writes the field directly, so
   * supportedWidgets must not be made private.
   */
  public static void injectSupportedWidgets(MainActivityViewModel instance,
      Set<WidgetInfo> supportedWidgets) {
    instance.supportedWidgets = supportedWidgets;
  }
}
