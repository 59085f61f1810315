/*
 * Supplies a ProductListRepository to Dagger. It passes an ApiInterface and a ProductListDao from
 * two providers into RepositoryModule.INSTANCE.providesProductListRepository. The providers are
 * captured at construction and are not touched until get() is called.
 */
package com.bramevik.renataanimalhealthapp.di;

import com.bramevik.dao.ProductListDao;
import com.bramevik.renataanimalhealthapp.network.ApiInterface;
import com.bramevik.renataanimalhealthapp.network.product_list.ProductListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesProductListRepositoryFactory implements Factory<ProductListRepository> {
  private final Provider<ApiInterface> apiProvider;

  private final Provider<ProductListDao> productListDaoProvider;

  public RepositoryModule_ProvidesProductListRepositoryFactory(Provider<ApiInterface> apiProvider,
      Provider<ProductListDao> productListDaoProvider) {
    this.apiProvider = apiProvider;
    this.productListDaoProvider = productListDaoProvider;
  }

  @Override
  public ProductListRepository get() {
    // The API is fetched before the DAO, and both are fetched again on every call. Nothing is
    // cached here, so each call produces a fresh module invocation.
    return providesProductListRepository(apiProvider.get(), productListDaoProvider.get());
  }

  public static RepositoryModule_ProvidesProductListRepositoryFactory create(
      Provider<ApiInterface> apiProvider, Provider<ProductListDao> productListDaoProvider) {
    return new RepositoryModule_ProvidesProductListRepositoryFactory(apiProvider, productListDaoProvider);
  }

  public static ProductListRepository providesProductListRepository(ApiInterface api,
      ProductListDao productListDao) {
    // Static path for callers that already hold both dependencies. A null from the module fails
    // fast with a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesProductListRepository(api, productListDao));
  }
}
