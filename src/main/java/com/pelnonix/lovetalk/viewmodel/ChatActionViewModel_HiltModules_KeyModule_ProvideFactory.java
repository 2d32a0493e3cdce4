package com.pelnonix.lovetalk.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() returns one shared instance, built lazily in InstanceHolder.
 */
public final class ChatActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the module's provide() ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
