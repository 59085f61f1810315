/*
 * Supplies a CategoriesRepository to Dagger. It hands an ApiInterface and a CategoryDao, both
 * taken from providers, to RepositoryModule.INSTANCE.providesCategoriesRepository. The two
 * providers are held from construction and are read only when get() runs.
 */
package com.bramevik.renataanimalhealthapp.di;

import com.bramevik.dao.CategoryDao;
import com.bramevik.renataanimalhealthapp.network.ApiInterface;
import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<ApiInterface> apiProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  public RepositoryModule_ProvidesCategoriesRepositoryFactory(Provider<ApiInterface> apiProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    this.apiProvider = apiProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoriesRepository get() {
    // The API provider is queried before the DAO provider, and both are queried again on every
    // call. Each call therefore yields whatever the module method returns for that pair.
    return providesCategoriesRepository(apiProvider.get(), categoryDaoProvider.get());
  }

  public static RepositoryModule_ProvidesCategoriesRepositoryFactory create(
      Provider<ApiInterface> apiProvider, Provider<CategoryDao> categoryDaoProvider) {
    return new RepositoryModule_ProvidesCategoriesRepositoryFactory(apiProvider, categoryDaoProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides, so callers never receive a null repository.
   */
  public static CategoriesRepository providesCategoriesRepository(ApiInterface api,
      CategoryDao categoryDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCategoriesRepository(api, categoryDao));
  }
}
