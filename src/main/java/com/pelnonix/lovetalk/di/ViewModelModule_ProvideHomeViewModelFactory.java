package com.pelnonix.lovetalk.di;

import com.pelnonix.lovetalk.repository.HomeRepository;
import com.pelnonix.lovetalk.repository.MediaRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds HomeViewModel through ViewModelModule without caching, so every get() asks all three
 * providers again and returns a new result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideHomeViewModelFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the home repository is resolved first, then the
    // media repository, then the preferences service.
    return provideHomeViewModel(homeRepositoryProvider.get(), mediaRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideHomeViewModelFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideHomeViewModelFactory(homeRepositoryProvider, mediaRepositoryProvider, spProvider);
  }

  public static HomeViewModel provideHomeViewModel(HomeRepository homeRepository,
      MediaRepository mediaRepository, SharedPrefService sp) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHomeViewModel( homeRepository, mediaRepository, sp));
  }
}
