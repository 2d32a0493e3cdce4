package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.repository.HomeRepository;
import com.pelnonix.lovetalk.repository.MediaRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only view model factory here with three dependencies. It shares MediaRepository with
 * MediaViewModel, so both see the same repository only if that binding is scoped.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers resolve in order: home, media, then prefs. The order matches the HomeViewModel
    // constructor parameters.
    return newInstance(homeRepositoryProvider.get(), mediaRepositoryProvider.get(), spProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, mediaRepositoryProvider, spProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository,
      MediaRepository mediaRepository, SharedPrefService sp) {
    return new HomeViewModel(homeRepository, mediaRepository, sp);
  }
}
