/*
 * Puts a CacheManager into MainActivity's cacheManager field. injectMembers asks the provider for
 * a value on every call. The static injectCacheManager assigns an instance the caller already
 * holds.
 */
package com.bramevik.renataanimalhealthapp;

import com.bramevik.cachemanager.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CacheManager> cacheManagerProvider;

  public MainActivity_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new MainActivity_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(MainActivity instance, CacheManager cacheManager) {
    // Assigns the field directly, so cacheManager must not be private, and any earlier value is
    // overwritten.
    instance.cacheManager = cacheManager;
  }
}
