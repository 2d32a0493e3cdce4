package com.pelnonix.lovetalk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.lovetalk.viewmodel.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that name to the instance, exposed only as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.lovetalk.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
