package com.pelnonix.lovetalk.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() returns one shared instance, built lazily in InstanceHolder.
 */
public final class BottleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the module's provide() ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BottleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
