package com.pelnonix.lovetalk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottleViewModel_HiltModules {
  private BottleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The view model's fully qualified name. It must equal the StringKey on binds() below, since
     * both identify the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.lovetalk.viewmodel.BottleViewModel";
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
    @StringKey("com.pelnonix.lovetalk.viewmodel.BottleViewModel")
    public abstract ViewModel binds(BottleViewModel vm);
  }
}
