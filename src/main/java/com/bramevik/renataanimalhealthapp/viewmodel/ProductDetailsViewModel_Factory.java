/*
 * Creates ProductDetailsViewModel objects for Dagger from four dependencies: a CacheManager, a
 * ProductDetailsRepositoryApiUseCase, a ProductListDao and a SavedStateHandle. create stores one
 * provider for each, get resolves all four on every request, and newInstance passes them to the
 * view model constructor in that order.
 */
package com.bramevik.renataanimalhealthapp.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.bramevik.cachemanager.CacheManager;
import com.bramevik.dao.ProductListDao;
import com.bramevik.renataanimalhealthapp.network.product_list.ProductDetailsRepositoryApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ProductDetailsRepositoryApiUseCase> productDetailsRepositoryApiUseCaseProvider;

  private final Provider<ProductListDao> productListDaoProvider;

  /**
   * Supplies the SavedStateHandle, the last constructor argument, which is resolved last in get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailsViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<ProductDetailsRepositoryApiUseCase> productDetailsRepositoryApiUseCaseProvider,
      Provider<ProductListDao> productListDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.productDetailsRepositoryApiUseCaseProvider = productDetailsRepositoryApiUseCaseProvider;
    this.productListDaoProvider = productListDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Providers are read left to right in constructor order: cache manager, use case, DAO, then
    // saved-state handle. Each call builds a new view model, so anything that must be shared has
    // to come from the providers.
    return newInstance(cacheManagerProvider.get(), productDetailsRepositoryApiUseCaseProvider.get(), productListDaoProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<ProductDetailsRepositoryApiUseCase> productDetailsRepositoryApiUseCaseProvider,
      Provider<ProductListDao> productListDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailsViewModel_Factory(cacheManagerProvider, productDetailsRepositoryApiUseCaseProvider, productListDaoProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from four resolved values. The argument order must match the
   * constructor.
   */
  public static ProductDetailsViewModel newInstance(CacheManager cacheManager,
      ProductDetailsRepositoryApiUseCase productDetailsRepositoryApiUseCase,
      ProductListDao productListDao, SavedStateHandle savedStateHandle) {
    return new ProductDetailsViewModel(cacheManager, productDetailsRepositoryApiUseCase, productListDao, savedStateHandle);
  }
}
