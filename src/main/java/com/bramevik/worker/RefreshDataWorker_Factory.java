/*
 * Builds RefreshDataWorker objects for Dagger. The factory keeps one provider per constructor
 * argument; get() pulls a value from each and hands them to newInstance, which calls the
 * constructor. create() wraps the three providers into a factory, and newInstance serves callers
 * that already hold the arguments.
 */
package com.bramevik.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bramevik.renataanimalhealthapp.network.categories.CategoriesRepositoryApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshDataWorker_Factory implements Factory<RefreshDataWorker> {
  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  private final Provider<CategoriesRepositoryApiUseCase> categoriesRepositoryApiUseCaseProvider;

  public RefreshDataWorker_Factory(Provider<Context> appContextProvider,
      Provider<WorkerParameters> paramsProvider,
      Provider<CategoriesRepositoryApiUseCase> categoriesRepositoryApiUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.paramsProvider = paramsProvider;
    this.categoriesRepositoryApiUseCaseProvider = categoriesRepositoryApiUseCaseProvider;
  }

  @Override
  public RefreshDataWorker get() {
    // Every call asks all three providers again, so whether two workers share a context,
    // parameters or use case depends on how each provider is scoped.
    return newInstance(appContextProvider.get(), paramsProvider.get(), categoriesRepositoryApiUseCaseProvider.get());
  }

  public static RefreshDataWorker_Factory create(Provider<Context> appContextProvider,
      Provider<WorkerParameters> paramsProvider,
      Provider<CategoriesRepositoryApiUseCase> categoriesRepositoryApiUseCaseProvider) {
    return new RefreshDataWorker_Factory(appContextProvider, paramsProvider, categoriesRepositoryApiUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged in constructor order, with no provider lookup.
   */
  public static RefreshDataWorker newInstance(Context appContext, WorkerParameters params,
      CategoriesRepositoryApiUseCase categoriesRepositoryApiUseCase) {
    return new RefreshDataWorker(appContext, params, categoriesRepositoryApiUseCase);
  }
}
