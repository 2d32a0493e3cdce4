package com.pelnonix.lovetalk.di;

import com.pelnonix.lovetalk.repository.MediaRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.MediaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MediaViewModel through ViewModelModule without caching, so every get() asks both
 * providers again and returns a new result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideMediaViewModelFactory implements Factory<MediaViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideMediaViewModelFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public MediaViewModel get() {
    // Java evaluates arguments left to right, so the repository is resolved before the preferences
    // service.
    return provideMediaViewModel(mediaRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideMediaViewModelFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideMediaViewModelFactory(mediaRepositoryProvider, spProvider);
  }

  public static MediaViewModel provideMediaViewModel(MediaRepository mediaRepository,
      SharedPrefService sp) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMediaViewModel( mediaRepository,sp));
  }
}
