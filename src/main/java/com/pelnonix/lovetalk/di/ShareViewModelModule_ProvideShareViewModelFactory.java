package com.pelnonix.lovetalk.di;

import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShareViewModel through ShareViewModelModule and caches nothing, so every get() asks the
 * provider again and builds a new result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareViewModelModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModelModule_ProvideShareViewModelFactory(
      Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideShareViewModel(spProvider.get());
  }

  public static ShareViewModelModule_ProvideShareViewModelFactory create(
      Provider<SharedPrefService> spProvider) {
    return new ShareViewModelModule_ProvideShareViewModelFactory(spProvider);
  }

  public static ShareViewModel provideShareViewModel(SharedPrefService sp) {
    // A null from the module method fails here with NullPointerException, so callers never receive
    // a null view model.
    return Preconditions.checkNotNullFromProvides(ShareViewModelModule.INSTANCE.provideShareViewModel(sp));
  }
}
