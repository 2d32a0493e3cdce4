package com.pelnonix.lovetalk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds UserViewModel to the String-keyed ViewModel map; this key must stay identical to the
     * string KeyModule puts into the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.lovetalk.viewmodel.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.lovetalk.viewmodel.UserViewModel";
    }
  }
}
