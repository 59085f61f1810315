package com.bramevik.renataanimalhealthapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InquiryViewModel_HiltModules {
  private InquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide(); both are the class's
     * fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.bramevik.renataanimalhealthapp.viewmodel.InquiryViewModel")
    public abstract ViewModel binds(InquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A set contribution, so a repeated name collapses.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramevik.renataanimalhealthapp.viewmodel.InquiryViewModel";
    }
  }
}
