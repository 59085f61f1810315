/*
 * Returns the database name from LocalCashModule.provideDatabaseName, which takes no inputs, and
 * fails with NullPointerException if that name is null.
 */
package com.bramevik.cachemanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the database file name under its @Named key.
 */
public final class LocalCashModule_ProvideDatabaseNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDatabaseName();
  }

  public static LocalCashModule_ProvideDatabaseNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDatabaseName() {
    return Preconditions.checkNotNullFromProvides(LocalCashModule.INSTANCE.provideDatabaseName());
  }

  /**
   * The JVM initializes this holder the first time create() reads it, so every caller shares one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final LocalCashModule_ProvideDatabaseNameFactory INSTANCE = new LocalCashModule_ProvideDatabaseNameFactory();
  }
}
