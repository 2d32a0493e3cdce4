package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.repository.MediaRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs a new MediaViewModel per get(). It uses the same MediaRepository binding as
 * HomeViewModel.
 */
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public MediaViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public MediaViewModel get() {
    return newInstance(mediaRepositoryProvider.get(), spProvider.get());
  }

  public static MediaViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new MediaViewModel_Factory(mediaRepositoryProvider, spProvider);
  }

  /**
   * Takes the MediaRepository interface rather than MediaRepositoryImpl, keeping the binding
   * swappable.
   */
  public static MediaViewModel newInstance(MediaRepository mediaRepository, SharedPrefService sp) {
    return new MediaViewModel(mediaRepository, sp);
  }
}
