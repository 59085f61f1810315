/*
 * Creates CategoriesViewModel objects for Dagger from three dependencies: a CacheManager, a
 * CategoriesRepositoryApiUseCase and a CategoryDao. create stores one provider for each, get
 * resolves all three when a view model is requested, and newInstance passes the resolved values to
 * the view model constructor.
 */
package com.bramevik.renataanimalhealthapp.viewmodel;

import com.bramevik.cachemanager.CacheManager;
import com.bramevik.dao.CategoryDao;
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepositoryApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CategoriesRepositoryApiUseCase> categoriesRepositoryApiUseCaseProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  public CategoriesViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<CategoriesRepositoryApiUseCase> categoriesRepositoryApiUseCaseProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.categoriesRepositoryApiUseCaseProvider = categoriesRepositoryApiUseCaseProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The providers are read left to right in the constructor's parameter order: cache manager,
    // use case, then DAO. That order also decides which dependency is created first, and every
    // call yields a new view model.
    return newInstance(cacheManagerProvider.get(), categoriesRepositoryApiUseCaseProvider.get(), categoryDaoProvider.get());
  }

  public static CategoriesViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<CategoriesRepositoryApiUseCase> categoriesRepositoryApiUseCaseProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    return new CategoriesViewModel_Factory(cacheManagerProvider, categoriesRepositoryApiUseCaseProvider, categoryDaoProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, without going through
   * providers.
   */
  public static CategoriesViewModel newInstance(CacheManager cacheManager,
      CategoriesRepositoryApiUseCase categoriesRepositoryApiUseCase, CategoryDao dao) {
    return new CategoriesViewModel(cacheManager, categoriesRepositoryApiUseCase, dao);
  }
}
