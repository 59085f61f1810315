package com.bramevik.renataanimalhealthapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class InquiryViewModel_HiltModules {
  private InquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the class key of KeyModule.provide(); both are the class.
     */
    @Binds
    @IntoMap
    @ClassKey(InquiryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks InquiryViewModel as a Hilt view model in the key map.
     */
    @Provides
    @IntoMap
    @ClassKey(InquiryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
