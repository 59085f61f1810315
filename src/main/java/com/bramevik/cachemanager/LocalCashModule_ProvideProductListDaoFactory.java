/*
 * Turns a RenataDatabase from databaseProvider into a ProductListDao through
 * LocalCashModule.provideProductListDao. The provider is asked again on every get(), so this class
 * keeps no database or DAO of its own. A null DAO is rejected with NullPointerException.
 */
package com.bramevik.cachemanager;

import com.bramevik.dao.ProductListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ProductListDao of the given RenataDatabase.
 */
public final class LocalCashModule_ProvideProductListDaoFactory implements Factory<ProductListDao> {
  private final Provider<RenataDatabase> databaseProvider;

  public LocalCashModule_ProvideProductListDaoFactory(Provider<RenataDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductListDao get() {
    return provideProductListDao(databaseProvider.get());
  }

  public static LocalCashModule_ProvideProductListDaoFactory create(Provider<RenataDatabase> databaseProvider) {
    return new LocalCashModule_ProvideProductListDaoFactory(databaseProvider);
  }

  /**
   * Static form for callers that already hold the database; it applies the same null check as
   * get().
   */
  public static ProductListDao provideProductListDao(RenataDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalCashModule.INSTANCE.provideProductListDao(database));
  }
}
