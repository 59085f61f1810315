/*
 * Builds ProductDetailsRepositoryApiUseCase objects. The dependency it takes from its provider is
 * a ProductListRepository, which is passed straight to the use case constructor.
 */
package com.bramevik.renataanimalhealthapp.network.product_list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsRepositoryApiUseCase_Factory implements Factory<ProductDetailsRepositoryApiUseCase> {
  private final Provider<ProductListRepository> productListRepositoryProvider;

  public ProductDetailsRepositoryApiUseCase_Factory(
      Provider<ProductListRepository> productListRepositoryProvider) {
    this.productListRepositoryProvider = productListRepositoryProvider;
  }

  @Override
  public ProductDetailsRepositoryApiUseCase get() {
    // Queries the repository provider on every call, and each call constructs a new use case.
    return newInstance(productListRepositoryProvider.get());
  }

  public static ProductDetailsRepositoryApiUseCase_Factory create(
      Provider<ProductListRepository> productListRepositoryProvider) {
    return new ProductDetailsRepositoryApiUseCase_Factory(productListRepositoryProvider);
  }

  /**
   * Callers holding a ProductListRepository can use this without a factory. The argument reaches
   * the constructor unchecked, so a null argument is forwarded as is.
   */
  public static ProductDetailsRepositoryApiUseCase newInstance(
      ProductListRepository productListRepository) {
    return new ProductDetailsRepositoryApiUseCase(productListRepository);
  }
}
