/*
 * Builds CategoriesRepositoryImp instances by calling its two-argument constructor with an
 * ApiInterface and a CategoryDao drawn from providers.
 */
package com.bramevik.renataanimalhealthapp.network.categories;

import com.bramevik.dao.CategoryDao;
import com.bramevik.renataanimalhealthapp.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepositoryImp_Factory implements Factory<CategoriesRepositoryImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  public CategoriesRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoriesRepositoryImp get() {
    // The API provider is queried before the DAO provider. A new CategoriesRepositoryImp is
    // constructed on every call, with nothing cached in this class.
    return newInstance(apiInterfaceProvider.get(), categoryDaoProvider.get());
  }

  public static CategoriesRepositoryImp_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<CategoryDao> categoryDaoProvider) {
    return new CategoriesRepositoryImp_Factory(apiInterfaceProvider, categoryDaoProvider);
  }

  /**
   * Static helper that calls the constructor with the given pair as is. It has no null checks, so
   * callers must supply both dependencies themselves.
   */
  public static CategoriesRepositoryImp newInstance(ApiInterface apiInterface,
      CategoryDao categoryDao) {
    return new CategoriesRepositoryImp(apiInterface, categoryDao);
  }
}
