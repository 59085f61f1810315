/*
 * Creates InquiryViewModel objects for Dagger from a CacheManager and an
 * InquiryRepositoryApiUseCase. create stores the two providers, get resolves both on each request,
 * and newInstance passes the resolved values to the view model constructor.
 */
package com.bramevik.renataanimalhealthapp.viewmodel;

import com.bramevik.cachemanager.CacheManager;
import com.bramevik.renataanimalhealthapp.network.inquiry.InquiryRepositoryApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryViewModel_Factory implements Factory<InquiryViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<InquiryRepositoryApiUseCase> inquiryRepositoryApiUseCaseProvider;

  public InquiryViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<InquiryRepositoryApiUseCase> inquiryRepositoryApiUseCaseProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.inquiryRepositoryApiUseCaseProvider = inquiryRepositoryApiUseCaseProvider;
  }

  @Override
  public InquiryViewModel get() {
    // The cache manager is resolved before the use case, matching the constructor's order. Each
    // call returns a new view model.
    return newInstance(cacheManagerProvider.get(), inquiryRepositoryApiUseCaseProvider.get());
  }

  public static InquiryViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<InquiryRepositoryApiUseCase> inquiryRepositoryApiUseCaseProvider) {
    return new InquiryViewModel_Factory(cacheManagerProvider, inquiryRepositoryApiUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that have already been resolved.
   */
  public static InquiryViewModel newInstance(CacheManager cacheManager,
      InquiryRepositoryApiUseCase inquiryRepositoryApiUseCase) {
    return new InquiryViewModel(cacheManager, inquiryRepositoryApiUseCase);
  }
}
