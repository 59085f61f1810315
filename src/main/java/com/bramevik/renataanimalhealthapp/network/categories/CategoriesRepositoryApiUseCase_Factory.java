/*
 * Builds CategoriesRepositoryApiUseCase objects by calling its constructor directly with a
 * CategoriesRepository taken from a provider. No module method sits in between.
 */
package com.bramevik.renataanimalhealthapp.network.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepositoryApiUseCase_Factory implements Factory<CategoriesRepositoryApiUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public CategoriesRepositoryApiUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public CategoriesRepositoryApiUseCase get() {
    // Fetches the repository anew on each call and constructs a new use case around it every time.
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static CategoriesRepositoryApiUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new CategoriesRepositoryApiUseCase_Factory(categoriesRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so no null check is applied. Whatever repository is passed in,
   * including null, goes straight to the constructor.
   */
  public static CategoriesRepositoryApiUseCase newInstance(
      CategoriesRepository categoriesRepository) {
    return new CategoriesRepositoryApiUseCase(categoriesRepository);
  }
}
