/*
 * Supplies a SearchRepository by passing the ApiInterface from one provider to
 * RepositoryModule.INSTANCE.providesSearchRepository.
 */
package com.bramevik.renataanimalhealthapp.di;

import com.bramevik.renataanimalhealthapp.network.ApiInterface;
import com.bramevik.renataanimalhealthapp.network.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<ApiInterface> apiProvider;

  public RepositoryModule_ProvidesSearchRepositoryFactory(Provider<ApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepository get() {
    // The provider is read on every call, and the result is not stored, so repeated calls invoke
    // the module method each time.
    return providesSearchRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvidesSearchRepositoryFactory create(
      Provider<ApiInterface> apiProvider) {
    return new RepositoryModule_ProvidesSearchRepositoryFactory(apiProvider);
  }

  public static SearchRepository providesSearchRepository(ApiInterface api) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null repository never reaches consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSearchRepository(api));
  }
}
