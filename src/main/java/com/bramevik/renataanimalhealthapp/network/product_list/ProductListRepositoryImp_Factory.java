/*
 * Builds ProductListRepositoryImp instances by calling its constructor with an ApiInterface and a
 * ProductListDao taken from two providers. The providers are stored at construction and are
 * queried only in get().
 */
package com.bramevik.renataanimalhealthapp.network.product_list;

import com.bramevik.dao.ProductListDao;
import com.bramevik.renataanimalhealthapp.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListRepositoryImp_Factory implements Factory<ProductListRepositoryImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ProductListDao> productListDaoProvider;

  public ProductListRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ProductListDao> productListDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.productListDaoProvider = productListDaoProvider;
  }

  @Override
  public ProductListRepositoryImp get() {
    // The API is obtained before the DAO, and both are obtained again on each call. Every call
    // returns a new ProductListRepositoryImp.
    return newInstance(apiInterfaceProvider.get(), productListDaoProvider.get());
  }

  public static ProductListRepositoryImp_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<ProductListDao> productListDaoProvider) {
    return new ProductListRepositoryImp_Factory(apiInterfaceProvider, productListDaoProvider);
  }

  /**
   * Direct constructor call with no null checks. Both arguments are passed through exactly as
   * given.
   */
  public static ProductListRepositoryImp newInstance(ApiInterface apiInterface,
      ProductListDao productListDao) {
    return new ProductListRepositoryImp(apiInterface, productListDao);
  }
}
