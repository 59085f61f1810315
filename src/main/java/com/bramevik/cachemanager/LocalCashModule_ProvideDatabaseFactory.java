/*
 * Opens the RenataDatabase by pairing the name from dbnameProvider with a Context from
 * contextProvider and passing both to LocalCashModule.provideDatabase. Both providers are read on
 * each get(), name first, then context, and a null database raises NullPointerException.
 */
package com.bramevik.cachemanager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the RenataDatabase that LocalCashModule opens under the named database file.
 */
public final class LocalCashModule_ProvideDatabaseFactory implements Factory<RenataDatabase> {
  private final Provider<String> dbnameProvider;

  private final Provider<Context> contextProvider;

  public LocalCashModule_ProvideDatabaseFactory(Provider<String> dbnameProvider, Provider<Context> contextProvider) {
    this.dbnameProvider = dbnameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RenataDatabase get() {
    return provideDatabase(dbnameProvider.get(), contextProvider.get());
  }

  public static LocalCashModule_ProvideDatabaseFactory create(Provider<String> dbnameProvider, Provider<Context> contextProvider) {
    return new LocalCashModule_ProvideDatabaseFactory(dbnameProvider, contextProvider);
  }

  /**
   * Arguments go name first, then context, as LocalCashModule.provideDatabase takes them; the two
   * provider types differ, so swapping them in the constructor would not compile.
   */
  public static RenataDatabase provideDatabase(String dbname, Context context) {
    return Preconditions.checkNotNullFromProvides(LocalCashModule.INSTANCE.provideDatabase(dbname, context));
  }
}
