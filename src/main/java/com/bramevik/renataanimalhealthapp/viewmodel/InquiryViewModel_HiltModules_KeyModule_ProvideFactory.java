/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean through one shared instance, so every
 * call to create returns the same object.
 */
package com.bramevik.renataanimalhealthapp.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // provide returns the primitive true, which boxes to a non-null Boolean, so this check never
    // fails.
    return Preconditions.checkNotNullFromProvides(InquiryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final InquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
