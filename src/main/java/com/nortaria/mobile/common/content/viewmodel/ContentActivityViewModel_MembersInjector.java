/*
 * Dagger member injector for ContentActivityViewModel. It keeps one Provider for each field of the
 * view model marked @Inject. injectMembers takes a value from each provider and writes it straight
 * into the instance, and create builds an injector from the same two providers.
 */
package com.nortaria.mobile.common.content.viewmodel;

import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentActivityViewModel_MembersInjector implements MembersInjector<ContentActivityViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  public ContentActivityViewModel_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
  }

  public static MembersInjector<ContentActivityViewModel> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider) {
    return new ContentActivityViewModel_MembersInjector(contentRepositoryProvider, postAuthActionRepoProvider);
  }

  @Override
  public void injectMembers(ContentActivityViewModel instance) {
    // Each injection calls get on both providers again, so whether instances are shared depends on
    // how the providers are scoped.
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
  }

  public static void injectContentRepository(ContentActivityViewModel instance,
      ContentRepository contentRepository) {
    // The field can be written directly only because it is not private and this class is in the
    // view model's package.
    instance.contentRepository = contentRepository;
  }

  public static void injectPostAuthActionRepo(ContentActivityViewModel instance,
      PostAuthActionRepo postAuthActionRepo) {
    instance.postAuthActionRepo = postAuthActionRepo;
  }
}
