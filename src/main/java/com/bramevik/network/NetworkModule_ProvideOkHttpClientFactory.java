/*
 * Supplies OkHttpClient instances to the dependency graph by taking a CacheManager and the
 * application Context from their providers and passing both to
 * NetworkModule.INSTANCE.provideOkHttpClient. get() resolves both providers on every call, so any
 * reuse of a client depends on how the component wraps this factory. The static
 * provideOkHttpClient lets a component pass instances it already holds.
 */
package com.bramevik.network;

import android.content.Context;

import com.bramevik.cachemanager.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<CacheManager> cacheManagerProvider,
      Provider<Context> appContextProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(cacheManagerProvider.get(), appContextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<CacheManager> cacheManagerProvider, Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(cacheManagerProvider, appContextProvider);
  }

  public static OkHttpClient provideOkHttpClient(CacheManager cacheManager, Context appContext) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting a null
    // client be injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(cacheManager, appContext));
  }
}
