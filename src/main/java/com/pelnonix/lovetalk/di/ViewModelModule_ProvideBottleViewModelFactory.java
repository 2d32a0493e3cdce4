package com.pelnonix.lovetalk.di;

import com.pelnonix.lovetalk.repository.BottleRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.BottleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BottleViewModel through ViewModelModule without caching, so every get() asks both
 * providers again and returns a new result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideBottleViewModelFactory implements Factory<BottleViewModel> {
  private final Provider<BottleRepository> bottleRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideBottleViewModelFactory(
      Provider<BottleRepository> bottleRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.bottleRepositoryProvider = bottleRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public BottleViewModel get() {
    // Java evaluates arguments left to right, so the repository is resolved before the preferences
    // service.
    return provideBottleViewModel(bottleRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideBottleViewModelFactory create(
      Provider<BottleRepository> bottleRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideBottleViewModelFactory(bottleRepositoryProvider, spProvider);
  }

  public static BottleViewModel provideBottleViewModel(BottleRepository bottleRepository,
      SharedPrefService sp) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBottleViewModel( bottleRepository,sp));
  }
}
