/*
 * Builds InquiryRepositoryApiUseCase objects by calling its constructor with an InquiryRepository
 * obtained from a provider.
 */
package com.bramevik.renataanimalhealthapp.network.inquiry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryRepositoryApiUseCase_Factory implements Factory<InquiryRepositoryApiUseCase> {
  private final Provider<InquiryRepository> inquiryRepositoryProvider;

  public InquiryRepositoryApiUseCase_Factory(
      Provider<InquiryRepository> inquiryRepositoryProvider) {
    this.inquiryRepositoryProvider = inquiryRepositoryProvider;
  }

  @Override
  public InquiryRepositoryApiUseCase get() {
    // Each call fetches the repository again and wraps it in a new use case instance.
    return newInstance(inquiryRepositoryProvider.get());
  }

  public static InquiryRepositoryApiUseCase_Factory create(
      Provider<InquiryRepository> inquiryRepositoryProvider) {
    return new InquiryRepositoryApiUseCase_Factory(inquiryRepositoryProvider);
  }

  /**
   * Passes the repository to the constructor without any null check, so a null argument is
   * forwarded as is.
   */
  public static InquiryRepositoryApiUseCase newInstance(InquiryRepository inquiryRepository) {
    return new InquiryRepositoryApiUseCase(inquiryRepository);
  }
}
