package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.repository.BottleRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs a new BottleViewModel per get(). Reuse across screens or rotations is decided outside
 * this factory.
 */
public final class BottleViewModel_Factory implements Factory<BottleViewModel> {
  private final Provider<BottleRepository> bottleRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public BottleViewModel_Factory(Provider<BottleRepository> bottleRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.bottleRepositoryProvider = bottleRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public BottleViewModel get() {
    return newInstance(bottleRepositoryProvider.get(), spProvider.get());
  }

  public static BottleViewModel_Factory create(Provider<BottleRepository> bottleRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new BottleViewModel_Factory(bottleRepositoryProvider, spProvider);
  }

  /**
   * Takes the BottleRepository interface, so the bound implementation can change without touching
   * this method.
   */
  public static BottleViewModel newInstance(BottleRepository bottleRepository,
      SharedPrefService sp) {
    return new BottleViewModel(bottleRepository, sp);
  }
}
