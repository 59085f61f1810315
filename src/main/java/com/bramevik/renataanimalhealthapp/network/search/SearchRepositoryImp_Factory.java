/*
 * Supplies SearchRepositoryImp objects to Dagger: create captures an ApiInterface provider, get
 * asks it for a value, and newInstance hands that value to the repository constructor.
 */
package com.bramevik.renataanimalhealthapp.network.search;

import com.bramevik.renataanimalhealthapp.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImp_Factory implements Factory<SearchRepositoryImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SearchRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SearchRepositoryImp get() {
    // The provider is queried on every get, so each new repository receives whatever ApiInterface
    // the binding yields at that moment.
    return newInstance(apiInterfaceProvider.get());
  }

  public static SearchRepositoryImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new SearchRepositoryImp_Factory(apiInterfaceProvider);
  }

  public static SearchRepositoryImp newInstance(ApiInterface apiInterface) {
    return new SearchRepositoryImp(apiInterface);
  }
}
