package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.repository.UserRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs a new UserViewModel per get(), resolving the repository and prefs from their
 * providers each time.
 */
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(userRepositoryProvider.get(), spProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, spProvider);
  }

  /**
   * Takes the UserRepository interface, so its implementation can change without touching this
   * factory.
   */
  public static UserViewModel newInstance(UserRepository userRepository, SharedPrefService sp) {
    return new UserViewModel(userRepository, sp);
  }
}
