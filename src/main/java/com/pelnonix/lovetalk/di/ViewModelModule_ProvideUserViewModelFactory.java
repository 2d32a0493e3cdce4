package com.pelnonix.lovetalk.di;

import com.pelnonix.lovetalk.repository.UserRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds UserViewModel through ViewModelModule without caching, so every get() asks both providers
 * again and returns a new result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideUserViewModelFactory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideUserViewModelFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    // Java evaluates arguments left to right, so the repository is resolved before the preferences
    // service.
    return provideUserViewModel(userRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideUserViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideUserViewModelFactory(userRepositoryProvider, spProvider);
  }

  public static UserViewModel provideUserViewModel(UserRepository userRepository,
      SharedPrefService sp) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideUserViewModel( userRepository, sp));
  }
}
