package com.pelnonix.lovetalk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaViewModel_HiltModules {
  private MediaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.lovetalk.viewmodel.MediaViewModel";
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
    @StringKey("com.pelnonix.lovetalk.viewmodel.MediaViewModel")
    public abstract ViewModel binds(MediaViewModel vm);
  }
}
