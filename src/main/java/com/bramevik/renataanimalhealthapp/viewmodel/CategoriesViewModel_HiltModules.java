package com.bramevik.renataanimalhealthapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule adds to the set; renaming or moving
     * CategoriesViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.bramevik.renataanimalhealthapp.viewmodel.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributed into a set, so repeating the same name adds nothing.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bramevik.renataanimalhealthapp.viewmodel.CategoriesViewModel";
    }
  }
}
