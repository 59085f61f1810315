/*
 * Supplies an ApiInterface to Dagger. It takes an OkHttpClient, a Moshi instance and a base URL
 * string from three providers and passes them to AppModule.INSTANCE.provideAuthNetworkCallback.
 * The providers are stored at construction and are only queried inside get().
 */
package com.bramevik.renataanimalhealthapp.di;

import com.bramevik.renataanimalhealthapp.network.ApiInterface;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAuthNetworkCallbackFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<String> baseUrlProvider;

  public AppModule_ProvideAuthNetworkCallbackFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiInterface get() {
    // Arguments are evaluated left to right, so the client is fetched first, then Moshi, then the
    // URL. This class keeps no copy of the result, so every get() call runs the module method
    // again.
    return provideAuthNetworkCallback(okHttpClientProvider.get(), moshiProvider.get(), baseUrlProvider.get());
  }

  public static AppModule_ProvideAuthNetworkCallbackFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    return new AppModule_ProvideAuthNetworkCallbackFactory(okHttpClientProvider, moshiProvider, baseUrlProvider);
  }

  /**
   * Static entry point that needs no factory instance. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException rather than handing null to the caller.
   */
  public static ApiInterface provideAuthNetworkCallback(OkHttpClient okHttpClient, Moshi moshi,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthNetworkCallback(okHttpClient, moshi, baseUrl));
  }
}
