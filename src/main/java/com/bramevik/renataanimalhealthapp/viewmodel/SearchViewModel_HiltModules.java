package com.bramevik.renataanimalhealthapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string in KeyModule.provide(); moving or renaming
     * SearchViewModel means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.bramevik.renataanimalhealthapp.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Goes into a set, so a repeated name adds nothing.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramevik.renataanimalhealthapp.viewmodel.SearchViewModel";
    }
  }
}
