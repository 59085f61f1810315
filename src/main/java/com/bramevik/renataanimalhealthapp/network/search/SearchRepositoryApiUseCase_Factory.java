/*
 * Builds SearchRepositoryApiUseCase objects for Dagger from a SearchRepository provider: create
 * captures the provider, get resolves it, and newInstance passes the result to the use case
 * constructor.
 */
package com.bramevik.renataanimalhealthapp.network.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryApiUseCase_Factory implements Factory<SearchRepositoryApiUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchRepositoryApiUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchRepositoryApiUseCase get() {
    // Each call builds a new use case, and the repository is fetched from the provider at call
    // time, not when the factory is created.
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchRepositoryApiUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchRepositoryApiUseCase_Factory(searchRepositoryProvider);
  }

  public static SearchRepositoryApiUseCase newInstance(SearchRepository searchRepository) {
    return new SearchRepositoryApiUseCase(searchRepository);
  }
}
