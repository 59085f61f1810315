/*
 * Builds InquiryRepositoryImp instances by calling its constructor with the ApiInterface from a
 * single provider.
 */
package com.bramevik.renataanimalhealthapp.network.inquiry;

import com.bramevik.renataanimalhealthapp.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryRepositoryImp_Factory implements Factory<InquiryRepositoryImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public InquiryRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public InquiryRepositoryImp get() {
    // Fetches the ApiInterface on every call and returns a newly constructed repository each time.
    return newInstance(apiInterfaceProvider.get());
  }

  public static InquiryRepositoryImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new InquiryRepositoryImp_Factory(apiInterfaceProvider);
  }

  /**
   * Calls the constructor directly with no null check on the argument.
   */
  public static InquiryRepositoryImp newInstance(ApiInterface apiInterface) {
    return new InquiryRepositoryImp(apiInterface);
  }
}
