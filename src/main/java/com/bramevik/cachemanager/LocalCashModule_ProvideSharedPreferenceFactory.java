/*
 * Gives out SharedPreferences by passing a Context from contextProvider to
 * LocalCashModule.provideSharedPreference on each get(). Which file and mode are opened is decided
 * there, not here. A null result raises NullPointerException before it can reach an injection
 * site.
 */
package com.bramevik.cachemanager;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's private SharedPreferences from the application context.
 */
public final class LocalCashModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public LocalCashModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static LocalCashModule_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new LocalCashModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; it keeps the same non-null rule.
   */
  public static SharedPreferences provideSharedPreference(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalCashModule.INSTANCE.provideSharedPreference(context));
  }
}
