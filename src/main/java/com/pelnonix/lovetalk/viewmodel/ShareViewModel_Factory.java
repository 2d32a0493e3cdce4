package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls the ShareViewModel constructor directly instead of going through ShareViewModelModule, and
 * every get() returns a new instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModel_Factory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(spProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SharedPrefService> spProvider) {
    return new ShareViewModel_Factory(spProvider);
  }

  // A constructor cannot return null, so no null check is needed.
  public static ShareViewModel newInstance(SharedPrefService sp) {
    return new ShareViewModel(sp);
  }
}
