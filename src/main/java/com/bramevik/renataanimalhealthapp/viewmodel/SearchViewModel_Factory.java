/*
 * Creates SearchViewModel objects for Dagger from a CacheManager and a SearchRepositoryApiUseCase.
 * create stores the two providers, get resolves both when a view model is requested, and
 * newInstance passes the values to the view model constructor.
 */
package com.bramevik.renataanimalhealthapp.viewmodel;

import com.bramevik.cachemanager.CacheManager;
import com.bramevik.renataanimalhealthapp.network.search.SearchRepositoryApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SearchRepositoryApiUseCase> searchRepositoryApiUseCaseProvider;

  public SearchViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<SearchRepositoryApiUseCase> searchRepositoryApiUseCaseProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.searchRepositoryApiUseCaseProvider = searchRepositoryApiUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // The cache manager is resolved first, then the use case, in constructor order. Each call
    // produces a new view model.
    return newInstance(cacheManagerProvider.get(), searchRepositoryApiUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<SearchRepositoryApiUseCase> searchRepositoryApiUseCaseProvider) {
    return new SearchViewModel_Factory(cacheManagerProvider, searchRepositoryApiUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that have already been resolved.
   */
  public static SearchViewModel newInstance(CacheManager cacheManager,
      SearchRepositoryApiUseCase searchRepositoryApiUseCase) {
    return new SearchViewModel(cacheManager, searchRepositoryApiUseCase);
  }
}
