/*
 * Turns a RenataDatabase taken from databaseProvider into its CategoryDao through
 * LocalCashModule.provideCategoryDao. The database is fetched on every get(), so the DAO always
 * comes from whatever instance the provider returns at that moment.
 */
package com.bramevik.cachemanager;

import com.bramevik.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CategoryDao of the given RenataDatabase.
 */
public final class LocalCashModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final Provider<RenataDatabase> databaseProvider;

  public LocalCashModule_ProvideCategoryDaoFactory(Provider<RenataDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideCategoryDao(databaseProvider.get());
  }

  public static LocalCashModule_ProvideCategoryDaoFactory create(Provider<RenataDatabase> databaseProvider) {
    return new LocalCashModule_ProvideCategoryDaoFactory(databaseProvider);
  }

  /**
   * Static form for callers that already hold the database; a null DAO from the module still fails
   * with NullPointerException.
   */
  public static CategoryDao provideCategoryDao(RenataDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalCashModule.INSTANCE.provideCategoryDao(database));
  }
}
