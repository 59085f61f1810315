/*
 * Each get() reads a Context from contextProvider and passes it to
 * LocalCashModule.provideCacheManager. The class keeps nothing between calls. A null result from
 * the module becomes a NullPointerException in checkNotNullFromProvides instead of an injected
 * null.
 */
package com.bramevik.cachemanager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CacheManager built on the application context.
 */
public final class LocalCashModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  public LocalCashModule_ProvideCacheManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheManager get() {
    return provideCacheManager(contextProvider.get());
  }

  public static LocalCashModule_ProvideCacheManagerFactory create(Provider<Context> contextProvider) {
    return new LocalCashModule_ProvideCacheManagerFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; it skips the provider but keeps the same
   * null check.
   */
  public static CacheManager provideCacheManager(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalCashModule.INSTANCE.provideCacheManager(context));
  }
}
