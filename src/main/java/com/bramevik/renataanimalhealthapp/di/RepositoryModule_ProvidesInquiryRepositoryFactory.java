/*
 * Supplies an InquiryRepository by passing the ApiInterface from its single provider to
 * RepositoryModule.INSTANCE.providesInquiryRepository.
 */
package com.bramevik.renataanimalhealthapp.di;

import com.bramevik.renataanimalhealthapp.network.ApiInterface;
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesInquiryRepositoryFactory implements Factory<InquiryRepository> {
  private final Provider<ApiInterface> apiProvider;

  public RepositoryModule_ProvidesInquiryRepositoryFactory(Provider<ApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InquiryRepository get() {
    // Queries the provider on every call and caches nothing, so each call runs the module method
    // again.
    return providesInquiryRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvidesInquiryRepositoryFactory create(
      Provider<ApiInterface> apiProvider) {
    return new RepositoryModule_ProvidesInquiryRepositoryFactory(apiProvider);
  }

  public static InquiryRepository providesInquiryRepository(ApiInterface api) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesInquiryRepository(api));
  }
}
