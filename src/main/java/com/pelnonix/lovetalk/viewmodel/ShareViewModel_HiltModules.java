package com.pelnonix.lovetalk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule provides, so renaming or moving ShareViewModel
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.lovetalk.viewmodel.ShareViewModel")
    public abstract ViewModel binds(ShareViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelnonix.lovetalk.viewmodel.ShareViewModel";
    }
  }
}
